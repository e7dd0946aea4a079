/*
 * Holds a milestone's title, its milestone string and an optional list of linked LinkReference
 * items. title and milestone are checked in that order at construction and throw
 * NullPointerException when null, while the list may be null. equals and hashCode use all three
 * fields: a null list is equal only to another null list and hashes as 0.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_Milestone extends Milestone {
  private final String title;
  private final String milestone;
  private final List<LinkReference> linkedArticlesLinks;

  $$AutoValue_Milestone(
      String title,
      String milestone,
      List<LinkReference> linkedArticlesLinks) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (milestone == null) {
      throw new NullPointerException("Null milestone");
    }
    this.milestone = milestone;
    // There is no check here: a missing linked list stays null rather than empty, so readers must
    // guard against null.
    this.linkedArticlesLinks = linkedArticlesLinks;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String milestone() {
    return milestone;
  }

  /**
   * Gson maps this list to the JSON key linkedContent.
   */
  @SerializedName("linkedContent") @Override
  public List<LinkReference> linkedArticlesLinks() {
    return linkedArticlesLinks;
  }

  @Override
  public String toString() {
    return "Milestone{"
         + "title=" + title + ", "
         + "milestone=" + milestone + ", "
         + "linkedArticlesLinks=" + linkedArticlesLinks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Milestone) {
      Milestone that = (Milestone) o;
      return (this.title.equals(that.title()))
           && (this.milestone.equals(that.milestone()))
           && ((this.linkedArticlesLinks == null) ? (that.linkedArticlesLinks() == null) : this.linkedArticlesLinks.equals(that.linkedArticlesLinks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.milestone.hashCode();
    h *= 1000003;
    h ^= (this.linkedArticlesLinks == null) ? 0 : this.linkedArticlesLinks.hashCode();
    return h;
  }

}
