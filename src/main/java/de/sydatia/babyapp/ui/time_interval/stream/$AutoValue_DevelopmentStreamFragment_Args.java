/*
 * Stores a page's interval number and its LinkReference as an immutable value for
 * DevelopmentStreamFragment.Args. The reference must not be null, while the int is taken as given.
 * equals compares both fields against any Args through its accessors, and hashCode folds the
 * fields in the same order.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import de.sydatia.babyapp.model.api.LinkReference;

abstract class $AutoValue_DevelopmentStreamFragment_Args extends DevelopmentStreamFragment.Args {

  private final int timeInterval;
  private final LinkReference timeIntervalReference;

  $AutoValue_DevelopmentStreamFragment_Args(
      int timeInterval,
      LinkReference timeIntervalReference) {
    this.timeInterval = timeInterval;
    // Only the reference needs this check, because an int cannot be null; equals and hashCode rely
    // on the reference being non-null.
    if (timeIntervalReference == null) {
      throw new NullPointerException("Null timeIntervalReference");
    }
    this.timeIntervalReference = timeIntervalReference;
  }

  @Override
  int timeInterval() {
    return timeInterval;
  }

  @Override
  LinkReference timeIntervalReference() {
    return timeIntervalReference;
  }

  @Override
  public String toString() {
    return "Args{"
        + "timeInterval=" + timeInterval + ", "
        + "timeIntervalReference=" + timeIntervalReference
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DevelopmentStreamFragment.Args) {
      DevelopmentStreamFragment.Args that = (DevelopmentStreamFragment.Args) o;
      return (this.timeInterval == that.timeInterval())
           && (this.timeIntervalReference.equals(that.timeIntervalReference()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed as h = (h * 1000003) ^ field. For example, interval 3 gives 1000003 ^ 3
    // = 1000000 before that value is multiplied again and the reference's hash is folded in.
    int h = 1;
    h *= 1000003;
    h ^= this.timeInterval;
    h *= 1000003;
    h ^= this.timeIntervalReference.hashCode();
    return h;
  }

}
