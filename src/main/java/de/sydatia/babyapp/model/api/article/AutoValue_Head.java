/*
 * Parcels a Head field by field, and CREATOR rebuilds it by reading the same fields in the same
 * order, so the two must always change together. Each nullable string carries an int flag ahead of
 * its value (0 when present, 1 for null), while month is written as a plain int.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

final class AutoValue_Head extends $AutoValue_Head {

  public static final Parcelable.Creator<AutoValue_Head> CREATOR = new Parcelable.Creator<AutoValue_Head>() {
    @Override
    public AutoValue_Head createFromParcel(Parcel in) {
      // Arguments are read in constructor order, which matches the write order: dateString, month,
      // milestoneEntry, dayOfTimeUnit, headline, credits, images.
      return new AutoValue_Head(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          (de.sydatia.babyapp.db.MilestoneEntry) in.readParcelable(de.sydatia.babyapp.db.MilestoneEntry.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(de.sydatia.babyapp.model.api.article.Credit.class.getClassLoader()),
          in.readArrayList(de.sydatia.babyapp.model.api.article.Image.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Head[] newArray(int size) {
      return new AutoValue_Head[size];
    }
  };

  AutoValue_Head(
      String dateString,
      int month,
      MilestoneEntry milestoneEntry,
      String dayOfTimeUnit,
      String headline,
      List<Credit> credits,
      List<Image> images) {
    super(dateString, month, milestoneEntry, dayOfTimeUnit, headline, credits, images);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (dateString() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dateString());
    }
    dest.writeInt(month());
    // writeParcelable records a null entry itself, so no flag int is written here, and
    // readParcelable returns that null.
    dest.writeParcelable(milestoneEntry(), flags);
    if (dayOfTimeUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dayOfTimeUnit());
    }
    if (headline() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(headline());
    }
    // The lists are written with writeList and read back as ArrayLists, whose elements are loaded
    // through the Credit and Image class loaders.
    dest.writeList(credits());
    dest.writeList(images());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
