/*
 * Value type for WebViewFragment.Args where both url and htmlString are required; the constructor
 * throws NullPointerException naming whichever is null, checking url first.
 */
package de.sydatia.babyapp.ui;

/**
 * AutoValue implementation for {@link WebViewFragment.Args}
 */
abstract class $AutoValue_WebViewFragment_Args extends WebViewFragment.Args {

  private final String url;
  private final String htmlString;

  $AutoValue_WebViewFragment_Args(
      String url,
      String htmlString) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    // Unlike the activity variant, a null htmlString is refused here, so equals and hashCode below
    // need no null handling.
    if (htmlString == null) {
      throw new NullPointerException("Null htmlString");
    }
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
    if (o instanceof WebViewFragment.Args) {
      WebViewFragment.Args that = (WebViewFragment.Args) o;
      return (this.url.equals(that.url()))
           && (this.htmlString.equals(that.htmlString()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in its hash, so the
    // order of the fields changes the result.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= htmlString.hashCode();
    return h;
  }

}
