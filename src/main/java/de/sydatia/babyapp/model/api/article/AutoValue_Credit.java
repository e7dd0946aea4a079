/*
 * Parcels a Credit that has one nullable name. An int flag goes first, 0 when a name string
 * follows and 1 for null, and CREATOR reads that flag back before deciding whether to read the
 * string.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Credit extends $AutoValue_Credit {

  public static final Parcelable.Creator<AutoValue_Credit> CREATOR = new Parcelable.Creator<AutoValue_Credit>() {
    @Override
    public AutoValue_Credit createFromParcel(Parcel in) {
      return new AutoValue_Credit(in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Credit[] newArray(int size) {
      return new AutoValue_Credit[size];
    }
  };

  AutoValue_Credit(String name) {
    super(name);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
