/*
 * Drives the feeding screen end to end under Robolectric: the toolbar opens it, a breast timer and
 * a bottle amount are saved, and history rows are edited, re-sorted and swiped away. A timer
 * stopped too early is cancelled, and history headers are grouped by calendar day. The test
 * reaches the timer's start time through prefs().widgetTimer(), backdating it to fake elapsed
 * time, and checks saved rows by querying FeedingEntry with DBFlow. Popup choices are made through
 * pickPopupRow, and a swipe is simulated with raw touch events.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.db.FeedingEntry_Table;
import de.sydatia.babyapp.ui.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 22: the feeding log from the baby toolbar, its history and the floating timer. */
public class FeedingWidgetTest extends AppTestBase {

  @Test public void toolbarItemOpensLogThatSavesTimerAndBottleEntries() {
    registerBaby(40);
    ActivityController<MainActivity> main = start(MainActivity.class, MainActivity.newIntent(app()));
    Toolbar toolbar = main.get().findViewById(R.id.menu_activity_toolbar);
    // The menu item is checked through waitFor rather than asserted at once, so the toolbar menu
    // may still be filling when this runs.
    waitFor("feeding item", () -> toolbar.getMenu().findItem(R.id.menu_baby_feeding_widget) != null);
    toolbar.getMenu().performIdentifierAction(R.id.menu_baby_feeding_widget, 0);
    Intent feeding = nextStarted();
    assertEquals(FeedingWidgetActivity.class.getName(), feeding.getComponent().getClassName());
    // Main is stopped here so that restart().resume() below can bring it back as if the user
    // returned from the feeding screen.
    main.pause().stop();

    ActivityController<FeedingWidgetActivity> first = start(FeedingWidgetActivity.class, feeding);
    // Choosing the left side and then pressing btn starts a breast timer; the screen finishes
    // without saving an entry yet.
    first.get().findViewById(R.id.left).performClick();
    first.get().findViewById(R.id.btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(first.get().isFinishing());
    first.pause().stop().destroy();

    prefs().widgetTimer().set(prefs().widgetTimer().get() - 90_000); // the app reads the wall clock: 90 s ago
    main.restart().resume();
    // One idle second lets the floating widget tick; comparing only the first four characters
    // accepts anything from 01:30 to 01:39.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    View widget = main.get().findViewById(R.id.feedingWidget);
    assertEquals(View.VISIBLE, widget.getVisibility());
    assertEquals("01:3", ((TextView) widget.findViewById(R.id.time)).getText().subSequence(0, 4));
    widget.performClick();
    Intent fromWidget = nextStarted();
    assertEquals(FeedingWidgetActivity.class.getName(), fromWidget.getComponent().getClassName());

    FeedingWidgetActivity activity = start(FeedingWidgetActivity.class, fromWidget).get();
    assertEquals(View.GONE, widget.getVisibility()); // the feeding screen shows the timer itself
    activity.findViewById(R.id.btn).performClick();
    activity.findViewById(R.id.amount).performClick();
    // Row 12 of the amount popup gives the 120 ml asserted for the bottle entry below.
    pickPopupRow(12);
    activity.findViewById(R.id.saveBtn).performClick();
    assertEquals("0 ml", text(activity, R.id.amount)); // the bottle form is reset for the next entry

    RecyclerView history = activity.findViewById(R.id.historyRecyclerView);
    FeedingHistoryAdapter adapter = (FeedingHistoryAdapter) history.getAdapter();
    waitFor("two entries", () -> adapter.getItemCount() == 2);
    assertEquals(2, SQLite.select().from(FeedingEntry.class).queryList().size());
    FeedingEntry breast = adapter.getItem(0); // stopped after the bottle form took its time
    FeedingEntry bottle = adapter.getItem(1);
    assertEquals(FeedingEntry.Type.BOTTLE, bottle.getType());
    // This comes from popup row 12.
    assertEquals(120, bottle.getAmount());
    assertEquals(FeedingEntry.Type.BREAST_LEFT, breast.getType());
    // The delta of 1 allows for the second that passed while the widget ticked.
    assertEquals(90, breast.getDuration(), 1);
    // Both entries fall on the same day, so they share one sticky header.
    assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
    // Stopping and saving the timer clears its stored start time.
    assertNull(prefs().widgetTimer().get());
    // Only the text before " (" is compared; 90 s is shown as "1 Min.", so partial minutes are
    // dropped.
    assertEquals("Zuletzt: Brust links, 1 Min.", text(activity, R.id.lastEntry).split(" \\(")[0]);
  }

  @Test public void historyRowsAreEditedAndSwipedAway() {
    registerBaby(40);
    FeedingEntry bottle = entry(FeedingEntry.Type.BOTTLE, LocalDate.now().atTime(10, 0));
    bottle.setAmount(80);
    bottle.save();
    entry(FeedingEntry.Type.BREAST_RIGHT, LocalDate.now().atTime(9, 30)).save();
    FeedingWidgetActivity activity = start(FeedingWidgetActivity.class, FeedingWidgetActivity.newIntent(app())).get();
    activity.findViewById(R.id.historyToggle).performClick();
    RecyclerView history = activity.findViewById(R.id.historyRecyclerView);
    // findViewHolderForAdapterPosition gives null for rows not laid out yet, so both rows must
    // exist before they are clicked.
    waitFor("history", () -> history.getChildCount() == 2);

    // Rows are newest first: position 0 is the 10:00 bottle and position 1 is the 09:30 breast
    // entry.
    history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.amount).performClick();
    pickPopupRow(5);
    waitFor("amount", () -> rowText(history, 0, R.id.amount).equals("50 ml"));
    history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.duration).performClick();
    pickPopupRow(15);
    // Popup row 15 gives 15 minutes, which is stored as 900 seconds below.
    waitFor("duration", () -> rowText(history, 1, R.id.duration).equals("15 Min."));
    history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.type).performClick();
    pickPopupRow(0);
    waitFor("type", () -> rowText(history, 1, R.id.type).equals("Brust links"));
    ((TextView) history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.note)).setText("spuckt");
    history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time).performClick();
    TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateTime(6, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    FeedingHistoryAdapter adapter = (FeedingHistoryAdapter) history.getAdapter();
    // Moving the bottle to 06:15 puts it below the 09:30 entry, so the list has re-sorted once the
    // bottle is at position 1.
    waitFor("time and note", () -> adapter.getItem(1).getId() == bottle.getId() && adapter.getItem(0).getNote() != null);
    FeedingEntry edited = SQLite.select().from(FeedingEntry.class).where(FeedingEntry_Table.id.eq(bottle.getId())).querySingle();
    assertEquals(LocalDate.now().atTime(6, 15), edited.getDateTime());
    FeedingEntry breast = SQLite.select().from(FeedingEntry.class).where(FeedingEntry_Table.type.eq(FeedingEntry.Type.BREAST_LEFT)).querySingle();
    assertEquals(900, breast.getDuration());
    assertEquals("spuckt", breast.getNote());

    // The entry is kept before the swipe, because its row is gone afterwards.
    FeedingEntry first = adapter.getItem(0);
    swipe(history, history.findViewHolderForAdapterPosition(0).itemView);
    waitFor("deletion", () -> history.getAdapter().getItemCount() == 1);
    List<FeedingEntry> left = SQLite.select().from(FeedingEntry.class).queryList();
    assertEquals(1, left.size());
    assertNotEquals(first.getId(), left.get(0).getId());
  }

  @Test public void stopWithinTwoSecondsCancelsTheFeeding() {
    registerBaby(40);
    FeedingWidgetActivity activity = start(FeedingWidgetActivity.class, FeedingWidgetActivity.newIntent(app())).get();
    // One second is inside the window named by the test, so stopping counts as a cancel.
    prefs().widgetTimer().set(System.currentTimeMillis() - 1_000); // started a second ago
    assertEquals("Stopp", text(activity, R.id.buttonText));

    activity.findViewById(R.id.btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(prefs().widgetTimer().get());
    assertEquals("Start", text(activity, R.id.buttonText));
    // A cancelled timer writes no entry.
    assertEquals(0, SQLite.select().from(FeedingEntry.class).queryList().size());
  }

  @Test public void historyIsGroupedByCalendarDay() {
    registerBaby(400);
    LocalDateTime today = LocalDate.now().atTime(9, 0);
    entry(FeedingEntry.Type.BREAST_LEFT, today).save();
    // Today at 09:00 minus 9 hours is today at 00:00, so positions 0 and 1 share a day.
    entry(FeedingEntry.Type.BREAST_LEFT, today.minusHours(9)).save();
    // Minus 10 hours is yesterday at 23:00, only an hour from the row above but on another day.
    entry(FeedingEntry.Type.BREAST_LEFT, today.minusHours(10)).save();
    entry(FeedingEntry.Type.BREAST_LEFT, LocalDateTime.of(2023, 1, 1, 0, 30)).save();
    // This lies an hour before 2023-01-01 00:30, across a year boundary, so it needs its own
    // header.
    entry(FeedingEntry.Type.BREAST_LEFT, LocalDateTime.of(2022, 12, 31, 23, 30)).save();
    // This has the same month and day as the 2023 entry but a different year, so the header must
    // depend on the year too.
    entry(FeedingEntry.Type.BREAST_LEFT, LocalDateTime.of(2022, 1, 1, 0, 30)).save();
    FeedingWidgetActivity activity = start(FeedingWidgetActivity.class, FeedingWidgetActivity.newIntent(app())).get();
    RecyclerView history = activity.findViewById(R.id.historyRecyclerView);
    waitFor("history", () -> history.getAdapter().getItemCount() == 6);

    FeedingHistoryAdapter adapter = (FeedingHistoryAdapter) history.getAdapter();
    assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
    // With newest first, each neighbouring pair from positions 1–2 onward spans two days and must
    // differ.
    for (int i = 2; i < 6; i++) {
      assertNotEquals(adapter.getHeaderId(i - 1), adapter.getHeaderId(i));
    }
  }

  private static FeedingEntry entry(FeedingEntry.Type type, LocalDateTime dateTime) {
    FeedingEntry entry = new FeedingEntry();
    entry.setType(type);
    // Each helper entry starts with amount -1 and 600 s (10 min); callers override what they test.
    entry.setAmount(-1);
    entry.setDuration(600);
    entry.setDateTime(dateTime);
    return entry;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String rowText(RecyclerView list, int position, int id) {
    // This throws if the position has no laid-out view holder, so callers wait for the rows first.
    return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
  }

  /** A finger drawn across most of the row's width, as ItemTouchHelper reads a swipe. */
  private static void swipe(RecyclerView list, View row) {
    // The gesture runs along the vertical middle of the row.
    float y = row.getTop() + row.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
    // There are ten moves 10 ms apart, each a tenth of the width further; with a width of 1000 the
    // moves reach 110, 210 … 1010.
    for (int i = 1; i <= 10; i++) {
      list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() / 10f, y, 0));
    }
    // Lifting at full width 120 ms after the down event completes the swipe across the row.
    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
    // One idle second on the main looper lets the swipe animation and the deletion it triggers
    // finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static void pickPopupRow(int position) {
    ListView list = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
    assertNotNull(list);
    // The view passed is always child 0, so only position and id select the row; any listener that
    // reads the clicked view sees the first row.
    list.performItemClick(list.getChildAt(0), position, position);
  }
}
