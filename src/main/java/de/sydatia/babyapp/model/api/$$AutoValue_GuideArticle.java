/*
 * Holds one guide entry: an optional type, plus a required headline, image list and link URL. The
 * constructor checks the three required fields in that order, so the first null one decides the
 * NullPointerException message. equals, hashCode and toString cover all four fields, and only type
 * is handled as possibly null.
 */
package de.sydatia.babyapp.model.api;

import de.sydatia.babyapp.model.api.article.Image;

import java.util.List;

abstract class $$AutoValue_GuideArticle extends GuideArticle {
  private final String type;
  private final String headline;
  private final List<Image> images;
  private final String linkUrl;

  $$AutoValue_GuideArticle(
      String type,
      String headline,
      List<Image> images,
      String linkUrl) {
    // type is stored without a check and may be null.
    this.type = type;
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    this.images = images;
    if (linkUrl == null) {
      throw new NullPointerException("Null linkUrl");
    }
    this.linkUrl = linkUrl;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String headline() {
    return headline;
  }

  @Override
  public List<Image> images() {
    return images;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String toString() {
    return "GuideArticle{"
         + "type=" + type + ", "
         + "headline=" + headline + ", "
         + "images=" + images + ", "
         + "linkUrl=" + linkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuideArticle) {
      GuideArticle that = (GuideArticle) o;
      // A null type equals only a null type; the other three fields cannot be null after
      // construction, so they are compared directly.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.headline.equals(that.headline()))
           && (this.images.equals(that.images()))
           && (this.linkUrl.equals(that.linkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a null type, the first step gives 1 * 1000003 XOR 0 = 1000003 before headline is mixed
    // in.
    h *= 1000003;
    h ^= (this.type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.images.hashCode();
    h *= 1000003;
    h ^= this.linkUrl.hashCode();
    return h;
  }

}
