/*
 * Parcelable form of Guide: a type string and a list of GuideArticle entries, written and read in
 * the same order.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import java.util.List;

final class AutoValue_Guide extends $AutoValue_Guide {

    public static final Creator<AutoValue_Guide> CREATOR = new Creator<AutoValue_Guide>() {
        @Override
        public AutoValue_Guide createFromParcel(Parcel in) {
            return new AutoValue_Guide(
                    in.readString(),
                    in.readArrayList(GuideArticle.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Guide[] newArray(int size) {
            return new AutoValue_Guide[size];
        }
    };

    AutoValue_Guide(
            String type,
            List<GuideArticle> entries) {
        super(type,
                entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type());
        out.writeList(this.entries());
    }
}
