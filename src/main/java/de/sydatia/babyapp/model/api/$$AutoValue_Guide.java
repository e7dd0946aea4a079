/*
 * Holds a required type string and a required list of GuideArticle entries. Null for either is
 * rejected in the constructor, so equals and hashCode can use both fields directly. Two Guides are
 * equal when their type strings match and their entries lists are equal element by element, in
 * order.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Guide extends Guide {
  private final String type;
  private final List<GuideArticle> entries;

  $$AutoValue_Guide(
      String type,
      List<GuideArticle> entries) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  /**
   * In JSON this value is read and written under the key module.
   */
  @SerializedName("module") @Override
  public String type() {
    return type;
  }

  @Override
  public List<GuideArticle> entries() {
    return entries;
  }

  @Override
  public String toString() {
    return "Guide{"
         + "type=" + type + ", "
         + "entries=" + entries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Guide) {
      Guide that = (Guide) o;
      return (this.type.equals(that.type()))
           && (this.entries.equals(that.entries()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.entries.hashCode();
    return h;
  }

}
