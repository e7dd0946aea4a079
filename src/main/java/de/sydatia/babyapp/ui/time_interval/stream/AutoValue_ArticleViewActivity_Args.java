/*
 * Makes the article Args parcelable so it can travel in a Bundle. writeToParcel writes only the
 * article, and CREATOR rebuilds the Args by reading that one Parcelable back with Article's class
 * loader. The read mirrors the write, and a null article read back is rejected by the superclass
 * constructor with a NullPointerException.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.os.Parcel;
import android.os.Parcelable;

import de.sydatia.babyapp.model.api.Article;

final class AutoValue_ArticleViewActivity_Args extends $AutoValue_ArticleViewActivity_Args {

    public static final Parcelable.Creator<AutoValue_ArticleViewActivity_Args> CREATOR
            = new Parcelable.Creator<AutoValue_ArticleViewActivity_Args>() {
        @Override
        public AutoValue_ArticleViewActivity_Args createFromParcel(Parcel in) {
            return new AutoValue_ArticleViewActivity_Args(
                    (Article) in.readParcelable(Article.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_ArticleViewActivity_Args[] newArray(int size) {
            return new AutoValue_ArticleViewActivity_Args[size];
        }
    };

    AutoValue_ArticleViewActivity_Args(Article article) {
        super(article);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(article(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
