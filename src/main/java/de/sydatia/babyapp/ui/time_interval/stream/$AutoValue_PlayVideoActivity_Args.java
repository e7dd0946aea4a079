/*
 * Wraps the video URL string for PlayVideoActivity.Args as an immutable value, and refuses a null
 * URL so that equals and hashCode can call it directly. Two Args are equal when their URLs are
 * equal strings, whatever concrete Args subclass the other one is.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

abstract class $AutoValue_PlayVideoActivity_Args extends PlayVideoActivity.Args {

  private final String videoUrl;

  $AutoValue_PlayVideoActivity_Args(
      String videoUrl) {
    if (videoUrl == null) {
      throw new NullPointerException("Null videoUrl");
    }
    this.videoUrl = videoUrl;
  }

  @Override
  String videoUrl() {
    return videoUrl;
  }

  @Override
  public String toString() {
    return "Args{"
        + "videoUrl=" + videoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlayVideoActivity.Args) {
      PlayVideoActivity.Args that = (PlayVideoActivity.Args) o;
      return (this.videoUrl.equals(that.videoUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.videoUrl.hashCode();
    return h;
  }

}
