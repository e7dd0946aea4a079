/*
 * Feeds a list view with filter rows, one per FilterItem in the given list, and places ad rows at
 * the list positions that are keys of the given map. getCount adds the two sizes. getView turns a
 * list position into an item index by subtracting the ad keys below it, then reads the item at
 * that index. A checkbox toggle writes isChecked into the bound item and sends a tracking event,
 * and the info button passes the item index to the fragment's onInfoButtonClick.
 */
package de.sydatia.babyapp.clinicguide.clincfinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.clinicguide.clincfinder.FilterDataHandler.FilterItem;
import de.sydatia.babyapp.clinicguide.utils.UiFonts;
import de.sydatia.babyapp.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class FilterAdapter extends BaseAdapter {

    private FilterFragment mFragment;
    private LayoutInflater mInflater;
    private ArrayList<FilterItem> mItems;
    /**
     * Keys are list positions that show an ad row; the values are not read here. The constructor
     * replaces this empty map with the caller's.
     */
    private HashMap<Integer, Integer> mAdItemPositions = new HashMap<Integer, Integer>();


    public FilterAdapter(FilterFragment filterFragment,
                         ArrayList<FilterItem> items, HashMap<Integer, Integer> adItemPositions) {
        mFragment = filterFragment;
        mInflater = mFragment.getLayoutInflater();
        mItems = items;
        mAdItemPositions = adItemPositions;
    }

    @Override
    public int getCount() {
        return mItems.size() + mAdItemPositions.size();
    }

    /**
     * Indexes the item list directly, so it expects an item index; getView passes the position
     * only after getItemIndex has removed the ad rows.
     */
    @Override
    public FilterItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (mAdItemPositions.containsKey(position)) {
            // A recycled view is reused only when its root class fits the row kind, so a view from
            // the other kind of row is inflated anew.
            if (convertView == null || !(convertView instanceof FrameLayout)) {
                convertView = mInflater.inflate(R.layout.clinic_list_item_ad,
                        parent, false);
            }
        } else {
            int normalizedPosition = getItemIndex(position);

            if (convertView == null || !(convertView instanceof LinearLayout)) {
                convertView = mInflater.inflate(R.layout.clinic_filter_list_item,
                        parent, false);
                // The typeface is set only on fresh inflation; recycled filter rows keep it.
                TypefaceUtils.setTypeface(convertView, UiFonts.TYPEFACE_ARBUTUS_SLAB_REGULAR);
            }
            FilterItem item = getItem(normalizedPosition);
            ((TextView) convertView.findViewById(
                    R.id.clinic_filter_list_item_title)).setText(item.title);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.cb_list_item);
            // The old listener is detached before setChecked so that a recycled row's old listener
            // cannot write this item's state into the item it was last bound to. The new listener
            // is attached afterwards so that binding a row does not notify it.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked);
            checkBox.setOnCheckedChangeListener(new
                    OnInfoCheckChanged(item));
            // INVISIBLE rather than GONE, so rows without information keep the button's space.
            convertView.findViewById(R.id.iv_info_btn)
                    .setVisibility(item.isI ? View.VISIBLE : View.INVISIBLE);
            // The listener carries the index into the full item list, not a position among info
            // items only.
            convertView.findViewById(R.id.iv_info_btn)
                    .setOnClickListener(new OnInfoClickListener(normalizedPosition));
        }

        return convertView;
    }

    private int getItemIndex(int position) {
        // Example: with ads at positions 2 and 5, position 6 has both below it and maps to item 4,
        // while position 4 has one below it and maps to item 3. Only keys strictly below count,
        // and getView calls this only for positions that are not ad keys.
        int adsBefore = 0;
        Set<Integer> adPositions = mAdItemPositions.keySet();
        for (Integer integer : adPositions) {
            if (integer < position)
                adsBefore++;
        }
        return position - adsBefore;
    }

    private class OnInfoClickListener implements View.OnClickListener {

        private int position;

        public OnInfoClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            mFragment.onInfoButtonClick(position);
        }

    }

    private class OnInfoCheckChanged implements CompoundButton.OnCheckedChangeListener {

        private FilterItem item;

        public OnInfoCheckChanged(FilterItem item) {
            this.item = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The state is kept only in the item object; nothing is written to storage here.
            item.isChecked = isChecked;
            TrackingUtils.trackEvent(
                    TrackingEvents.clinicFilterChanged(item.title, isChecked)
            );
        }

    }

}
