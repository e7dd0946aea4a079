/*
 * Adds Android Parcel support to the chart model. writeToParcel writes the six fields in a fixed
 * order and prefixes each nullable string with an int flag. CREATOR reads them back in that same
 * order, so the two sides must always be changed together.
 */
package de.sydatia.babyapp.model.my_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ChartModel extends $AutoValue_ChartModel {

    AutoValue_ChartModel(
            String unit,
            List<Double> values,
            String colorStartHexString,
            String colorEndHexString,
            String fontColorHexString,
            boolean showDecimals) {
        super(unit, values, colorStartHexString, colorEndHexString, fontColorHexString, showDecimals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks null and no string follows; flag 0 is followed by the string. A null unit
        // therefore writes just 1 and reads back as null.
        if (unit() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(unit());
        }
        // The list goes in without a flag and is read back by readArrayList using the Double class
        // loader.
        dest.writeList(values());
        if (colorStartHexString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(colorStartHexString());
        }
        if (colorEndHexString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(colorEndHexString());
        }
        if (fontColorHexString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(fontColorHexString());
        }
        // Written as 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(showDecimals() ? 1 : 0);
    }

    public static final Parcelable.Creator<AutoValue_ChartModel> CREATOR
            = new Parcelable.Creator<AutoValue_ChartModel>() {
        @Override
        public AutoValue_ChartModel createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so each flag/string read consumes the
            // parcel in exactly the order writeToParcel produced.
            return new AutoValue_ChartModel(
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readArrayList(Double.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 1));
        }
        @Override
        public AutoValue_ChartModel[] newArray(int size) {
            return new AutoValue_ChartModel[size];
        }
    };
}
