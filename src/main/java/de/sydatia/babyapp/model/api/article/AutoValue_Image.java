/*
 * Parcels an Image that has one nullable src. An int flag of 0 comes before the string when it is
 * present and 1 stands for null, and CREATOR reads that flag first to decide whether a string
 * follows.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Image extends $AutoValue_Image {

  public static final Parcelable.Creator<AutoValue_Image> CREATOR = new Parcelable.Creator<AutoValue_Image>() {
    @Override
    public AutoValue_Image createFromParcel(Parcel in) {
      return new AutoValue_Image(in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Image[] newArray(int size) {
      return new AutoValue_Image[size];
    }
  };

  AutoValue_Image(String src) {
    super(src);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (src() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(src());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
