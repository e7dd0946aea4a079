/*
 * Parcelable form of Sponsoring: a sticky-banner flag plus nested button, splash and e-card parts,
 * each stored as its own Parcelable.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

final class AutoValue_Sponsoring extends $AutoValue_Sponsoring {

    public static final Creator<AutoValue_Sponsoring> CREATOR = new Creator<AutoValue_Sponsoring>() {
        @Override
        public AutoValue_Sponsoring createFromParcel(Parcel in) {
            return new AutoValue_Sponsoring(
                    in.readInt() == 1,
                    in.<Sponsoring.Button>readParcelable(Sponsoring.Button.class.getClassLoader()),
                    in.<Sponsoring.Splash>readParcelable(Sponsoring.Splash.class.getClassLoader()),
                    in.<Sponsoring.ECard>readParcelable(Sponsoring.ECard.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Sponsoring[] newArray(int size) {
            return new AutoValue_Sponsoring[size];
        }
    };

    AutoValue_Sponsoring(
            boolean stickyBanner,
            Sponsoring.Button button,
            Sponsoring.Splash splash,
            Sponsoring.ECard eCard) {
        super(stickyBanner,
                button,
                splash,
                eCard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as 1 or 0 to match the check in CREATOR.
        out.writeInt(stickyBanner() ? 1 : 0);
        // writeParcelable records each part's class so readParcelable can rebuild it with the
        // given loader. The three parts must stay in this order to match CREATOR.
        out.writeParcelable(this.button(), flags);
        out.writeParcelable(this.splash(), flags);
        out.writeParcelable(this.eCard(), flags);
    }
}
