/*
 * Final concrete Article that can be written to an Android Parcel and rebuilt from it.
 * writeToParcel writes the module name, head, push and raw content list in that order, and CREATOR
 * reads them back in the same order, so the two must always change together.
 */
package de.sydatia.babyapp.model.api;

import android.os.Parcel;

import de.sydatia.babyapp.model.api.article.Head;

import java.util.List;
import java.util.Map;

final class AutoValue_Article extends $AutoValue_Article {

    public static final Creator<AutoValue_Article> CREATOR = new Creator<AutoValue_Article>() {
        @Override
        public AutoValue_Article createFromParcel(Parcel in) {
            return new AutoValue_Article(
                    Module.valueOf(in.readString()),
                    in.<Head>readParcelable(Head.class.getClassLoader()),
                    in.<Push>readParcelable(Push.class.getClassLoader()),
                    in.readArrayList(Object.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Article[] newArray(int size) {
            return new AutoValue_Article[size];
        }
    };

    AutoValue_Article(
            Module module,
            Head head,
            Push push,
            List<Map<String, Object>> rawContent) {
        super(module,
                head,
                push,
                rawContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The module is stored by name, so a non-null module is a precondition for writing.
        // CREATOR restores it with Module.valueOf on the same string.
        out.writeString(this.module().name());
        out.writeParcelable(this.head(), flags);
        out.writeParcelable(this.push(), flags);
        // Only rawContent travels in the parcel. The derived content list is rebuilt lazily after
        // unparcelling.
        out.writeList(this.rawContent());
    }
}
