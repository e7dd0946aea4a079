/*
 * Value type holding the start tab for MainActivity.Args; the constructor refuses a null tab, and
 * equality, hashing and the string form all come from that one field.
 */
package de.sydatia.babyapp.ui;

/**
 * AutoValue implementation for {@link MainActivity.Args}
 */
abstract class $AutoValue_MainActivity_Args extends MainActivity.Args {

  private final MainActivity.Args.StartTab startTab;

  $AutoValue_MainActivity_Args(
      MainActivity.Args.StartTab startTab) {
    // Refusing null here lets equals and hashCode dereference startTab without further checks.
    if (startTab == null) {
      throw new NullPointerException("Null startTab");
    }
    this.startTab = startTab;
  }

  @Override
  MainActivity.Args.StartTab startTab() {
    return startTab;
  }

  @Override
  public String toString() {
    return "Args{"
        + "startTab=" + startTab
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MainActivity.Args, not only this class, and reads the other side through its
    // accessor.
    if (o instanceof MainActivity.Args) {
      MainActivity.Args that = (MainActivity.Args) o;
      return (this.startTab.equals(that.startTab()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= startTab.hashCode();
    return h;
  }

}
