/*
 * Immutable pairing of a row type and its payload, used by GuideArticleAdapter as one list entry,
 * with value-based equals, hashCode and toString.
 */
package de.sydatia.babyapp.ui.guide.content;

final class AutoValue_GuideArticleAdapter_Item extends GuideArticleAdapter.Item {

  private final GuideArticleAdapter.Item.Type type;
  private final Object item;

  /**
   * type is required, but item may be null; onBindViewHolder returns early for a null article.
   */
  AutoValue_GuideArticleAdapter_Item(
      GuideArticleAdapter.Item.Type type,
      Object item) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.item = item;
  }

  @Override
  GuideArticleAdapter.Item.Type type() {
    return type;
  }

  @Override
  Object item() {
    return item;
  }

  @Override
  public String toString() {
    return "Item{"
        + "type=" + type + ", "
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GuideArticleAdapter.Item) {
      GuideArticleAdapter.Item that = (GuideArticleAdapter.Item) o;
      // Two Items are equal when their types match and their payloads are either both null or
      // equal.
      return (this.type.equals(that.type()))
           && (this.item == null ? that.item() == null : this.item.equals(that.item()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are combined by XOR and multiply: h = (1000003 ^ typeHash) * 1000003, then the
    // payload hash is XORed in, with 0 used for a null payload.
    int h = 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (item == null) ? 0 : this.item.hashCode();
    return h;
  }

}
