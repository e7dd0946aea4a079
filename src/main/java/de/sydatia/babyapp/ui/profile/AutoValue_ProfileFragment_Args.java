/*
 * Makes the profile arguments Parcelable so they can travel inside a Bundle. writeToParcel and
 * CREATOR are a matching pair that write and then read back the one flag.
 */
package de.sydatia.babyapp.ui.profile;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProfileFragment_Args extends $AutoValue_ProfileFragment_Args {

  AutoValue_ProfileFragment_Args(
      boolean showNewsLetterContent) {
    super(showNewsLetterContent);
  }

  public static final Parcelable.Creator<AutoValue_ProfileFragment_Args> CREATOR = new Parcelable.Creator<AutoValue_ProfileFragment_Args>() {
    @Override
    public AutoValue_ProfileFragment_Args createFromParcel(Parcel in) {
      // The flag crosses the parcel as an int: writeToParcel stores 1 for true and 0 for false,
      // and only an exact 1 reads back as true.
      return new AutoValue_ProfileFragment_Args(
          in.readInt() == 1);
    }

    @Override
    public AutoValue_ProfileFragment_Args[] newArray(int size) {
      return new AutoValue_ProfileFragment_Args[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(showNewsLetterContent() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
