/*
 * Makes Args parcelable so it can travel in Intent extras. writeToParcel writes the identifier and
 * then the title, and CREATOR reads two strings back in that same order into the constructor.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreateMilestoneEntryActivity_Args extends $AutoValue_CreateMilestoneEntryActivity_Args {

  public static final Parcelable.Creator<AutoValue_CreateMilestoneEntryActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_CreateMilestoneEntryActivity_Args>() {
    @Override
    public AutoValue_CreateMilestoneEntryActivity_Args createFromParcel(Parcel in) {
      // The read order must match the write order, or identifier and title would swap. A null
      // string read here fails the superclass null checks.
      return new AutoValue_CreateMilestoneEntryActivity_Args(in.readString(), in.readString());
    }

    @Override
    public AutoValue_CreateMilestoneEntryActivity_Args[] newArray(int size) {
      return new AutoValue_CreateMilestoneEntryActivity_Args[size];
    }
  };

  AutoValue_CreateMilestoneEntryActivity_Args(
      String milestoneIdentifier,
      String milestoneTitle) {
    super(milestoneIdentifier, milestoneTitle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(milestoneIdentifier());
    dest.writeString(milestoneTitle());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

}
