/*
 * Holds an optional title and message, both stored as given even when null. equals compares both
 * fields against any Push with explicit null tests, and hashCode mixes them in the same order,
 * using 0 for null.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_Push extends Push {
  private final String title;
  private final String message;

  $$AutoValue_Push(
      String title,
      String message) {
    this.title = title;
    this.message = message;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "Push{"
         + "title=" + title + ", "
         + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Push) {
      Push that = (Push) o;
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // If title and message are both null, the result is 1 * 1000003 * 1000003 in wrapping int
    // arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.message == null) ? 0 : this.message.hashCode();
    return h;
  }

}
