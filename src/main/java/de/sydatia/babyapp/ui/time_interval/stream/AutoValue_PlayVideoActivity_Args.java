/*
 * Lets the video URL Args travel in a Bundle by writing the URL as a single string and reading
 * that string back in CREATOR. A null string read from the parcel is passed to the superclass
 * constructor, which throws a NullPointerException.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlayVideoActivity_Args extends $AutoValue_PlayVideoActivity_Args {

  public static final Parcelable.Creator<AutoValue_PlayVideoActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_PlayVideoActivity_Args>() {
    @Override
    public AutoValue_PlayVideoActivity_Args createFromParcel(Parcel in) {
      return new AutoValue_PlayVideoActivity_Args(
          in.readString()
      );
    }

    @Override
    public AutoValue_PlayVideoActivity_Args[] newArray(int size) {
      return new AutoValue_PlayVideoActivity_Args[size];
    }
  };

  AutoValue_PlayVideoActivity_Args(
      String videoUrl) {
    super(videoUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(videoUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
