/*
 * Holds the single Article carried by ArticleViewActivity.Args as an immutable value, and rejects
 * a null article up front so that equals and hashCode can dereference it without checks. Equality
 * accepts any Args subtype, because it compares through the other object's article() accessor
 * rather than its field.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import de.sydatia.babyapp.model.api.Article;

abstract class $AutoValue_ArticleViewActivity_Args extends ArticleViewActivity.Args {

  private final Article article;

  $AutoValue_ArticleViewActivity_Args(
      Article article) {
    if (article == null) {
      throw new NullPointerException("Null article");
    }
    this.article = article;
  }

  @Override
  Article article() {
    return article;
  }

  @Override
  public String toString() {
    return "Args{"
        + "article=" + article
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleViewActivity.Args) {
      ArticleViewActivity.Args that = (ArticleViewActivity.Args) o;
      return (this.article.equals(that.article()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed as (1 * 1000003) ^ article.hashCode(), so with one field the result is
    // just 1000003 XOR the article's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.article.hashCode();
    return h;
  }

}
