/*
 * Shows one checklist, picked by the index passed in the launching intent under KEY_INDEX_LIST, as
 * a sectioned list with a description header and a footer, and lets the user append items to a
 * custom section. The list data comes from the shared ListDataHandler singleton, and the adapter
 * is fed the same Item objects the handler returns, so flag changes made through the handler
 * appear after notifyDataSetChanged. Each change is followed by commit. Lists at index 3 or higher
 * get an edit action that opens CreateChecklistActivity, and the title and description are
 * reloaded when it returns. Leaving the screen clears the edit flags and commits again.
 */
package de.sydatia.babyapp.ui.checklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.model.checklist.ChecklistItem;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.ui.MenuActivity;
import de.sydatia.babyapp.utils.KeyboardUtils;
import de.sydatia.babyapp.utils.TypefaceUtils;

import timber.log.Timber;

public class ChecklistDetailActivity extends MenuActivity {

    private ChecklistAdapter mCustomAdapter;
    ChecklistItem mChecklistItem;
    public static final String KEY_INDEX_LIST = "key_index_list";
    private ListView mListView;
    /**
     * Position of the shown list in ListDataHandler. It is read from the intent in onCreate and
     * also decides whether the edit action is offered.
     */
    private int mIndex;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.checklist_detail, menu);
        // Relies on the item order in R.menu.checklist_detail: position 0 is the edit action and
        // position 1 is the add action.
        final MenuItem itemEdit = menu.getItem(0);
        // Indices below NUMBER_OF_PREDEFINED_LISTS are the built-in lists, so the edit action is
        // hidden. For example, index 2 hides it and index 3 shows it.
        if (mIndex < NUMBER_OF_PREDEFINED_LISTS) {
            itemEdit.setVisible(false);
        } else {
            itemEdit.setOnMenuItemClickListener(new MenuItem
                    .OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    Timber.i("Edit button clicked for custom list with name \"%s\".", mChecklistItem.getTitle());
                    KeyboardUtils.hideSoftKeyboard(ChecklistDetailActivity.this);
                    Intent intent = new Intent(ChecklistDetailActivity.this, CreateChecklistActivity.class);
                    intent.putExtra(KEY_INDEX_LIST, mIndex);
                    // Request code 1 is never checked; onActivityResult refreshes after any
                    // returning activity.
                    startActivityForResult(intent, 1);
                    return true;
                }
            });
        }

        final MenuItem itemNew = menu.getItem(1);
        itemNew.setOnMenuItemClickListener(new MenuItem
                .OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                addNewListItem();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Runs for every request and result code. It re-reads the title and description from
        // mChecklistItem, refreshes the header text and toolbar, and redraws the rows.
        super.onActivityResult(requestCode, resultCode, data);
        //update Data
        setUpDescription();
        setToolbarTitle(mChecklistItem.getTitle());
        mCustomAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_exit);
        // Every item of the custom section is taken out of edit mode before the commit, so no item
        // is saved while still marked editable.
        final ChecklistItem.SublistItem customListItem = ListDataHandler.getInstance(this)
                .getCustomListItem(mIndex);
        if (customListItem != null) {
            for (ChecklistItem.Item item : customListItem.items) {
                item.isEditable = false;
            }
        }
        ListDataHandler.getInstance(this).commit(this);
        KeyboardUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks a missing extra. Returning right after finish keeps the rest of onCreate from
        // running without a list index.
        if (getIntent() != null && getIntent().getIntExtra
                (KEY_INDEX_LIST, -1) != -1) {
            mIndex = getIntent().getIntExtra(KEY_INDEX_LIST, -1);
        } else {
            finish();
            return;
        }
        mChecklistItem = ListDataHandler.getInstance(this).getListItem(mIndex);


        mListView = (ListView) findViewById(R.id.list_view);

        // Header and footer are added before setUpAdapter calls setAdapter on the same ListView.
        setUpHeaderFooterView();
        setUpDescription();
        setUpAdapter();
        setToolbarTitle(mChecklistItem.getTitle());

        TrackingUtils.trackScreen(Screens.todoDetails(mChecklistItem.title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingUtils.trackContent();
    }

    @Override
    protected View getContent() {
        return View.inflate(this, R.layout.activity_listdetail, null);
    }

    private void setUpHeaderFooterView() {
        final View headerView = getLayoutInflater().inflate(R.layout.list_detail_top,
                null);
        final TextView textView = (TextView) headerView.findViewById(R.id.list_detail_top_title);
        TypefaceUtils.setTypeface(textView, TypefaceUtils.typefaceBoloRegular);
        textView.setText(mChecklistItem.description);
        mListView.addHeaderView(headerView);

        final View footerView = getLayoutInflater().inflate(R.layout.listen_footer_view, null);
        mListView.addFooterView(footerView);
    }

    /**
     * Finds the header title through the ListView's own view tree. The lookup can return null when
     * the header is not currently a child of the list, and then the text is left unchanged.
     */
    private void setUpDescription() {
        final ListView listView = (ListView) findViewById(R.id.list_view);
        final TextView descriptionTextView = (TextView) listView.findViewById(R.id
                .list_detail_top_title);
        if (descriptionTextView != null) {
            descriptionTextView.setText(mChecklistItem.description);
        }

    }

    /**
     * Count of built-in lists at the start of the handler's index range. These lists offer no edit
     * action.
     */
    private final static int NUMBER_OF_PREDEFINED_LISTS = 3;

    /**
     * Flattens the list into rows: each sublist adds one section header followed by its items.
     * Every item's editable flag is reset, and the reset is committed.
     */
    private void setUpAdapter() {
        mCustomAdapter = new ChecklistAdapter(this);
        for (ChecklistItem.SublistItem listItem : mChecklistItem.sublistItems) {
            mCustomAdapter.addSectionHeaderItem(listItem);
            for (ChecklistItem.Item item : listItem.items) {
                item.isEditable = false;
                mCustomAdapter.addItem(item);
            }
        }

        final ListView list = (ListView) findViewById(R.id.list_view);
        list.setAdapter(mCustomAdapter);
        ListDataHandler.getInstance(this).commit(this);
    }

    /**
     * With an existing custom section, editing ends on its items and a blank item is appended. Its
     * checkbox mode follows the list. Without one, the handler creates the section and only its
     * first item is made editable. That branch assumes the new section has at least one item.
     */
    private void addNewListItem() {
        final ChecklistItem.SublistItem customListItem = ListDataHandler.getInstance(this)
                .getCustomListItem(mIndex);
        if (customListItem != null) {
            for (final ChecklistItem.Item item : customListItem.items) {
                item.isEditable = false;
            }
            final ChecklistItem.Item item = new ChecklistItem.Item("", true);
            item.isCheckBoxListItem = mChecklistItem.isCheckBoxList;
            customListItem.items.add(item);
            mCustomAdapter.addItem(item);
            ListDataHandler.getInstance(this).commit(this);
        } else {
            final ChecklistItem.SublistItem sublistItem = ListDataHandler.getInstance(this)
                    .addCustomListItem(mIndex, mChecklistItem.isCheckBoxList);
            sublistItem.items.get(0).isEditable = true;
            mCustomAdapter.addSectionHeaderItem(sublistItem);
            mCustomAdapter.addItem(sublistItem.items.get(0));
            ListDataHandler.getInstance(this).commit(this);
        }

        mCustomAdapter.notifyDataSetChanged();

        // Posted so it runs after the list has handled the data change. Header count plus adapter
        // count minus one is the last adapter row, excluding the footer. For example, 1 header and
        // 5 rows give position 5.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getHeaderViewsCount() + mCustomAdapter.getCount() - 1);
            }
        });
        KeyboardUtils.showSoftKeyboard(this);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Enter ends editing on all custom items and consumes the key. Nothing is committed here;
        // that happens on the next add or in finish.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            final ChecklistItem.SublistItem customListItem = ListDataHandler.getInstance(this)
                    .getCustomListItem(mIndex);
            if (customListItem != null) {
                for (final ChecklistItem.Item item : customListItem.items) {
                    item.isEditable = false;
                }
            }
            mCustomAdapter.notifyDataSetChanged();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }
}
