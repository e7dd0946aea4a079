/*
 * Describes one bar chart through abstract accessors for a unit, the bar values, gradient and font
 * colors and a decimals flag. builder() is the entry point and presets showDecimals to true.
 * createJson turns the values, colors and fixed layout numbers into a JSON string, deriving the
 * chart width from the number of values.
 */
package de.sydatia.babyapp.model.my_data;

import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import timber.log.Timber;

/**
 * Model-Class for a bar chart. Is needed to create a JSON-String
 */

public abstract class ChartModel implements Parcelable {
    /**
     * Keys of the object built by createJson; unit has no key and is never written.
     */
    private final String JSON_KEY_BABY_VALUES = "babyValues";
    private final String JSON_KEY_COLOR_START = "colorStart";
    private final String JSON_KEY_COLOR_END = "colorEnd";
    private final String JSON_KEY_FONT_COLOR = "fontColor";
    private final String JSON_KEY_BAR_THICKNESS = "barThickness";
    private final String JSON_KEY_CHART_WIDTH = "chartWidth";
    private final String JSON_KEY_CHART_HEIGHT = "chartHeight";
    private final String JSON_KEY_SHOW_DECIMALS = "showDecimals";
    /**
     * Every bar takes its thickness plus its margin in width, and every chart gets the same
     * height.
     */
    private final int DEFAULT_BAR_THICKNESS = 28;
    private final int MARGIN_PER_BAR = 4;
    private final int CHART_HEIGHT = 100;

    public ChartModel() {
    }

    public abstract String unit();

    public abstract List<Double> values();

    public abstract String colorStartHexString();

    public abstract String colorEndHexString();

    public abstract String fontColorHexString();

    public abstract boolean showDecimals();

    /**
     * Returns the last entry, so values() must be non-null and non-empty or the list access
     * throws.
     */
    public double currentValue() {
        List<Double> values = values();

        return values.get(values.size() - 1);
    }

    public static Builder builder() {
        // Presetting the only property build() requires means a model from this builder builds
        // even if nothing else is set.
        return new AutoValue_ChartModel.Builder().setShowDecimals(true);
    }

    /**
     * Get the width of the chart
     *
     * @return the width
     */
    public int getChartWidth() {
        // Each bar needs 28 + 4 = 32 units, so seven values give 224. values() must not be null
        // here.
        return (values().size()) * (DEFAULT_BAR_THICKNESS + MARGIN_PER_BAR);
    }

    /**
     * Creates a Json-String from the ChartModel
     *
     * @return the Json-String
     */
    public String createJson() {
        JsonObject jsonObject = new JsonObject();

        JsonArray jsonArray = new JsonArray();

        // Values and chartWidth are added together, and only when a list exists, which also keeps
        // getChartWidth from seeing null.
        if (values() != null) {
            for (Double value : values()) {
                jsonArray.add(value);
            }
            jsonObject.add(JSON_KEY_BABY_VALUES, jsonArray);
            jsonObject.addProperty(JSON_KEY_CHART_WIDTH, getChartWidth());
        }
        if (fontColorHexString() != null) {
            jsonObject.addProperty(JSON_KEY_FONT_COLOR, fontColorHexString());
        }

        if (colorStartHexString() != null) {
            jsonObject.addProperty(JSON_KEY_COLOR_START, colorStartHexString());
        }
        if (colorEndHexString() != null) {
            jsonObject.addProperty(JSON_KEY_COLOR_END, colorEndHexString());
        }

        // Height, decimals flag and bar thickness are always present, whatever else is null.
        jsonObject.addProperty(JSON_KEY_CHART_HEIGHT, CHART_HEIGHT);
        jsonObject.addProperty(JSON_KEY_SHOW_DECIMALS, showDecimals());
        jsonObject.addProperty(JSON_KEY_BAR_THICKNESS, DEFAULT_BAR_THICKNESS);

        String json = jsonObject.toString();
        Timber.d("Json String from ChartModel: %s", json);

        return json;
    }

    public static abstract class Builder {
        public abstract Builder setUnit(String unit);

        public abstract Builder setValues(List<Double> values);

        public abstract Builder setColorStartHexString(String colorStartHexString);

        public abstract Builder setColorEndHexString(String colorEndHexString);

        public abstract Builder setFontColorHexString(String fontColorHexString);

        public abstract Builder setShowDecimals(boolean showDecimals);

        public abstract ChartModel build();
    }
}
