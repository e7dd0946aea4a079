/*
 * Immutable pair of a step type code and an optional uri, compared, hashed and printed by value.
 * The parcelable subclass is the one that gets instantiated.
 */
package de.sydatia.babyapp.utils.delegates;

import android.net.Uri;

abstract class $AutoValue_SelectPictureResponseDelegate_Args extends SelectPictureResponseDelegate.Args {

  private final int type;
  private final Uri uri;

  $AutoValue_SelectPictureResponseDelegate_Args(
      int type,
      Uri uri) {
    this.type = type;
    this.uri = uri;
  }

  @Override
  int type() {
    return type;
  }

  @Override
  Uri uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "Args{"
        + "type=" + type + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Args instance can match, since its fields are read through accessors; a null uri, as in
    // select args, equals only another null.
    if (o instanceof SelectPictureResponseDelegate.Args) {
      SelectPictureResponseDelegate.Args that = (SelectPictureResponseDelegate.Args) o;
      return (this.type == that.type())
           && (this.uri == null ? that.uri() == null : this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds type, then uri, into the hash by multiplying by 1000003 and XOR-ing; a null uri adds
    // 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type;
    h$ *= 1000003;
    h$ ^= (uri == null) ? 0 : uri.hashCode();
    return h$;
  }

}
