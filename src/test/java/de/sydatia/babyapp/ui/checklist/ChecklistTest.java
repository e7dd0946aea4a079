/*
 * Robolectric tests drive the checklist screens end to end. A deep link opens the overview, rows
 * are clicked or long-clicked, the toolbar menu adds or edits lists, and the detail screen checks,
 * adds or deletes entries. Each test then calls restart() and reopens the screens, so an assertion
 * after it passes only for state that reached storage. Rows come straight from each list's
 * adapter. Row 0 of the overview is not a list, so list index i sits at row i + 1.
 */
package de.sydatia.babyapp.ui.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.model.checklist.ChecklistItem;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.deep_links.DeepLinkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 24: the checklists, reached through schwangerbaby://schwanger/todo. */
public class ChecklistTest extends AppTestBase {

  /** The lists live in a static: a restart of the app is a new instance read from its file. */
  private void restart() {
    // Any change that was not committed is gone after this call, and the assertions that follow
    // each restart rely on that.
    ListDataHandler.getInstance(app()).reset();
  }

  /**
   * Asks the adapter for a new row view at the position, with null as the view to recycle. Rows
   * are therefore read from the adapter's current data even when the ListView has not laid them
   * out.
   */
  private static View row(Activity activity, int listId, int position) {
    ListView list = activity.findViewById(listId);
    return list.getAdapter().getView(position, null, list);
  }

  private static String text(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  private static Menu menu(Activity activity) {
    return ((Toolbar) activity.findViewById(R.id.menu_activity_toolbar)).getMenu();
  }

  /**
   * Fails the test unless an item with this id is found in the toolbar menu and its action runs.
   */
  private static void menu(Activity activity, int itemId) {
    assertTrue(menu(activity).performIdentifierAction(itemId, 0));
  }

  /**
   * Dialog button clicks reach their listener through a posted message, so the main looper is
   * idled to let the listener, such as a delete, finish before the next assertion.
   */
  private static void confirm() {
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Clicks row index + 1 and returns the intent the click started. For example, index 1 clicks row
   * 2, the list whose status reads "0 von 33".
   */
  private static Intent openList(ChecklistActivity lists, int index) {
    ListView list = lists.findViewById(R.id.lv_items);
    list.performItemClick(null, index + 1, index + 1);
    return nextStarted();
  }

  @Test public void todoLinkShowsBuiltInListsAndKeepsCheckedItems() {
    registerPregnancy(100);
    start(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("schwangerbaby://schwanger/todo"))
        .setClass(app(), DeepLinkActivity.class));
    // The link handler posts its starts, and idling runs them.
    shadowOf(Looper.getMainLooper()).idle();
    // The checklist intent comes first and MainActivity second, as the next line asserts.
    Intent checklist = nextStarted();
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

    ChecklistActivity lists = start(ChecklistActivity.class, checklist).get();
    // One leading row plus the three built-in lists.
    assertEquals(4, ((ListView) lists.findViewById(R.id.lv_items)).getCount());
    assertEquals("Erstausstattung", text(row(lists, R.id.lv_items, 1), R.id.tv_name));
    assertEquals("0 von 33", text(row(lists, R.id.lv_items, 2), R.id.tv_status));

    ChecklistDetailActivity detail = start(ChecklistDetailActivity.class, openList(lists, 1)).get();
    assertEquals("Das brauchen Sie für sich selbst", text(row(detail, R.id.list_view, 1), R.id.tv_section_header_1));
    CheckBox first = row(detail, R.id.list_view, 2).findViewById(R.id.cb_section_header_1);
    assertEquals("Hausschuhe", first.getText().toString());
    // Checks the first entry of the list's first section. Row 1 is the section header, so the
    // entry is row 2.
    first.performClick();
    detail.finish();

    restart();
    lists = start(ChecklistActivity.class, ChecklistActivity.newIntent(app())).get();
    // The count rose from 0 to 1 although the test never committed, so checking an entry writes it
    // to storage by itself.
    assertEquals("1 von 33", text(row(lists, R.id.lv_items, 2), R.id.tv_status));
  }

  @Test public void ownListWithEntriesIsCreatedEditedAndKept() {
    registerPregnancy(100);
    ChecklistActivity lists = start(ChecklistActivity.class, ChecklistActivity.newIntent(app())).get();
    menu(lists, R.id.menu_checklist_add);
    CreateChecklistActivity create = start(CreateChecklistActivity.class, nextStarted()).get();
    ((EditText) create.findViewById(R.id.et_title)).setText(" Papas Tasche ");
    ((EditText) create.findViewById(R.id.et_description)).setText("Für den Kreißsaal");
    // The title was entered with surrounding spaces, and the trimmed name is expected at row 4,
    // right after the three built-in lists. The overview updates without being restarted.
    create.findViewById(R.id.button_submit).performClick();
    assertTrue(create.isFinishing());
    assertEquals("Papas Tasche", text(row(lists, R.id.lv_items, 4), R.id.tv_name));

    ChecklistDetailActivity detail = start(ChecklistDetailActivity.class, openList(lists, 3)).get();
    // Each "new" action appends an editable row. The first lands at row 2, below the section
    // header, and the second at row 3.
    menu(detail, R.id.menu_checklist_new);
    View entry = row(detail, R.id.list_view, 2);
    assertEquals(View.VISIBLE, entry.findViewById(R.id.et_enrty).getVisibility());
    ((EditText) entry.findViewById(R.id.et_enrty)).setText(" Zahnbürste ");
    menu(detail, R.id.menu_checklist_new);
    ((EditText) row(detail, R.id.list_view, 3).findViewById(R.id.et_enrty)).setText("Snacks");

    menu(detail, R.id.menu_checklist_edit);
    Intent edit = nextStarted();
    create = start(CreateChecklistActivity.class, edit).get();
    assertEquals("Papas Tasche", ((EditText) create.findViewById(R.id.et_title)).getText().toString());
    ((EditText) create.findViewById(R.id.et_title)).setText("Papas Kliniktasche");
    ((Switch) create.findViewById(R.id.switch_checkbox)).setChecked(false);
    create.findViewById(R.id.button_submit).performClick();

    // The long click on row 2 targets the first added entry, "Zahnbürste", and the confirmation
    // deletes it, leaving only "Snacks".
    row(detail, R.id.list_view, 2).findViewById(R.id.cb_section_header_1).performLongClick();
    confirm();
    detail.finish();

    restart();
    // KEY_INDEX_LIST takes the list index, here 3 for the own list, not the overview row number.
    detail = start(ChecklistDetailActivity.class, new Intent(app(), ChecklistDetailActivity.class)
        .putExtra(ChecklistDetailActivity.KEY_INDEX_LIST, 3)).get();
    assertEquals("Papas Kliniktasche", ListDataHandler.getInstance(app()).getListItem(3).getTitle());
    assertEquals("Meine Liste", text(row(detail, R.id.list_view, 1), R.id.tv_section_header_1));
    View kept = row(detail, R.id.list_view, 2);
    assertEquals("Snacks", text(kept, R.id.tv_section_header_1));
    assertEquals(View.VISIBLE, kept.findViewById(R.id.tv_section_header_1).getVisibility());
    assertEquals(View.GONE, kept.findViewById(R.id.cb_section_header_1).getVisibility());
    assertEquals(4, ((ListView) detail.findViewById(R.id.list_view)).getCount()); // top, section, Snacks, footer
  }

  @Test public void onlyOwnListsCanBeEditedOrDeleted() {
    registerPregnancy(100);
    // The list is committed before the overview starts, so it is read as the fourth list at row 4.
    ListDataHandler.getInstance(app()).addListItem(new ChecklistItem("Weg", ""));
    ListDataHandler.getInstance(app()).commit(app());
    ChecklistActivity lists = start(ChecklistActivity.class, ChecklistActivity.newIntent(app())).get();
    ListView list = lists.findViewById(R.id.lv_items);
    // Row 3 is the third built-in list. Its long click returns false, so no delete dialog is
    // offered.
    assertFalse(list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 3));
    // openList(lists, 2) opens that same built-in list, whose edit item is hidden.
    ChecklistDetailActivity builtIn = start(ChecklistDetailActivity.class, openList(lists, 2)).get();
    assertFalse(menu(builtIn).findItem(R.id.menu_checklist_edit).isVisible());

    assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 4, 4));
    confirm();
    restart();
    // Only the three built-in lists remain after deleting the own one and reloading.
    assertEquals(3, ListDataHandler.getInstance(app()).getChecklistItems().size());
  }
}
