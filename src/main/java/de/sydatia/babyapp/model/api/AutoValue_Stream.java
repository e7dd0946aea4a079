/*
 * Parcels Stream by nesting its two Parcelable parts, development then dates. CREATOR reads them
 * back in that order, passing each type's class loader so the concrete classes named in the parcel
 * can be loaded.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Stream extends $AutoValue_Stream {

    public static final Creator<AutoValue_Stream> CREATOR = new Creator<AutoValue_Stream>() {
        @Override
        public AutoValue_Stream createFromParcel(Parcel in) {
            // Reads development, then dates, in the order writeToParcel writes them.
            return new AutoValue_Stream(
                    in.<EntriesModule>readParcelable(EntriesModule.class.getClassLoader()),
                    in.<LinkReference>readParcelable(LinkReference.class.getClassLoader())
            );
        }

        // Used by the framework when it reads an array of streams.
        @Override
        public AutoValue_Stream[] newArray(int size) {
            return new AutoValue_Stream[size];
        }
    };

    AutoValue_Stream(
            EntriesModule development,
            LinkReference dates) {
        super(development,
                dates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records a null dates itself, so no flag is needed.
        out.writeParcelable(this.development(), flags);
        // flags is passed on unchanged, so the nested parts are written under the same context as
        // this one.
        out.writeParcelable(this.dates(), flags);
    }
}
