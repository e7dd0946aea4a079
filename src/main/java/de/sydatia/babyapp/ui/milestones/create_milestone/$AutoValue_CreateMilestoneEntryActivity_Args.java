/*
 * Holds the two strings of an Args value and gives it value semantics. The constructor rejects
 * null for either one, so the accessors never return null, and equals, hashCode and toString all
 * use identifier then title.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

abstract class $AutoValue_CreateMilestoneEntryActivity_Args extends CreateMilestoneEntryActivity.Args {

  private final String milestoneIdentifier;
  private final String milestoneTitle;

  /**
   * The identifier is checked first, so when both arguments are null the exception names
   * milestoneIdentifier.
   */
  $AutoValue_CreateMilestoneEntryActivity_Args(
      String milestoneIdentifier,
      String milestoneTitle) {
    if (milestoneIdentifier == null) {
      throw new NullPointerException("Null milestoneIdentifier");
    }
    this.milestoneIdentifier = milestoneIdentifier;
    if (milestoneTitle == null) {
      throw new NullPointerException("Null milestoneTitle");
    }
    this.milestoneTitle = milestoneTitle;
  }

  @Override
  String milestoneIdentifier() {
    return milestoneIdentifier;
  }

  @Override
  String milestoneTitle() {
    return milestoneTitle;
  }

  @Override
  public String toString() {
    return "Args{"
        + "milestoneIdentifier=" + milestoneIdentifier + ", "
        + "milestoneTitle=" + milestoneTitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Args implementation counts, compared through its accessors, so two different subclasses
    // with equal strings are equal.
    if (o instanceof CreateMilestoneEntryActivity.Args) {
      CreateMilestoneEntryActivity.Args that = (CreateMilestoneEntryActivity.Args) o;
      return (this.milestoneIdentifier.equals(that.milestoneIdentifier()))
          && (this.milestoneTitle.equals(that.milestoneTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and then XOR-ing. Because order
    // matters, swapping identifier and title usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= milestoneIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= milestoneTitle.hashCode();
    return h$;
  }

}
