/*
 * Parcelable form of Sponsoring.Button with a version number, a show flag, a link URL and an image
 * source. Each of the two strings carries a presence flag: 0 followed by the string, or 1 alone
 * for null.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_Button extends $AutoValue_Sponsoring_Button {

    public static final Creator<AutoValue_Sponsoring_Button> CREATOR = new Creator<AutoValue_Sponsoring_Button>() {
        @Override
        public AutoValue_Sponsoring_Button createFromParcel(Parcel in) {
            return new AutoValue_Sponsoring_Button(
                    in.readInt(),
                    in.readInt() == 1,
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null)
            );
        }

        @Override
        public AutoValue_Sponsoring_Button[] newArray(int size) {
            return new AutoValue_Sponsoring_Button[size];
        }
    };

    AutoValue_Sponsoring_Button(
            int version,
            boolean show,
            String linkUrl,
            String src) {
        super(version,
                show,
                linkUrl,
                src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.version());
        // Written as 1 or 0. CREATOR treats only 1 as true.
        out.writeInt(show() ? 1 : 0);
        // The URL flag must come before src's flag, because CREATOR reads them in that order.
        if (linkUrl() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.linkUrl());
        }
        if (src() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.src());
        }
    }
}
