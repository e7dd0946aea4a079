/*
 * Parcelable form of GuideContentFragment's arguments, so that the LinkReference can travel in the
 * fragment's argument Bundle and be restored with it.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

final class AutoValue_GuideContentFragment_Args extends $AutoValue_GuideContentFragment_Args {

  AutoValue_GuideContentFragment_Args(LinkReference contentReference) {
    super(contentReference);
  }

  public static final Parcelable.Creator<AutoValue_GuideContentFragment_Args> CREATOR
      = new Parcelable.Creator<AutoValue_GuideContentFragment_Args>() {
    @Override
    public AutoValue_GuideContentFragment_Args createFromParcel(Parcel in) {
      // The LinkReference class loader is passed so the nested parcelable can be instantiated; a
      // null read would fail the superclass's null check.
      return new AutoValue_GuideContentFragment_Args(
          (LinkReference) in.readParcelable(LinkReference.class.getClassLoader()));
    }

    @Override
    public AutoValue_GuideContentFragment_Args[] newArray(int size) {
      return new AutoValue_GuideContentFragment_Args[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the reference as a nested parcelable, the one value createFromParcel reads back.
    dest.writeParcelable(contentReference(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
