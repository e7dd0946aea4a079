/*
 * Immutable triple of the loaded milestone image, the sponsor logo bitmap and the milestone entry,
 * which ECardHelper zips together before rendering a card. All three values must be non-null, and
 * equality and hashing use all three in declaration order.
 */
package de.sydatia.babyapp.ui.ecard;

import android.graphics.Bitmap;

import de.sydatia.babyapp.db.MilestoneEntry;

final class AutoValue_ECardHelper_Data extends ECardHelper.Data {

  private final Bitmap image;

  private final Bitmap poweredBy;

  private final MilestoneEntry milestoneEntry;

  /**
   * Each argument is checked before assignment, so a null in any position throws
   * NullPointerException naming that field and no instance is created.
   */
  AutoValue_ECardHelper_Data(
      Bitmap image,
      Bitmap poweredBy,
      MilestoneEntry milestoneEntry) {
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (poweredBy == null) {
      throw new NullPointerException("Null poweredBy");
    }
    this.poweredBy = poweredBy;
    if (milestoneEntry == null) {
      throw new NullPointerException("Null milestoneEntry");
    }
    this.milestoneEntry = milestoneEntry;
  }

  @Override
  Bitmap image() {
    return image;
  }

  @Override
  Bitmap poweredBy() {
    return poweredBy;
  }

  @Override
  MilestoneEntry milestoneEntry() {
    return milestoneEntry;
  }

  @Override
  public String toString() {
    return "Data{"
        + "image=" + image + ", "
        + "poweredBy=" + poweredBy + ", "
        + "milestoneEntry=" + milestoneEntry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ECardHelper.Data) {
      ECardHelper.Data that = (ECardHelper.Data) o;
      // Bitmaps are compared with their own equals, so two separately decoded but identical images
      // may still differ.
      return this.image.equals(that.image())
          && this.poweredBy.equals(that.poweredBy())
          && this.milestoneEntry.equals(that.milestoneEntry());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ fieldHash in image, logo and entry order;
    // swapping the two bitmaps gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.image.hashCode();
    h$ *= 1000003;
    h$ ^= this.poweredBy.hashCode();
    h$ *= 1000003;
    h$ ^= this.milestoneEntry.hashCode();
    return h$;
  }

}
