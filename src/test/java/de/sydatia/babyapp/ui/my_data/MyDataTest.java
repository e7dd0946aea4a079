/*
 * Robolectric UI tests for the my-data screen. Each test registers a pregnancy, opens
 * MyDataActivity, and waits for its view pager to reach the current week. It then drives each week
 * page's chart circles, number-picker dialogs and notes field. Values go through the
 * MyDataDataHandler singleton, which is reset between two activity starts so the second start has
 * to read them back. Entering a value means clicking a chart's selected-value circle, taking
 * ShadowDialog's latest dialog, setting its pickers, pressing the positive button and idling the
 * main looper. Charts are checked by their circle text and by the JavaScript their WebView
 * receives once its page is reported finished.
 */
package de.sydatia.babyapp.ui.my_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Job 23: weight, waist and notes per pregnancy week, kept and drawn as charts. */
public class MyDataTest extends AppTestBase {

  /** 220 days before birth is week 8, which the tabs show as index 4 (header 9). */
  private static final int DAYS_UNTIL_BIRTH = 220;
  /**
   * Pager index of the current week; CURRENT - 1 is the week before and CURRENT + 1 the week
   * after.
   */
  private static final int CURRENT = 4;

  /**
   * Follows the whole path from the main toolbar item to a second, fresh MyDataActivity that must
   * show two weeks of entered values.
   */
  @Test public void toolbarItemOpensMyDataThatKeepsValuesAndDrawsThem() throws IOException {
    registerPregnancy(DAYS_UNTIL_BIRTH);
    ActivityController<MainActivity> main = start(MainActivity.class, MainActivity.newIntent(app()));
    Toolbar toolbar = main.get().findViewById(R.id.menu_activity_toolbar);
    // The toolbar menu is filled after the activity starts, so the item is waited for;
    // performIdentifierAction would find nothing before that.
    waitFor("my data item", () -> toolbar.getMenu().findItem(R.id.menu_pregnancy_my_data) != null);
    toolbar.getMenu().performIdentifierAction(R.id.menu_pregnancy_my_data, 0);
    // Robolectric only records started intents, so the test takes the recorded one and builds the
    // activity from it.
    Intent intent = nextStarted();
    assertEquals(MyDataActivity.class.getName(), intent.getComponent().getClassName());

    ActivityController<MyDataActivity> first = start(MyDataActivity.class, intent);
    ViewPager pager = currentWeek(first);
    // 68 kg plus 5 on the hundred-gram picker is stored as 68.5, which the weight circle then
    // shows.
    enterWeightAndWaist(page(pager, CURRENT), 68, 5, 90);
    assertEquals("68.5", circle(page(pager, CURRENT), R.id.fragment_my_data_weight_chart));
    ((TextView) page(pager, CURRENT).findViewById(R.id.fragment_my_data_notes_text_edit)).setText("Hebamme anrufen");
    pager.setCurrentItem(CURRENT - 1);
    // Idling lets the pager attach the newly selected page before its dialogs are opened.
    shadowOf(Looper.getMainLooper()).idle();
    enterWeightAndWaist(page(pager, CURRENT - 1), 67, 0, 88);
    // The full lifecycle runs before the reset, so anything the activity saves while closing is
    // already written.
    first.pause().stop().destroy();
    MyDataDataHandler.getInstance(app()).reset(); // as after a restart: only the file is left

    // This start uses newIntent rather than the toolbar, so only stored data can explain the
    // values it shows.
    pager = currentWeek(start(MyDataActivity.class, MyDataActivity.newIntent(app())));
    View week = page(pager, CURRENT);
    assertEquals("68.5", circle(week, R.id.fragment_my_data_weight_chart));
    assertEquals("90", circle(week, R.id.fragment_my_data_waist_circumference_chart));
    assertEquals("Hebamme anrufen",
        ((TextView) week.findViewById(R.id.fragment_my_data_notes_text_edit)).getText().toString());
    // The array has one slot per week index up to the shown week: indexes 0 to 2 are unset and
    // read 0.0, index 3 holds the 67.0 entered on the previous page, and index 4 holds 68.5.
    assertTrue(drawnJson(week, R.id.fragment_my_data_weight_chart).contains("\"babyValues\":[0.0,0.0,0.0,67.0,68.5]"));
    assertTrue(drawnJson(week, R.id.fragment_my_data_waist_circumference_chart).contains("\"babyValues\":[0.0,0.0,0.0,88.0,90.0]"));
    // The following week has no stored weight, so its circle shows a dash instead of a number.
    assertEquals("–", circle(page(pager, CURRENT + 1), R.id.fragment_my_data_weight_chart));
    // The chart asset must define both functions that drawnJson expects the chart to call.
    String page = new String(app().getAssets().open("html/charts/index.html").readAllBytes());
    assertTrue(page.contains("function setWidth(json)") && page.contains("function drawChart(json)"));
  }

  @Test public void pickersOfAnUnsetWeekStartFromTheLastEarlierValue() {
    registerPregnancy(DAYS_UNTIL_BIRTH);
    MyDataDataHandler data = MyDataDataHandler.getInstance(app());
    // Arguments are week index, kilograms and grams, so week 1 is 65.3 kg. Week 0 has an earlier
    // weight, and week 2 has only a waist value.
    data.setWeight(1, 65, 300);
    data.setWeight(0, 60, 0);
    data.setLength(2, 85);
    // Committed before the activity starts, so the activity sees the values.
    data.commit(app());
    View week = page(currentWeek(start(MyDataActivity.class, MyDataActivity.newIntent(app()))), CURRENT);

    week.findViewById(R.id.fragment_my_data_weight_chart).findViewById(R.id.fragment_chart_selected_value_circle).performClick();
    Dialog weight = ShadowDialog.getLatestDialog();
    assertEquals(65, ((NumberPicker) weight.findViewById(R.id.number_picker_kg)).getValue());
    // The lookback takes week 1's 65.3 kg, not week 0's, and 300 g appears as 3 on the
    // hundred-gram picker.
    assertEquals(3, ((NumberPicker) weight.findViewById(R.id.number_picker_gm)).getValue());
    week.findViewById(R.id.fragment_my_data_waist_circumference_chart).findViewById(R.id.fragment_chart_selected_value_circle).performClick();
    // The waist picker takes week 2's 85 even though week 2 has no weight, so each measure looks
    // back on its own.
    assertEquals(85, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.number_picker)).getValue());
  }

  @Test public void chartShowsFirstValueAndSignedChange() {
    registerPregnancy(DAYS_UNTIL_BIRTH);
    MyDataDataHandler data = MyDataDataHandler.getInstance(app());
    data.setWeight(0, 60, 0);
    data.setWeight(CURRENT, 62, 500);
    data.setLength(0, 95);
    data.setLength(CURRENT, 92);
    View week = page(currentWeek(start(MyDataActivity.class, MyDataActivity.newIntent(app()))), CURRENT);

    View weight = week.findViewById(R.id.fragment_my_data_weight_chart);
    // The bar shows the first stored value, week 0's 60, as a whole number without ".0".
    assertEquals("60", ((TextView) weight.findViewById(R.id.fragment_chart_current_values_bar_value)).getText().toString());
    // 62.5 minus 60 gives +2.5 with an explicit sign; on the waist chart, 92 minus 95 gives -3.
    assertEquals("+2.5", ((TextView) weight.findViewById(R.id.fragment_chart_current_values_bar_difference)).getText().toString());
    assertEquals("62.5", circle(week, R.id.fragment_my_data_weight_chart));
    View waist = week.findViewById(R.id.fragment_my_data_waist_circumference_chart);
    assertEquals("-3", ((TextView) waist.findViewById(R.id.fragment_chart_current_values_bar_difference)).getText().toString());
    assertEquals("cm", ((TextView) waist.findViewById(R.id.fragment_chart_selected_value_circle_unit)).getText().toString());
  }

  /**
   * Values entered on one page must reach another page's chart when that page is shown again.
   */
  @Test public void weekShownAgainDrawsValuesEnteredOnAnotherWeek() {
    registerPregnancy(DAYS_UNTIL_BIRTH);
    ViewPager pager = currentWeek(start(MyDataActivity.class, MyDataActivity.newIntent(app())));
    pager.setCurrentItem(CURRENT - 1);
    shadowOf(Looper.getMainLooper()).idle();
    enterWeightAndWaist(page(pager, CURRENT - 1), 67, 0, 88);

    pager.setCurrentItem(CURRENT);
    shadowOf(Looper.getMainLooper()).idle();
    // Week 3's 67.0 appears, while the current week's own slot stays 0.0 because nothing was
    // entered there.
    assertTrue(drawnJson(page(pager, CURRENT), R.id.fragment_my_data_weight_chart).contains("\"babyValues\":[0.0,0.0,0.0,67.0,0.0]"));
  }

  private static ViewPager currentWeek(ActivityController<MyDataActivity> activity) {
    ViewPager pager = activity.get().findViewById(R.id.viewPager);
    // Both conditions are needed: the pages may already exist before the pager has moved to the
    // current week.
    waitFor("current week", () -> pager.getAdapter().getCount() > CURRENT && pager.getCurrentItem() == CURRENT);
    return pager;
  }

  private static View page(ViewPager pager, int position) {
    // The fragment is requested from the adapter by position, so the returned view belongs to that
    // week even while neighbouring pages are attached.
    return ((MyDataFragment) pager.getAdapter().instantiateItem(pager, position)).getView();
  }

  /**
   * hundredGrams is the value of the second weight picker, so (68, 5) means 68.5 kg.
   */
  private static void enterWeightAndWaist(View week, int kg, int hundredGrams, int cm) {
    week.findViewById(R.id.fragment_my_data_weight_chart).findViewById(R.id.fragment_chart_selected_value_circle).performClick();
    Dialog weight = ShadowDialog.getLatestDialog();
    ((NumberPicker) weight.findViewById(R.id.number_picker_kg)).setValue(kg);
    ((NumberPicker) weight.findViewById(R.id.number_picker_gm)).setValue(hundredGrams);
    ((androidx.appcompat.app.AlertDialog) weight).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    week.findViewById(R.id.fragment_my_data_waist_circumference_chart).findViewById(R.id.fragment_chart_selected_value_circle).performClick();
    // The weight dialog is an androidx AlertDialog and the waist dialog a platform AlertDialog, so
    // each cast matches only its own dialog.
    Dialog waist = ShadowDialog.getLatestDialog();
    ((NumberPicker) waist.findViewById(R.id.number_picker)).setValue(cm);
    ((android.app.AlertDialog) waist).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the saved values reach the circles and charts before the caller reads them.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String circle(View week, int chart) {
    return ((TextView) week.findViewById(chart).findViewById(R.id.fragment_chart_selected_value_circle_value)).getText().toString();
  }

  /** The page has loaded (Robolectric has no engine to say so): what the chart hands to its JavaScript. */
  private static String drawnJson(View week, int chart) {
    WebView web = week.findViewById(chart).findViewById(R.id.fragment_chart_diagram_web_view);
    ShadowWebView shadow = shadowOf(web);
    assertEquals("file:///android_asset/html/charts/index.html", shadow.getLastLoadedUrl());
    // Calling onPageFinished by hand runs the chart's client code, which evaluates the setWidth
    // and drawChart script recorded below.
    shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
    String js = shadow.getLastEvaluatedJavascript();
    // Passing js as the failure message shows the whole evaluated script when the check fails.
    assertTrue(js, js.startsWith("javascript:setWidth('{") && js.contains("');javascript:drawChart('{"));
    return js;
  }
}
