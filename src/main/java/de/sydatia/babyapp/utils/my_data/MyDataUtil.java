/*
 * Turns lists of diary entries into chart models for weight or waist circumference, and provides
 * small helpers for building empty entries and combining kilogram and gram fields. Both public
 * converters share one builder path and differ only in the chart type, which selects the unit
 * string, the value extraction and whether decimals are shown. Colours come from string resources.
 */
package de.sydatia.babyapp.utils.my_data;

import android.content.Context;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.model.my_data.ChartModel;
import de.sydatia.babyapp.ui.my_data.ChartType;
import de.sydatia.babyapp.ui.my_data.MyDataItem;

import java.util.ArrayList;
import java.util.List;

public class MyDataUtil {

  /**
   * size is used as the last index to include, not as a count.
   */
  public static ChartModel convertMyDataItemsToWeightModel(List<MyDataItem> items, int size, Context context) {
    return convertMyDataItemsToChartModel(items, size, context, ChartType.WEIGHT);
  }

  public static ChartModel convertMyDataItemsToWaistModel(List<MyDataItem> items, int size, Context context) {
    return convertMyDataItemsToChartModel(items, size, context, ChartType.WAIST_CIRCUMFERENCE);
  }

  private static ChartModel convertMyDataItemsToChartModel(List<MyDataItem> items, int size, Context context, ChartType chartType) {
    String hexChartColorStart = context.getString(R.string.fragment_chart_chart_start_color);
    String hexChartColorEnd = context.getString(R.string.fragment_chart_chart_end_color);

    return ChartModel.builder()
      .setUnit(getUnit(chartType, context))
      .setColorStartHexString(hexChartColorStart)
      .setColorEndHexString(hexChartColorEnd)
      .setFontColorHexString(hexChartColorStart)
      .setValues(chartType == ChartType.WEIGHT ? createWeightValues(items, size) : createWaistCircumferenceValues(items, size))
      .setShowDecimals(chartType == ChartType.WEIGHT)
      .build();
  }

  public static MyDataItem createEmptyMyDataItem() {
    MyDataItem myDataItem = new MyDataItem();
    // Notes start as an empty string rather than null.
    myDataItem.textNotes = "";
    return myDataItem;
  }

  public static double calculateWeight(MyDataItem myDataItem) {
    return MyDataUtil.calculateWeight(myDataItem.weightKg, myDataItem.weightGm);
  }

  public static double calculateWeight(double kg, double gm) {
    // Grams are converted to a fraction of a kilogram, e.g. kg 3 and gm 450 give 3 + 0.45 = 3.45.
    return kg + gm / 1000;
  }

  private static String getUnit(ChartType chartType, Context context) {
    return chartType == ChartType.WEIGHT ?
      context.getString(R.string.unit_kilograms) :
      context.getString(R.string.unit_centimeters);
  }

  private static List<Double> createWeightValues(List<MyDataItem> items, int lastPosition) {
    List<Double> weights = new ArrayList();
    // The bound is inclusive: lastPosition 2 reads indices 0, 1 and 2, so items must hold at least
    // lastPosition + 1 entries or get throws IndexOutOfBoundsException.
    for (int i = 0; i <= lastPosition; ++i) {
      weights.add(calculateWeight(items.get(i)));
    }
    return weights;
  }

  private static List<Double> createWaistCircumferenceValues(List<MyDataItem> items, int lastPosition) {
    List<Double> circumferences = new ArrayList();
    // Same inclusive range as the weight values.
    for (int i = 0; i <= lastPosition; ++i) {
      circumferences.add((double) items.get(i).lengthCm);
    }
    return circumferences;
  }
}
