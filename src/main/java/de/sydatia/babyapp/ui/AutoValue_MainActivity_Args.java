/*
 * Parcelable form of MainActivity's arguments: the start tab is written as its enum constant name
 * and read back with Enum.valueOf.
 */
package de.sydatia.babyapp.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MainActivity_Args extends $AutoValue_MainActivity_Args {
    AutoValue_MainActivity_Args(MainActivity.Args.StartTab startTab) {
        super(startTab);
    }

    public static final Parcelable.Creator<AutoValue_MainActivity_Args> CREATOR = new Parcelable.Creator<AutoValue_MainActivity_Args>() {
        @Override
        public AutoValue_MainActivity_Args createFromParcel(Parcel in) {
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no StartTab
            // constant, for example after a constant is renamed.
            return new AutoValue_MainActivity_Args(
                    Enum.valueOf(MainActivity.Args.StartTab.class, in.readString()));
        }

        @Override
        public AutoValue_MainActivity_Args[] newArray(int size) {
            return new AutoValue_MainActivity_Args[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTab().name());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

}
