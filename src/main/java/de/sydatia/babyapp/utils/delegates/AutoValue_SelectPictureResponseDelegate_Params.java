/*
 * Params that can be written to and rebuilt from a Parcel, so crop settings can sit in the request
 * Bundle.
 */
package de.sydatia.babyapp.utils.delegates;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SelectPictureResponseDelegate_Params extends $AutoValue_SelectPictureResponseDelegate_Params {
  public static final Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Params> CREATOR
      = new Parcelable.Creator<AutoValue_SelectPictureResponseDelegate_Params>() {
        @Override
        public AutoValue_SelectPictureResponseDelegate_Params createFromParcel(Parcel in) {
          // crop travels as an int: writeToParcel writes 1 or 0 and this reads 1 as true. The four
          // ints then follow in written order (aspectX, aspectY, maxWidth, maxHeight), and
          // reordering one side alone would swap values.
          return new AutoValue_SelectPictureResponseDelegate_Params(
              in.readInt() == 1,
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt());
        }

        @Override
        public AutoValue_SelectPictureResponseDelegate_Params[] newArray(int size) {
          return new AutoValue_SelectPictureResponseDelegate_Params[size];
        }
      };

  AutoValue_SelectPictureResponseDelegate_Params(
      boolean crop,
      int aspectX,
      int aspectY,
      int maxWidth,
      int maxHeight) {
    super(crop, aspectX, aspectY, maxWidth, maxHeight);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(crop() ? 1 : 0);
    dest.writeInt(aspectX());
    dest.writeInt(aspectY());
    dest.writeInt(maxWidth());
    dest.writeInt(maxHeight());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
