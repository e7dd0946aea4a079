/*
 * Makes the e-card preview arguments Parcelable so they can travel in an intent bundle. The
 * milestone entry is the only value written and is read back in the same position. Reading goes
 * through the parent constructor, so a parcel holding a null entry throws NullPointerException
 * instead of producing an instance.
 */
package de.sydatia.babyapp.ui.ecard;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.db.MilestoneEntry;

final class AutoValue_ECardPreviewActivity_Args extends $AutoValue_ECardPreviewActivity_Args {

  AutoValue_ECardPreviewActivity_Args(
      MilestoneEntry milestone) {
    super(milestone);
  }

  public static final Parcelable.Creator<AutoValue_ECardPreviewActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_ECardPreviewActivity_Args>() {
    @Override
    public AutoValue_ECardPreviewActivity_Args createFromParcel(Parcel in) {
      return new AutoValue_ECardPreviewActivity_Args(
          (MilestoneEntry) in.readParcelable(MilestoneEntry.class.getClassLoader()));
    }

    @Override
    public AutoValue_ECardPreviewActivity_Args[] newArray(int size) {
      return new AutoValue_ECardPreviewActivity_Args[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes only the milestone; createFromParcel must read exactly this one value to stay in
    // sync.
    dest.writeParcelable(milestone(), flags);
  }

  @Override
  public int describeContents() {
    // Zero tells the system the parcel holds no file descriptors.
    return 0;
  }

}
