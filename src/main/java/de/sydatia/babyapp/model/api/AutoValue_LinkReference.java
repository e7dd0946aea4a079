/*
 * Makes LinkReference Parcelable by writing its four optional properties in a fixed order (target,
 * version, text, linkUrl), each behind an int null flag. createFromParcel must read them back in
 * exactly that order, because a Parcel carries no field names.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_LinkReference extends $AutoValue_LinkReference {

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a Parcel.
     */
    public static final Creator<AutoValue_LinkReference> CREATOR = new Creator<AutoValue_LinkReference>() {
        @Override
        public AutoValue_LinkReference createFromParcel(Parcel in) {
            // Every part is optional, so each one is preceded by a null flag.
            return new AutoValue_LinkReference(
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readInt() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null)
            );
        }

        @Override
        public AutoValue_LinkReference[] newArray(int size) {
            return new AutoValue_LinkReference[size];
        }
    };

    AutoValue_LinkReference(
            String target,
            Integer version,
            String text,
            String linkUrl) {
        super(target,
                version,
                text,
                linkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Flag 1 means null and nothing follows; flag 0 means the value follows.
        if (target() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.target());
        }
        // For example, version 3 is written as the ints 0 then 3, while a null version is the
        // single int 1.
        if (version() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeInt(this.version());
        }
        if (text() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.text());
        }
        if (linkUrl() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.linkUrl());
        }
    }
}
