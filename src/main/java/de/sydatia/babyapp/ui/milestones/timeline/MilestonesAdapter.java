/*
 * Turns a flat list of milestone entries into a timeline sorted newest first, with a month header
 * row placed before the first entry of each month. Both row kinds are held as MilestoneItem;
 * getItemViewType passes the enum ordinal, onCreateViewHolder maps it back through values(), and
 * onBindViewHolder casts holder and payload by that same type, so the three switches must list the
 * same types.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

class MilestonesAdapter extends RecyclerView.Adapter<BindingViewHolder> {
  /**
   * Header label: full month name plus four-digit year in the default locale; entries with equal
   * labels share one header.
   */
  private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("MMMM yyyy");
  private List<MilestoneItem> items = new ArrayList<>();

  @Override
  public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (MilestoneItem.Type.values()[viewType]) {
      case DATE_HEADER:
        return MilestoneMonthViewHolder.inflate(inflater, parent);
      case MILESTONE:
        return MilestoneEntryViewHolder.inflate(inflater, parent);
    }
    // Reached only if Type gains a value that has no case above.
    throw new IllegalArgumentException("unknown viewType: " + viewType);
  }

  @Override
  public void onBindViewHolder(BindingViewHolder holder, int position) {
    MilestoneItem item = items.get(position);
    switch (item.getType()) {
      case DATE_HEADER:
        ((MilestoneMonthViewHolder) holder).bindItem((String) item.getItem());
        break;
      case MILESTONE:
        ((MilestoneEntryViewHolder) holder).bindItem((MilestoneEntry) item.getItem());
        break;
    }
  }

  @Override
  public int getItemViewType(int position) {
    MilestoneItem item = items.get(position);
    return item.getType().ordinal();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  void setItems(List<MilestoneEntry> items) {
    if (items.size() > 0) {
      // Sorts the caller's list in place; multiplying compareTo by -1 reverses it to descending
      // dates.
      Collections.sort(items, (c1, c2) -> c1.getDate().compareTo(c2.getDate()) * -1);
    }

    // build new list of items including date separations
    List<MilestoneItem> newList = new ArrayList<>();
    // Starting from an empty label gives the first entry a header; entries in two months yield
    // header, entries, header, entries.
    String lastDate = "";
    for (MilestoneEntry item : items) {
      String newDate = item.getDate().format(dateTimeFormatter);
      if (!newDate.equals(lastDate)) {
        lastDate = newDate;
        newList.add(new MilestoneItem(MilestoneItem.Type.DATE_HEADER, newDate));
      }
      newList.add(new MilestoneItem(MilestoneItem.Type.MILESTONE, item));
    }

    // Replaces the whole content and redraws every row.
    this.items.clear();
    this.items.addAll(newList);
    notifyDataSetChanged();
  }
}
