/*
 * Holds the single required image URL for ViewPhotoActivity.Args and gives it value semantics:
 * equality and hash depend only on that string, so two Args with the same URL compare equal
 * whatever their concrete class.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

abstract class $AutoValue_ViewPhotoActivity_Args extends ViewPhotoActivity.Args {
  private final String imageUrl;

  $AutoValue_ViewPhotoActivity_Args(String imageUrl) {
    // Rejecting null here lets equals and hashCode dereference imageUrl without checks.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @Override
  String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Args{"
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewPhotoActivity.Args) {
      ViewPhotoActivity.Args that = (ViewPhotoActivity.Args) o;
      return (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    return h;
  }

}
