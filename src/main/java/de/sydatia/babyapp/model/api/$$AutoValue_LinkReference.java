/*
 * Holds a link target, a version number, display text and a link URL. All four are optional, and
 * the constructor stores nulls as given. Any accessor may return null, so equals and hashCode test
 * each field for null before using it.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_LinkReference extends LinkReference {
  private final String target;
  /**
   * As an Integer, version can be null, and null is distinct from 0 in equals and hashCode.
   */
  private final Integer version;
  private final String text;
  private final String linkUrl;

  $$AutoValue_LinkReference(
      String target,
      Integer version,
      String text,
      String linkUrl) {
    this.target = target;
    this.version = version;
    this.text = text;
    this.linkUrl = linkUrl;
  }

  @Override
  public String target() {
    return target;
  }

  @Override
  public Integer version() {
    return version;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String toString() {
    return "LinkReference{"
         + "target=" + target + ", "
         + "version=" + version + ", "
         + "text=" + text + ", "
         + "linkUrl=" + linkUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkReference) {
      LinkReference that = (LinkReference) o;
      // Fields are compared in declaration order, and the chain stops at the first mismatch.
      return ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
           && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When all four fields are null, each XOR with 0 leaves the value unchanged, so the result is
    // 1000003 multiplied four times in wrapping int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (this.target == null) ? 0 : this.target.hashCode();
    h *= 1000003;
    h ^= (this.version == null) ? 0 : this.version.hashCode();
    h *= 1000003;
    h ^= (this.text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (this.linkUrl == null) ? 0 : this.linkUrl.hashCode();
    return h;
  }

}
