/*
 * Value holder for GuideContentFragment's single LinkReference argument; equality and hashing
 * depend on that reference alone. The Parcelable subclass builds on it.
 */
package de.sydatia.babyapp.ui.guide.content;

import de.sydatia.babyapp.model.api.LinkReference;

abstract class $AutoValue_GuideContentFragment_Args extends GuideContentFragment.Args {

  private final LinkReference contentReference;

  /**
   * A null reference is rejected here, so equals and hashCode can dereference the field without
   * checks.
   */
  $AutoValue_GuideContentFragment_Args(
      LinkReference contentReference) {
    if (contentReference == null) {
      throw new NullPointerException("Null contentReference");
    }
    this.contentReference = contentReference;
  }

  @Override
  LinkReference contentReference() {
    return contentReference;
  }

  @Override
  public String toString() {
    return "Args{"
        + "contentReference=" + contentReference
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Args implementation, not just this class, and compares through its accessor.
    if (o instanceof GuideContentFragment.Args) {
      GuideContentFragment.Args that = (GuideContentFragment.Args) o;
      return (this.contentReference.equals(that.contentReference()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field, the hash is 1000003 XOR the reference's hash.
    int h = 1000003;
    h ^= this.contentReference.hashCode();
    return h;
  }

}
