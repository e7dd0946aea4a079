/*
 * Parcels Sponsoring.Splash as its show flag followed by the optional src, and CREATOR reads them
 * back in that same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_Splash extends $AutoValue_Sponsoring_Splash {

    public static final Creator<AutoValue_Sponsoring_Splash> CREATOR = new Creator<AutoValue_Sponsoring_Splash>() {
        @Override
        public AutoValue_Sponsoring_Splash createFromParcel(Parcel in) {
            // show as 1/0, then src behind its null flag.
            return new AutoValue_Sponsoring_Splash(
                    in.readInt() == 1,
                    (in.readInt() == 0 ? in.readString() : null)
            );
        }

        @Override
        public AutoValue_Sponsoring_Splash[] newArray(int size) {
            return new AutoValue_Sponsoring_Splash[size];
        }
    };

    AutoValue_Sponsoring_Splash(
            boolean show,
            String src) {
        super(show,
                src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // show is written as 1 or 0; on reading, only 1 counts as true, so any other int would
        // give false.
        out.writeInt(show() ? 1 : 0);
        // src gets its own null flag; a null src becomes the single int 1.
        if (src() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.src());
        }
    }
}
