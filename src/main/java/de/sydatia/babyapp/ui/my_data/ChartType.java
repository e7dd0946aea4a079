/*
 * Kinds of series a ChartFragment can show; passed through arguments by ordinal.
 */
package de.sydatia.babyapp.ui.my_data;

public enum ChartType {

    WEIGHT, WAIST_CIRCUMFERENCE;

}
