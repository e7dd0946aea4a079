package de.sydatia.babyapp.ui.widget_feeding;

import androidx.recyclerview.widget.DiffUtil;

import de.sydatia.babyapp.db.FeedingEntry;

import java.util.List;

/**
 * Compares the shown feeding history with a new one. Rows are the same entry when their database
 * ids match, and unchanged when the entries are equal.
 */
class FeedingEntryDiffCallback extends DiffUtil.Callback {

    private final List<FeedingEntry> oldItems;
    private final List<FeedingEntry> newItems;

    FeedingEntryDiffCallback(List<FeedingEntry> oldItems, List<FeedingEntry> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
