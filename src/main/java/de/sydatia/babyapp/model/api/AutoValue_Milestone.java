/*
 * Parcelable form of Milestone: a title, the milestone text and a list of linked article
 * references. writeToParcel and CREATOR use the same order: two strings, then the list.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import java.util.List;

final class AutoValue_Milestone extends $AutoValue_Milestone {

    public static final Creator<AutoValue_Milestone> CREATOR = new Creator<AutoValue_Milestone>() {
        @Override
        public AutoValue_Milestone createFromParcel(Parcel in) {
            return new AutoValue_Milestone(
                    in.readString(),
                    in.readString(),
                    in.readArrayList(LinkReference.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Milestone[] newArray(int size) {
            return new AutoValue_Milestone[size];
        }
    };

    AutoValue_Milestone(
            String title,
            String milestone,
            List<LinkReference> linkedArticlesLinks) {
        super(title,
                milestone,
                linkedArticlesLinks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the constructor arguments read in CREATOR. Swapping the two
        // strings would silently exchange title and milestone.
        out.writeString(this.title());
        out.writeString(this.milestone());
        out.writeList(this.linkedArticlesLinks());
    }
}
