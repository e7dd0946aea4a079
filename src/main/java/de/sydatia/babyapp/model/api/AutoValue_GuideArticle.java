/*
 * Parcelable form of GuideArticle with a type, headline, image list and link URL. Only the type
 * gets a presence flag; the headline and link URL go through writeString directly.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import de.sydatia.babyapp.model.api.article.Image;

import java.util.List;

final class AutoValue_GuideArticle extends $AutoValue_GuideArticle {

    public static final Creator<AutoValue_GuideArticle> CREATOR = new Creator<AutoValue_GuideArticle>() {
        @Override
        public AutoValue_GuideArticle createFromParcel(Parcel in) {
            return new AutoValue_GuideArticle(
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readString(),
                    in.readArrayList(Image.class.getClassLoader()),
                    in.readString()
            );
        }

        @Override
        public AutoValue_GuideArticle[] newArray(int size) {
            return new AutoValue_GuideArticle[size];
        }
    };

    AutoValue_GuideArticle(
            String type,
            String headline,
            List<Image> images,
            String linkUrl) {
        super(type,
                headline,
                images,
                linkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flag is written before the value so CREATOR consumes exactly what was written.
        // Dropping it would shift every later field.
        if (type() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(this.type());
        }
        out.writeString(this.headline());
        out.writeList(this.images());
        out.writeString(this.linkUrl());
    }
}
