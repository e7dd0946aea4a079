/*
 * Parcels Push as two optional strings, title then message, each preceded by an int flag of 1 for
 * null or 0 for present; CREATOR reads them back in the same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Push extends $AutoValue_Push {

    public static final Creator<AutoValue_Push> CREATOR = new Creator<AutoValue_Push>() {
        @Override
        public AutoValue_Push createFromParcel(Parcel in) {
            // Both strings are optional and carry a null flag.
            return new AutoValue_Push(
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null)
            );
        }

        @Override
        public AutoValue_Push[] newArray(int size) {
            return new AutoValue_Push[size];
        }
    };

    AutoValue_Push(
            String title,
            String message) {
        super(title,
                message);
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A push with only a message writes 1, then 0 and the message, so the reader sees a null
        // title.
        if (title() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.title());
        }
        if (message() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.message());
        }
    }
}
