/*
 * A milestone record, with a date, title, note, image URL and derivate tag, keyed by a string
 * identifier. It is stored as a DBFlow row and can be passed between Android components as a
 * Parcelable. Parcel reading and writing are delegated to MilestoneEntryParcelablePlease, which
 * accesses the package-private fields directly.
 */
package de.sydatia.babyapp.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import de.sydatia.babyapp.db.base.RxBaseModel;

import org.threeten.bp.LocalDate;

@Table(database = AppDatabase.class)
public class MilestoneEntry extends RxBaseModel implements Parcelable {

    /**
     * Shared with Migration1, so the column added there has the same name as the field mapped
     * below.
     */
    public static final String DERIVATE_COLUMN_NAME = "app_derivate";

    /**
     * The value Migration1 writes into the derivate column of rows that existed before the
     * migration.
     */
    public static final String DERIVATE_DEFAULT_VALUE = "BABY";

    /**
     * The key is a caller-supplied string with no auto-increment, so it must be set before saving.
     * Two entries with the same identifier refer to the same row.
     */
    @PrimaryKey
    @Column
    String milestoneIdentifier;

    @Column
    LocalDate date;

    @Column
    String title;

    @Column
    String note;

    @Column
    String imageUrl;

    @Column(name = DERIVATE_COLUMN_NAME)
    String derivate;

    public String getMilestoneIdentifier() {
        return milestoneIdentifier;
    }

    public void setMilestoneIdentifier(String milestoneIdentifier) {
        this.milestoneIdentifier = milestoneIdentifier;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDerivate() {
        return derivate;
    }

    public void setDerivate(String derivate) {
        this.derivate = derivate;
    }

    /**
     * Builds an empty entry and fills it from the parcel in the field order that writeToParcel
     * used.
     */
    public static final Parcelable.Creator<MilestoneEntry> CREATOR = new Parcelable.Creator<MilestoneEntry>() {
        public MilestoneEntry createFromParcel(Parcel source) {
            MilestoneEntry target = new MilestoneEntry();
            MilestoneEntryParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public MilestoneEntry[] newArray(int size) {
            return new MilestoneEntry[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MilestoneEntryParcelablePlease.writeToParcel(this, dest, flags);
    }
}
