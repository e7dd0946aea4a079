/*
 * Parcels a TeaserListElement as its type string followed by its entries list, and CREATOR reads
 * them back in that order. No null flag is used: type goes through writeString, which encodes null
 * itself, and entries come back as an ArrayList loaded with the LinkReference class loader.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

final class AutoValue_TeaserListElement extends $AutoValue_TeaserListElement {

  public static final Parcelable.Creator<AutoValue_TeaserListElement> CREATOR = new Parcelable.Creator<AutoValue_TeaserListElement>() {
    @Override
    public AutoValue_TeaserListElement createFromParcel(Parcel in) {
      return new AutoValue_TeaserListElement(
          in.readString(),
          in.readArrayList(de.sydatia.babyapp.model.api.LinkReference.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_TeaserListElement[] newArray(int size) {
      return new AutoValue_TeaserListElement[size];
    }
  };

  AutoValue_TeaserListElement(
      String type,
      List<LinkReference> entries) {
    super(type, entries);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeList(entries());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
