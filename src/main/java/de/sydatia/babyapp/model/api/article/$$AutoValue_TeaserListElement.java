/*
 * Holds a teaser list's type and its LinkReference entries with value equality. The constructor
 * rejects a null type, which lets equals and hashCode use type without null checks.
 */
package de.sydatia.babyapp.model.api.article;

import de.sydatia.babyapp.model.api.LinkReference;

import java.util.List;

/**
 * Content element listing links. type is required; entries may be null.
 */
abstract class $$AutoValue_TeaserListElement extends TeaserListElement {
  private final String type;
  private final List<LinkReference> entries;

  $$AutoValue_TeaserListElement(
      String type,
      List<LinkReference> entries) {
    // This check runs before any field is set, so a null type never yields a half-built element.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.entries = entries;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public List<LinkReference> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "TeaserListElement{"
         + "type=" + type + ", "
         + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserListElement) {
      TeaserListElement that = (TeaserListElement) o;
      // entries still needs the null-safe form, since a teaser list may arrive without entries.
      return (this.type.equals(that.type()))
           && ((this.entries == null) ? (that.entries() == null) : this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (this.entries == null) ? 0 : this.entries.hashCode();
    return h;
  }

}
