/*
 * Adds Parcelable support to the Args value: writeToParcel stores the URL as one string and
 * CREATOR rebuilds an instance by reading it back, so writes and reads must stay in the same order
 * if fields are added.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ViewPhotoActivity_Args extends $AutoValue_ViewPhotoActivity_Args {
  public static final Parcelable.Creator<AutoValue_ViewPhotoActivity_Args> CREATOR =
      new Parcelable.Creator<AutoValue_ViewPhotoActivity_Args>() {
        @Override
        public AutoValue_ViewPhotoActivity_Args createFromParcel(Parcel in) {
          // A null string read from the parcel makes the superclass constructor throw.
          return new AutoValue_ViewPhotoActivity_Args(in.readString());
        }

        @Override
        public AutoValue_ViewPhotoActivity_Args[] newArray(int size) {
          return new AutoValue_ViewPhotoActivity_Args[size];
        }
      };

  AutoValue_ViewPhotoActivity_Args(String imageUrl) {
    super(imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imageUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
