/*
 * Holds a stream's required development EntriesModule and an optional dates LinkReference.
 * development is null-checked at construction, so equals and hashCode call it directly. dates is
 * compared and hashed with an explicit null test.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_Stream extends Stream {
  private final EntriesModule development;
  private final LinkReference dates;

  $$AutoValue_Stream(
      EntriesModule development,
      LinkReference dates) {
    if (development == null) {
      throw new NullPointerException("Null development");
    }
    this.development = development;
    // dates is stored even when null, and a Stream without dates hashes that field as 0.
    this.dates = dates;
  }

  @Override
  public EntriesModule development() {
    return development;
  }

  @Override
  public LinkReference dates() {
    return dates;
  }

  @Override
  public String toString() {
    return "Stream{"
         + "development=" + development + ", "
         + "dates=" + dates
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stream) {
      Stream that = (Stream) o;
      return (this.development.equals(that.development()))
           && ((this.dates == null) ? (that.dates() == null) : this.dates.equals(that.dates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.development.hashCode();
    h *= 1000003;
    h ^= (this.dates == null) ? 0 : this.dates.hashCode();
    return h;
  }

}
