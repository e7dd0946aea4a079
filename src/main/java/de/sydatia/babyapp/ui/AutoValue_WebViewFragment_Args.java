/*
 * Parcelable form of WebViewFragment's arguments, written as two strings, url then htmlString, and
 * read back in the same order by the CREATOR.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WebViewFragment_Args extends $AutoValue_WebViewFragment_Args {
    AutoValue_WebViewFragment_Args(String url, String htmlString) {
        super(url, htmlString);
    }

    public static final Parcelable.Creator<AutoValue_WebViewFragment_Args> CREATOR = new Parcelable.Creator<AutoValue_WebViewFragment_Args>() {
        @Override
        public AutoValue_WebViewFragment_Args createFromParcel(Parcel in) {
            // No null marker is stored because both fields are required; a null read back from the
            // parcel makes the constructor throw NullPointerException.
            return new AutoValue_WebViewFragment_Args(
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_WebViewFragment_Args[] newArray(int size) {
            return new AutoValue_WebViewFragment_Args[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url());
        dest.writeString(this.htmlString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
