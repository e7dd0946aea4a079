/*
 * Keeps one image source string and bases equality on it: two Images are equal when both src
 * values are null or equal strings, so an empty src differs from a null one.
 */
package de.sydatia.babyapp.model.api.article;

/**
 * Image of an article; src may be null or empty.
 */
abstract class $$AutoValue_Image extends Image {
  private final String src;

  $$AutoValue_Image(
      String src) {
    this.src = src;
  }

  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Image{"
         + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      return ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty src hashes to 0 like null, so it still gives 1000003; only equals tells the two
    // apart.
    h ^= (this.src == null) ? 0 : this.src.hashCode();
    return h;
  }

}
