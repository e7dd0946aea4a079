/*
 * Immutable crop settings made of a crop flag, an aspect ratio and a maximum result size, compared
 * and hashed by value. The parcelable subclass adds Parcel support.
 */
package de.sydatia.babyapp.utils.delegates;

abstract class $AutoValue_SelectPictureResponseDelegate_Params extends SelectPictureResponseDelegate.Params {

  private final boolean crop;
  private final int aspectX;
  private final int aspectY;
  private final int maxWidth;
  private final int maxHeight;

  $AutoValue_SelectPictureResponseDelegate_Params(
      boolean crop,
      int aspectX,
      int aspectY,
      int maxWidth,
      int maxHeight) {
    this.crop = crop;
    this.aspectX = aspectX;
    this.aspectY = aspectY;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  @Override
  boolean crop() {
    return crop;
  }

  @Override
  int aspectX() {
    return aspectX;
  }

  @Override
  int aspectY() {
    return aspectY;
  }

  @Override
  int maxWidth() {
    return maxWidth;
  }

  @Override
  int maxHeight() {
    return maxHeight;
  }

  @Override
  public String toString() {
    return "Params{"
        + "crop=" + crop + ", "
        + "aspectX=" + aspectX + ", "
        + "aspectY=" + aspectY + ", "
        + "maxWidth=" + maxWidth + ", "
        + "maxHeight=" + maxHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Params instance can match because fields are read through its accessors. All five values
    // must agree, so noExtras() (zeros) and cropWithRatio(null, null) (-1 values, crop true) are
    // unequal.
    if (o instanceof SelectPictureResponseDelegate.Params) {
      SelectPictureResponseDelegate.Params that = (SelectPictureResponseDelegate.Params) o;
      return (this.crop == that.crop())
           && (this.aspectX == that.aspectX())
           && (this.aspectY == that.aspectY())
           && (this.maxWidth == that.maxWidth())
           && (this.maxHeight == that.maxHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order by multiplying by 1000003 and XOR-ing, and int overflow simply
    // wraps. crop contributes 1231 or 1237, the values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= crop ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= aspectX;
    h$ *= 1000003;
    h$ ^= aspectY;
    h$ *= 1000003;
    h$ ^= maxWidth;
    h$ *= 1000003;
    h$ ^= maxHeight;
    return h$;
  }

}
