/*
 * Holds an HTML text element's type and content string with value equality. The constructor
 * refuses a null type so that equals and hashCode can call it directly.
 */
package de.sydatia.babyapp.model.api.article;

/**
 * HTML content element. type is required; contentHtml may be null.
 */
abstract class $$AutoValue_TextElement extends TextElement {
  private final String type;
  private final String contentHtml;

  $$AutoValue_TextElement(
      String type,
      String contentHtml) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.contentHtml = contentHtml;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String contentHtml() {
    return contentHtml;
  }

  @Override
  public String toString() {
    return "TextElement{"
         + "type=" + type + ", "
         + "contentHtml=" + contentHtml
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextElement) {
      TextElement that = (TextElement) o;
      // Two elements with equal types and both contentHtml null are equal; a null content and an
      // empty content are not.
      return (this.type.equals(that.type()))
           && ((this.contentHtml == null) ? (that.contentHtml() == null) : this.contentHtml.equals(that.contentHtml()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // type always contributes its string hash here, while a null content adds 0.
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (this.contentHtml == null) ? 0 : this.contentHtml.hashCode();
    return h;
  }

}
