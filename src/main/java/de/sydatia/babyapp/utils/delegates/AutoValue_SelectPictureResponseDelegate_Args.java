/*
 * Args that can be written to and rebuilt from a Parcel, so it can travel inside the Bundle sent
 * with each picture request. writeToParcel writes the type int and then the uri, and CREATOR reads
 * them back in that same order, so both sides must change together.
 */
package de.sydatia.babyapp.utils.delegates;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectPictureResponseDelegate_Args extends $AutoValue_SelectPictureResponseDelegate_Args {
  public static final Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Args> CREATOR
      = new Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Args>() {
        @Override
        public AutoValue_SelectPictureResponseDelegate_Args createFromParcel(Parcel in) {
          return new AutoValue_SelectPictureResponseDelegate_Args(
              in.readInt(),
              (Uri) in.readParcelable(Uri.class.getClassLoader()));
        }

        @Override
        public AutoValue_SelectPictureResponseDelegate_Args[] newArray(int size) {
          return new AutoValue_SelectPictureResponseDelegate_Args[size];
        }
      };

  AutoValue_SelectPictureResponseDelegate_Args(
      int type,
      Uri uri) {
    super(type, uri);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type());
    // A null uri, as in select args, is written as a null marker and read back as null.
    dest.writeParcelable(uri(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
