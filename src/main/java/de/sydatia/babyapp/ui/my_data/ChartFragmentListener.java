/*
 * Receives taps on a ChartFragment's selected-value circle, with its chart type.
 */
package de.sydatia.babyapp.ui.my_data;

public interface ChartFragmentListener {

    void onCurrentValueViewClicked(ChartType chartType);

}
