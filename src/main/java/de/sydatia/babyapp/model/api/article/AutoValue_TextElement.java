/*
 * Parcels a TextElement as type followed by contentHtml, and CREATOR reads them back in the same
 * order.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TextElement extends $AutoValue_TextElement {

  public static final Parcelable.Creator<AutoValue_TextElement> CREATOR = new Parcelable.Creator<AutoValue_TextElement>() {
    @Override
    public AutoValue_TextElement createFromParcel(Parcel in) {
      return new AutoValue_TextElement(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_TextElement[] newArray(int size) {
      return new AutoValue_TextElement[size];
    }
  };

  AutoValue_TextElement(
      String type,
      String contentHtml) {
    super(type, contentHtml);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    // Only contentHtml gets a flag int (0 when present, 1 for null). type relies on the null
    // handling of writeString, so createFromParcel reads a flag only before contentHtml.
    if (contentHtml() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contentHtml());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
