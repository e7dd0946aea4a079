/*
 * Parcels the fragment's Args as an int followed by a LinkReference, and CREATOR reads them back
 * in the same order through the shared constructor. Changing the order in one method without the
 * other would misread the parcel.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.LinkReference;

final class AutoValue_DevelopmentStreamFragment_Args extends $AutoValue_DevelopmentStreamFragment_Args {

    public static final Parcelable.Creator<AutoValue_DevelopmentStreamFragment_Args> CREATOR
            = new Parcelable.Creator<AutoValue_DevelopmentStreamFragment_Args>() {
        @Override
        public AutoValue_DevelopmentStreamFragment_Args createFromParcel(Parcel in) {
            // readInt must come first because writeToParcel writes the interval before the
            // reference. The reference is loaded with LinkReference's class loader, and a null
            // reference fails in the superclass constructor.
            return new AutoValue_DevelopmentStreamFragment_Args(
                    in.readInt(),
                    (LinkReference) in.readParcelable(LinkReference.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_DevelopmentStreamFragment_Args[] newArray(int size) {
            return new AutoValue_DevelopmentStreamFragment_Args[size];
        }
    };

    AutoValue_DevelopmentStreamFragment_Args(
            int timeInterval,
            LinkReference timeIntervalReference) {
        super(timeInterval, timeIntervalReference);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timeInterval());
        dest.writeParcelable(timeIntervalReference(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
