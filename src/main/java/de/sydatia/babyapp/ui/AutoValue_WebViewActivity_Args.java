/*
 * Parcelable form of WebViewActivity's arguments; writeToParcel and the CREATOR must stay in step:
 * first the url, then an int flag, then the HTML only when it is present.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WebViewActivity_Args extends $AutoValue_WebViewActivity_Args {
    AutoValue_WebViewActivity_Args(String url, String htmlString) {
        super(url, htmlString);
    }

    public static final Parcelable.Creator<AutoValue_WebViewActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_WebViewActivity_Args>() {
        @Override
        public AutoValue_WebViewActivity_Args createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the url is read before the flag; a flag
            // of 0 means an HTML string follows, and 1 means it was null.
            return new AutoValue_WebViewActivity_Args(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_WebViewActivity_Args[] newArray(int size) {
            return new AutoValue_WebViewActivity_Args[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url());
        if (this.htmlString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.htmlString());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
