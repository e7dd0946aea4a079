/*
 * Parcelable form of Base, holding the stream, a milestones string, the guide module, sponsoring
 * data and a load behavior. Fields are written and read in one fixed order. The nullable string
 * and the enum are each preceded by an int flag, 0 for present and 1 for null, so the reader knows
 * whether a value follows.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import de.sydatia.babyapp.api.BabyAppApi;

final class AutoValue_Base extends $AutoValue_Base {

    public static final Creator<AutoValue_Base> CREATOR = new Creator<AutoValue_Base>() {
        @Override
        public AutoValue_Base createFromParcel(Parcel in) {
            return new AutoValue_Base(
                    in.<Stream>readParcelable(Stream.class.getClassLoader()),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.<EntriesModule>readParcelable(EntriesModule.class.getClassLoader()),
                    in.<Sponsoring>readParcelable(Sponsoring.class.getClassLoader()),
                    (in.readInt() == 0 ? BabyAppApi.ApiBehavior.valueOf(in.readString()) : null)
            );
        }

        @Override
        public AutoValue_Base[] newArray(int size) {
            return new AutoValue_Base[size];
        }
    };

    AutoValue_Base(
            Stream stream,
            String milestones,
            EntriesModule guide,
            Sponsoring sponsoring,
            BabyAppApi.ApiBehavior loadFromBehavior) {
        super(stream,
                milestones,
                guide,
                sponsoring,
                loadFromBehavior);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.stream(), flags);
        // Writing the flag before the value keeps both sides in step. Without the flag, every
        // later field would be read from the wrong position.
        if (milestones() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.milestones());
        }
        out.writeParcelable(this.guide(), flags);
        out.writeParcelable(this.sponsoring(), flags);
        if (loadFromBehavior() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            // The enum is stored by its constant name and restored with ApiBehavior.valueOf in
            // CREATOR.
            out.writeString(this.loadFromBehavior().name());
        }
    }
}
