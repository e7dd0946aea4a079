/*
 * Gives the url of GuideArticleViewActivity.Args value semantics: equals, hashCode and toString
 * all depend on url alone.
 */
package de.sydatia.babyapp.ui.guide.content;

/**
 * Value holder for the article url. A non-null String is required.
 */
abstract class $AutoValue_GuideArticleViewActivity_Args extends GuideArticleViewActivity.Args {

  private final String url;

  $AutoValue_GuideArticleViewActivity_Args(
      String url) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Args{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Args implementation can be equal to this one, since the comparison goes through url();
    // two different subclasses with the same url are equal.
    if (o instanceof GuideArticleViewActivity.Args) {
      GuideArticleViewActivity.Args that = (GuideArticleViewActivity.Args) o;
      return (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR url.hashCode(); a url hash of 5, for example, gives 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.url.hashCode();
    return h;
  }

}
