/*
 * Value type for WebViewActivity.Args that pairs a required url with an optional HTML string;
 * equality and hashing cover both fields and treat a null htmlString as a value of its own.
 */
package de.sydatia.babyapp.ui;

/**
 * AutoValue implementation for {@link WebViewActivity.Args}
 */
abstract class $AutoValue_WebViewActivity_Args extends WebViewActivity.Args {

  private final String url;
  private final String htmlString;

  $AutoValue_WebViewActivity_Args(
      String url,
      String htmlString) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.htmlString = htmlString;
  }

  @Override
  String url() {
    return url;
  }

  @Override
  String htmlString() {
    return htmlString;
  }

  @Override
  public String toString() {
    return "Args{"
        + "url=" + url + ", "
        + "htmlString=" + htmlString
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebViewActivity.Args) {
      WebViewActivity.Args that = (WebViewActivity.Args) o;
      // A null htmlString equals only another null; otherwise String.equals compares the contents.
      return (this.url.equals(that.url()))
           && ((this.htmlString == null) ? (that.htmlString() == null) : this.htmlString.equals(that.htmlString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    // A null htmlString adds 0, so two Args with the same url and no HTML hash alike; each field
    // is mixed in by multiplying by 1000003 and then XOR-ing its hash.
    h ^= (htmlString == null) ? 0 : htmlString.hashCode();
    return h;
  }

}
