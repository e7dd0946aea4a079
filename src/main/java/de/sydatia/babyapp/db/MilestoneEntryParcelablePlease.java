/*
 * Writes and reads every MilestoneEntry field to and from a Parcel. Both methods go through the
 * six fields in the same order, so a parcel written by one can be read back by the other.
 */
package de.sydatia.babyapp.db;

import android.os.Parcel;

import org.threeten.bp.LocalDate;

public class MilestoneEntryParcelablePlease {
    public static void writeToParcel(MilestoneEntry object, Parcel dest, int flags) {
        dest.writeString(object.milestoneIdentifier);
        // LocalDate is written with Java serialization, not as a string, and is cast back to
        // LocalDate when read.
        dest.writeSerializable(object.date);
        dest.writeString(object.title);
        dest.writeString(object.note);
        dest.writeString(object.imageUrl);
        dest.writeString(object.derivate);
    }

    /**
     * The reads must follow the exact order of writeToParcel, because Parcel values are positional
     * and a mismatch would shift every later field.
     */
    public static void readFromParcel(MilestoneEntry object, Parcel source) {
        object.milestoneIdentifier = source.readString();
        object.date = (LocalDate) source.readSerializable();
        object.title = source.readString();
        object.note = source.readString();
        object.imageUrl = source.readString();
        object.derivate = source.readString();
    }
}
