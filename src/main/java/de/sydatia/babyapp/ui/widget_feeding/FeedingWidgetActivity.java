/*
 * Hosts the feeding widget screen. Two tabs switch a view flipper between breast and bottle input,
 * each managed by its view helper. Below them is a collapsible history list backed by
 * FeedingHistoryAdapter, with sticky day headers and swipe-to-delete. A FeedingWidgetPresenter
 * constructed with the activity receives deleted entries; the package-private getters expose it
 * and the helpers, and setFeedingEntries and showHistory are public. Layout changes around the
 * history run through a shared ChangeBounds transition so they animate.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.google.android.material.tabs.TabLayout;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingWidgetActivityBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class FeedingWidgetActivity extends BaseActivity {

    private FeedingWidgetActivityBinding binding;
    private FeedingWidgetPresenter presenter;
    private FeedingWidgetBottleViewHelper bottleViewHelper;
    private FeedingWidgetBreastViewHelper breastViewHelper;
    private FeedingHistoryAdapter historyAdapter;


    public static Intent newIntent(Context context) {
        return new Intent(context, FeedingWidgetActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FeedingWidgetActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tab positions index the flipper's children, so the tab order here must match the view
        // flipper's child order: 0 breast, 1 bottle.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.feeding_widget_breast_title));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.feeding_widget_bottle_title));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewflipper.setDisplayedChild(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Tapping the background view closes the screen.
        binding.background.setOnClickListener(v -> finish());
        binding.historyToggle.setOnClickListener(v -> toggleHistory());

        breastViewHelper = new FeedingWidgetBreastViewHelper(this, binding.breastFeeding);
        bottleViewHelper = new FeedingWidgetBottleViewHelper(this, binding.bottleFeeding);

        historyAdapter = new FeedingHistoryAdapter();
        binding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.historyRecyclerView.setAdapter(historyAdapter);
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(historyAdapter);
        binding.historyRecyclerView.addItemDecoration(decoration);

        // Rebinding a changed row can change its height, e.g. when a note appears, so the
        // surrounding layout change is animated too.
        historyAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                beginDelayedFeedingHistoryTransition();
            }
        });

        HistoryItemTouchHelperCallback callback = new HistoryItemTouchHelperCallback(this);
        // A swipe emits the row's position, and the entry at that position goes to the presenter;
        // the adapter's list is not changed here.
        callback.onItemDeleted()
                .doOnNext(i -> {
                    FeedingEntry entry = historyAdapter.getItem(i);
                    presenter.onRemovedFeedingEntry(entry);
                })
                .subscribe(RxObservers.log());
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.historyRecyclerView);

        // Constructed last, after the helpers and adapter that the getters below expose.
        presenter = new FeedingWidgetPresenter(this);
    }


    private void toggleHistory() {
        showHistory(binding.historyContainer.getVisibility() != View.VISIBLE);
    }

    /**
     * The transition starts before the visibility changes so those changes animate. The last-entry
     * line becomes INVISIBLE rather than GONE, keeping its space, and the arrow rotates to -180
     * degrees to point the other way.
     */
    public void showHistory(boolean show) {
        beginDelayedFeedingHistoryTransition();
        if (show) {
            binding.historyContainer.setVisibility(View.VISIBLE);
            binding.historyToggleArrowDown.animate().rotation(-180).start();
            binding.historyHint.setVisibility(View.VISIBLE);
            binding.lastEntry.setVisibility(View.INVISIBLE);
        } else {
            binding.historyContainer.setVisibility(View.GONE);
            binding.historyToggleArrowDown.animate().rotation(0).start();
            binding.historyHint.setVisibility(View.INVISIBLE);
            binding.lastEntry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first item drives the one-line summary: its type, then the amount for bottle entries or
     * the duration for other types, then its short date and time. An empty list clears the
     * summary. The adapter diffs against its previous rows, and the list scrolls back to position
     * 0 so that first item is in view.
     */
    public void setFeedingEntries(List<FeedingEntry> items) {
        if (items.size() > 0) {
            FeedingEntry entry = items.get(0);
            String lastEntryText = getString(R.string.feeding_widget_history_last_entry_format,
                    entry.getType() != null ? getString(entry.getType().getStringRes()) : "",
                    entry.getType() == FeedingEntry.Type.BOTTLE ? getString(R.string.feeding_widget_history_amount_format, entry.getAmount()) : entry.getDurationString(this),
                    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).format(entry.getDateTime()));
            binding.lastEntry.setText(lastEntryText);
        } else {
            binding.lastEntry.setText("");
        }

        beginDelayedFeedingHistoryTransition();
        historyAdapter.setItems(items, true);
        binding.historyRecyclerView.scrollToPosition(0);
    }

    private void beginDelayedFeedingHistoryTransition() {
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds());
        // Keeps the recycler view out of the bounds animation, leaving its item changes to the
        // RecyclerView itself.
        set.excludeTarget(R.id.historyRecyclerView, true);
        TransitionManager.beginDelayedTransition(binding.background, set);
    }


    FeedingWidgetPresenter getPresenter() {
        return presenter;
    }

    FeedingWidgetBottleViewHelper getBottleViewHelper() {
        return bottleViewHelper;
    }

    FeedingWidgetBreastViewHelper getBreastViewHelper() {
        return breastViewHelper;
    }
}
