/*
 * Holds the single newsletter flag of the profile screen's arguments as an immutable value. Its
 * text form, equality and hash all come from that flag alone. Equality accepts any
 * ProfileFragment.Args, not only this class, and compares just the flag.
 */
package de.sydatia.babyapp.ui.profile;

abstract class $AutoValue_ProfileFragment_Args extends ProfileFragment.Args {

  private final boolean showNewsLetterContent;

  $AutoValue_ProfileFragment_Args(
      boolean showNewsLetterContent) {
    this.showNewsLetterContent = showNewsLetterContent;
  }

  @Override
  boolean showNewsLetterContent() {
    return showNewsLetterContent;
  }

  @Override
  public String toString() {
    return "Args{"
        + "showNewsLetterContent=" + showNewsLetterContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileFragment.Args) {
      ProfileFragment.Args that = (ProfileFragment.Args) o;
      return (this.showNewsLetterContent == that.showNewsLetterContent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses, so true and false give different hashes
    // after the fixed 1000003 multiply.
    h$ ^= showNewsLetterContent ? 1231 : 1237;
    return h$;
  }

}
