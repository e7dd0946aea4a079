/*
 * Parcelable form of EntriesModule: a type string and a list of link references, written and read
 * in that order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import java.util.List;

final class AutoValue_EntriesModule extends $AutoValue_EntriesModule {

    public static final Creator<AutoValue_EntriesModule> CREATOR = new Creator<AutoValue_EntriesModule>() {
        @Override
        public AutoValue_EntriesModule createFromParcel(Parcel in) {
            return new AutoValue_EntriesModule(
                    in.readString(),
                    in.readArrayList(LinkReference.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_EntriesModule[] newArray(int size) {
            return new AutoValue_EntriesModule[size];
        }
    };

    AutoValue_EntriesModule(
            String type,
            List<LinkReference> entries) {
        super(type,
                entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The type is written without a presence flag, because writeString and readString carry
        // null directly.
        out.writeString(this.type());
        out.writeList(this.entries());
    }
}
