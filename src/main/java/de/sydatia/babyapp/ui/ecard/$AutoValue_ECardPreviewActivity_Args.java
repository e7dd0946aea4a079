/*
 * Value holder for the e-card preview argument: it keeps one non-null milestone entry and bases
 * toString, equals and hashCode on it alone. The parcel support lives in the concrete subclass.
 */
package de.sydatia.babyapp.ui.ecard;

import de.sydatia.babyapp.db.MilestoneEntry;

abstract class $AutoValue_ECardPreviewActivity_Args extends ECardPreviewActivity.Args {

  private final MilestoneEntry milestone;

  /**
   * Rejects a null milestone at construction, so equals and hashCode can dereference the field
   * without checks.
   */
  $AutoValue_ECardPreviewActivity_Args(
      MilestoneEntry milestone) {
    if (milestone == null) {
      throw new NullPointerException("Null milestone");
    }
    this.milestone = milestone;
  }

  @Override
  MilestoneEntry milestone() {
    return milestone;
  }

  @Override
  public String toString() {
    return "Args{"
        + "milestone=" + milestone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Args instance is compared by its milestone accessor, not only this class, so instances
    // from other implementations of Args can still be equal.
    if (o instanceof ECardPreviewActivity.Args) {
      ECardPreviewActivity.Args that = (ECardPreviewActivity.Args) o;
      return this.milestone.equals(that.milestone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: a milestone hash of 5 gives (1 * 1000003) ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.milestone.hashCode();
    return h$;
  }

}
