/*
 * Lists the checklists that the ListDataHandler singleton holds, below a header row. Tapping a row
 * opens ChecklistDetailActivity with the list index. A long press offers to delete any entry after
 * the first three, and the menu's add item opens CreateChecklistActivity. The adapter keeps the
 * list it got at setup, so when a child activity returns, onActivityResult only calls
 * notifyDataSetChanged.
 */
package de.sydatia.babyapp.ui.checklist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.model.checklist.ChecklistItem;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.ui.MenuActivity;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;

public class ChecklistActivity extends MenuActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {
    /**
     * Request codes for the two child activities; onActivityResult refreshes for either of them
     * and for any result code.
     */
    protected static final int ADD_NEW_ITEM = 101;
    protected static final int SHOW_LIST_ITEM = 102;
    private ListenListAdapter mAdapter;
    private ListView mListView;

    public static Intent newIntent(Context context) {
        return new Intent(context, ChecklistActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected View getContent() {
        return View.inflate(this, R.layout.activity_listen, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpListView();
        setToolbarTitle(getString(R.string.checklist_title));
        TrackingUtils.trackScreen(Screens.todo());
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingUtils.trackContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.checklist_main, menu);
        // Takes the first menu item to be the add action of checklist_main.
        MenuItem add = menu.getItem(0);
        add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivityForResult(new Intent(ChecklistActivity.this, CreateChecklistActivity.class),
                        ChecklistActivity.ADD_NEW_ITEM);
                // Slide-in transition; finish plays the matching slide-out pair.
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_exit);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void setUpListView() {
        // The adapter keeps the list returned here, so notifyDataSetChanged shows only changes
        // made to that same list object.
        mAdapter = new ListenListAdapter(ListDataHandler.getInstance(this).getChecklistItems());
        mListView = (ListView) findViewById(R.id.lv_items);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        View header = getLayoutInflater().inflate(R.layout.listen_header_view, null);
        // The header takes position 0, which shifts every row by one in the click handlers.
        mListView.addHeaderView(header);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_exit);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts a ListView position into a list index, for example position 1 gives index 0.
        // The header gives -1 and is ignored.
        final int listIndex = position - 1;
        if (listIndex >= 0 && listIndex <= mAdapter.getCount() - 1) {
            Intent intent = new Intent(this, ChecklistDetailActivity.class);
            intent.putExtra(ChecklistDetailActivity.KEY_INDEX_LIST, listIndex);
            startActivityForResult(intent, ChecklistActivity.SHOW_LIST_ITEM);
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_exit);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        final int listIndex = position - 1;
        // Only indices 3 and up can be deleted, for example position 4 gives index 3. For the
        // header and the first three entries it returns false, so the long press is not consumed.
        if (listIndex >= 3 && listIndex <= mAdapter.getCount() - 1) {
            AlertDialog.Builder ad = new AlertDialog.Builder(this);
            ad.setMessage("Soll der Eintrag gelöscht werden?");
            ad.setPositiveButton("Ja", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes the entry, persists through commit, then refreshes the rows, in that
                    // order.
                    ListDataHandler.getInstance(ChecklistActivity.this).removeItem(listIndex);
                    ListDataHandler.getInstance(ChecklistActivity.this).commit(ChecklistActivity.this);
                    mAdapter.notifyDataSetChanged();
                }
            });
            ad.setNegativeButton("Nein", null);
            AlertDialog dialog = ad.create();
            dialog.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * Reads straight from the checklist list passed in and binds each entry's status and title to
     * one row.
     */
    private class ListenListAdapter extends BaseAdapter {
        private ArrayList<ChecklistItem> mChecklistItems;
        private LayoutInflater mLayoutInflater;

        public ListenListAdapter(ArrayList<ChecklistItem> items) {
            mChecklistItems = items;
            mLayoutInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mChecklistItems.size();
        }

        @Override
        public ChecklistItem getItem(int position) {
            return mChecklistItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Fonts are set only when a row is inflated; recycled rows keep them.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.listen_list_item, parent, false);
                TypefaceUtils.setTypeface(convertView.findViewById(R.id.tv_status), TypefaceUtils.typefaceLotoLight);
                TypefaceUtils.setTypeface(convertView.findViewById(R.id.tv_name), TypefaceUtils.typefaceLotoRegular);
            }
            TextView tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            ChecklistItem item = getItem(position);
            tvStatus.setText(item.getStatus());
            TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
            tvName.setText(item.getTitle());
            // The row is tagged with the item it currently shows.
            convertView.setTag(item);
            return convertView;
        }
    }
}
