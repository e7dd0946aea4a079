/*
 * A single feeding record stored as a DBFlow table row: its type, amount, duration in seconds,
 * time and note, with an auto-assigned integer key. Besides plain accessors it formats the
 * duration for display and supports value equality and cloning.
 */
package de.sydatia.babyapp.db;

import android.content.Context;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.base.RxBaseModel;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

@Table(database = AppDatabase.class)
public class FeedingEntry extends RxBaseModel implements Cloneable {

    /**
     * Persisted by its constant name, so renaming a constant makes older stored rows unreadable as
     * that type.
     */
    public enum Type {
        BOTTLE,
        BREAST_LEFT,
        BREAST_RIGHT,
        ;

        /**
         * Maps each type to its display string resource. The default branch returns 0 and is only
         * reachable for a constant added without a matching case.
         */
        public int getStringRes() {
            switch (this) {
                case BOTTLE:
                    return R.string.feeding_widget_history_type_bottle;
                case BREAST_LEFT:
                    return R.string.feeding_widget_history_type_breast_left;
                case BREAST_RIGHT:
                    return R.string.feeding_widget_history_type_breast_right;
                default:
                    return 0;

            }
        }
    }

    @PrimaryKey(autoincrement = true)
    @Column
    int id;

    @Column
    Type type;

    @Column
    int amount;

    /**
     * Stored in seconds, as getDurationString reads it through Duration.ofSeconds.
     */
    @Column
    long duration;

    @Column
    LocalDateTime dateTime;

    @Column
    String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns an empty string for zero or negative durations. From one minute upward it shows
     * whole minutes, truncated: 90 s gives 1 and 3599 s gives 59. Below one minute it shows the
     * seconds, so 45 s gives 45.
     */
    public String getDurationString(@NonNull Context context) {
        if(getDuration() <= 0) return "";
        Duration duration = Duration.ofSeconds(getDuration());
        long m = duration.toMinutes();
        if(m > 0) {
            return context.getString(R.string.feeding_widget_history_duration_minutes, m);
        } else {
            return context.getString(R.string.feeding_widget_history_duration_seconds, duration.getSeconds());
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public LocalDateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(LocalDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Compares every column including id, so an unsaved copy (id 0) and its saved counterpart are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedingEntry)) return false;

        FeedingEntry that = (FeedingEntry) o;

        if (id != that.id) return false;
        if (amount != that.amount) return false;
        if (duration != that.duration) return false;
        if (type != that.type) return false;
        if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null)
            return false;
        return note != null ? note.equals(that.note) : that.note == null;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + amount;
        // Folds the 64-bit duration into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }

    @Override
    public FeedingEntry clone() {
        try {
            return (FeedingEntry) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
