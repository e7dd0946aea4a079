/*
 * Parcelable form of Sponsoring.ECard, holding only the powered-by logo URL, written as a single
 * string and read back the same way.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring_ECard extends $AutoValue_Sponsoring_ECard {

    public static final Creator<AutoValue_Sponsoring_ECard> CREATOR = new Creator<AutoValue_Sponsoring_ECard>() {
        @Override
        public AutoValue_Sponsoring_ECard createFromParcel(Parcel in) {
            return new AutoValue_Sponsoring_ECard(
                    in.readString()
            );
        }

        @Override
        public AutoValue_Sponsoring_ECard[] newArray(int size) {
            return new AutoValue_Sponsoring_ECard[size];
        }
    };

    AutoValue_Sponsoring_ECard(
            String poweredByLogoUrl) {
        super(poweredByLogoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // No presence flag is needed, because writeString and readString carry null directly.
        out.writeString(this.poweredByLogoUrl());
    }
}
