/*
 * Holds the seven properties of an article head in final fields and gives them value semantics.
 * equals compares each property in a fixed order against any Head, and hashCode folds the same
 * properties into one int. Both treat two nulls as equal and call equals or hashCode only on
 * non-null values.
 */
package de.sydatia.babyapp.model.api.article;

import com.google.gson.annotations.SerializedName;

import de.sydatia.babyapp.db.MilestoneEntry;

import java.util.List;

/**
 * Immutable article head. No property is checked: every object may be null, and month is 0
 * when the JSON has none.
 */
abstract class $$$AutoValue_Head extends Head {
  private final String dateString;
  private final int month;
  private final MilestoneEntry milestoneEntry;
  private final String dayOfTimeUnit;
  private final String headline;
  /**
   * The lists are kept as passed in, not copied, so a later change to the caller's list shows
   * through this head and its hashCode.
   */
  private final List<Credit> credits;
  private final List<Image> images;

  $$$AutoValue_Head(
      String dateString,
      int month,
      MilestoneEntry milestoneEntry,
      String dayOfTimeUnit,
      String headline,
      List<Credit> credits,
      List<Image> images) {
    this.dateString = dateString;
    this.month = month;
    this.milestoneEntry = milestoneEntry;
    this.dayOfTimeUnit = dayOfTimeUnit;
    this.headline = headline;
    this.credits = credits;
    this.images = images;
  }

  /**
   * Package-private, so only code in this package reads the raw date text.
   */
  @SerializedName("date") @Override
  String dateString() {
    return dateString;
  }

  @Override
  public int month() {
    return month;
  }

  @Override
  public MilestoneEntry milestoneEntry() {
    return milestoneEntry;
  }

  @Override
  String dayOfTimeUnit() {
    return dayOfTimeUnit;
  }

  @Override
  public String headline() {
    return headline;
  }

  @Override
  public List<Credit> credits() {
    return credits;
  }

  @Override
  public List<Image> images() {
    return images;
  }

  @Override
  public String toString() {
    return "Head{"
         + "dateString=" + dateString + ", "
         + "month=" + month + ", "
         + "milestoneEntry=" + milestoneEntry + ", "
         + "dayOfTimeUnit=" + dayOfTimeUnit + ", "
         + "headline=" + headline + ", "
         + "credits=" + credits + ", "
         + "images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Head, not just this class, and reads its values through the accessors, so the
    // other object may be a different Head subclass.
    if (o instanceof Head) {
      Head that = (Head) o;
      return ((this.dateString == null) ? (that.dateString() == null) : this.dateString.equals(that.dateString()))
           && (this.month == that.month())
           && ((this.milestoneEntry == null) ? (that.milestoneEntry() == null) : this.milestoneEntry.equals(that.milestoneEntry()))
           && ((this.dayOfTimeUnit == null) ? (that.dayOfTimeUnit() == null) : this.dayOfTimeUnit.equals(that.dayOfTimeUnit()))
           && ((this.headline == null) ? (that.headline() == null) : this.headline.equals(that.headline()))
           && ((this.credits == null) ? (that.credits() == null) : this.credits.equals(that.credits()))
           && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and XORs in the value's hash (0
    // for null). With a null dateString, the first step gives 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (this.dateString == null) ? 0 : this.dateString.hashCode();
    h *= 1000003;
    // The int month is XORed in directly; month 3, for example, flips the two lowest bits of the
    // running value.
    h ^= this.month;
    h *= 1000003;
    h ^= (this.milestoneEntry == null) ? 0 : this.milestoneEntry.hashCode();
    h *= 1000003;
    h ^= (this.dayOfTimeUnit == null) ? 0 : this.dayOfTimeUnit.hashCode();
    h *= 1000003;
    h ^= (this.headline == null) ? 0 : this.headline.hashCode();
    h *= 1000003;
    h ^= (this.credits == null) ? 0 : this.credits.hashCode();
    h *= 1000003;
    h ^= (this.images == null) ? 0 : this.images.hashCode();
    return h;
  }

}
