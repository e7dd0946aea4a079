/*
 * Holds the four values of an Article as final fields and gives it value semantics: accessors
 * return the stored references, toString lists every field, and equals and hashCode compare the
 * same four fields. module and head are rejected when null at construction, so equals and hashCode
 * call them without a null check. push and rawContent may be null and are compared and hashed with
 * explicit null tests. Subclasses pass all four values to this constructor.
 */
package de.sydatia.babyapp.model.api;

import com.google.gson.annotations.SerializedName;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

abstract class $$$AutoValue_Article extends Article {
  private final Module module;
  private final Head head;
  private final Push push;
  private final List<Map<String, Object>> rawContent;

  $$$AutoValue_Article(
      Module module,
      Head head,
      Push push,
      List<Map<String, Object>> rawContent) {
    if (module == null) {
      throw new NullPointerException("Null module");
    }
    this.module = module;
    if (head == null) {
      throw new NullPointerException("Null head");
    }
    this.head = head;
    this.push = push;
    this.rawContent = rawContent;
  }

  @Override
  public Module module() {
    return module;
  }

  @Override
  public Head head() {
    return head;
  }

  @Override
  public Push push() {
    return push;
  }

  /**
   * Gson reads and writes this list under the JSON key content instead of rawContent, and each
   * element is an untyped map.
   */
  @SerializedName("content") @Override
  List<Map<String, Object>> rawContent() {
    return rawContent;
  }

  @Override
  public String toString() {
    return "Article{"
         + "module=" + module + ", "
         + "head=" + head + ", "
         + "push=" + push + ", "
         + "rawContent=" + rawContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Article is accepted here, not only this class, so the other side's fields are read
    // through its accessors.
    if (o instanceof Article) {
      Article that = (Article) o;
      return (this.module.equals(that.module()))
           && (this.head.equals(that.head()))
           && ((this.push == null) ? (that.push() == null) : this.push.equals(that.push()))
           && ((this.rawContent == null) ? (that.rawContent() == null) : this.rawContent.equals(that.rawContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, so field order
    // changes the result; a null push or rawContent contributes 0.
    h *= 1000003;
    h ^= this.module.hashCode();
    h *= 1000003;
    h ^= this.head.hashCode();
    h *= 1000003;
    h ^= (this.push == null) ? 0 : this.push.hashCode();
    h *= 1000003;
    h ^= (this.rawContent == null) ? 0 : this.rawContent.hashCode();
    return h;
  }

}
