/*
 * Parcelable form of GuideArticleViewActivity's arguments, which hold a single URL string.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GuideArticleViewActivity_Args extends $AutoValue_GuideArticleViewActivity_Args {

  AutoValue_GuideArticleViewActivity_Args(String url) {
    super(url);
  }

  public static final Parcelable.Creator<AutoValue_GuideArticleViewActivity_Args> CREATOR
      = new Parcelable.Creator<AutoValue_GuideArticleViewActivity_Args>() {
    @Override
    public AutoValue_GuideArticleViewActivity_Args createFromParcel(Parcel in) {
      // Reads the URL using the same single-string layout that writeToParcel writes; changing one
      // side requires the same change on the other.
      return new AutoValue_GuideArticleViewActivity_Args(in.readString());
    }

    @Override
    public AutoValue_GuideArticleViewActivity_Args[] newArray(int size) {
      return new AutoValue_GuideArticleViewActivity_Args[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    // No file descriptors are held, so no content flags are reported.
    return 0;
  }

}
