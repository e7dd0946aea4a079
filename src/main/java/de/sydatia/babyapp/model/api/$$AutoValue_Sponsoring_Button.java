/*
 * Holds a sponsoring button's int version, show flag, link URL and image source. The two strings
 * may be null, and nothing is checked at construction. equals accepts any Sponsoring.Button,
 * compares the primitives with == and compares the strings with null tests.
 */
package de.sydatia.babyapp.model.api;

abstract class $$AutoValue_Sponsoring_Button extends Sponsoring.Button {
  private final int version;
  private final boolean show;
  private final String linkUrl;
  private final String src;

  $$AutoValue_Sponsoring_Button(
      int version,
      boolean show,
      String linkUrl,
      String src) {
    this.version = version;
    this.show = show;
    this.linkUrl = linkUrl;
    this.src = src;
  }

  @Override
  public int version() {
    return version;
  }

  @Override
  public boolean show() {
    return show;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String src() {
    return src;
  }

  @Override
  public String toString() {
    return "Button{"
         + "version=" + version + ", "
         + "show=" + show + ", "
         + "linkUrl=" + linkUrl + ", "
         + "src=" + src
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Sponsoring.Button) {
      Sponsoring.Button that = (Sponsoring.Button) o;
      // The primitives are checked first, so a differing version ends the comparison before any
      // string is compared.
      return (this.version == that.version())
           && (this.show == that.show())
           && ((this.linkUrl == null) ? (that.linkUrl() == null) : this.linkUrl.equals(that.linkUrl()))
           && ((this.src == null) ? (that.src() == null) : this.src.equals(that.src()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int version is XORed in directly as its own hash; for example, version 2 after the first
    // multiply gives 1000003 ^ 2 = 1000001.
    h ^= this.version;
    h *= 1000003;
    h ^= this.show ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.linkUrl == null) ? 0 : this.linkUrl.hashCode();
    h *= 1000003;
    h ^= (this.src == null) ? 0 : this.src.hashCode();
    return h;
  }

}
