/*
 * Feeds the feeding history list. Each FeedingEntry in the adapter's list becomes a row showing
 * time, amount, duration, type and an optional note, and the same list drives sticky date headers,
 * one per calendar day. setItems replaces the list, either wholesale or through a DiffUtil pass,
 * and the row and header callbacks read from that list by position. Taps on a row open pickers
 * from FeedingInputUtils with a clone of the entry. Note edits write back to the bound entry and
 * save it after a pause in typing.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FeedingHistoryHeaderBinding;
import de.sydatia.babyapp.databinding.FeedingHistoryItemBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.ui.views.NoEmptyLinesTextWatcher;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.ColorUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import rx.Subscription;

import timber.log.Timber;

class FeedingHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder<FeedingHistoryItemBinding>>
        implements StickyHeaderAdapter<BindingViewHolder<FeedingHistoryHeaderBinding>> {

    /**
     * Short localized formats: the date one labels headers and the time one labels rows.
     */
    private final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
    private final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

    /**
     * The adapter's own list; setItems copies into it and does not keep the caller's list.
     */
    private List<FeedingEntry> items = new ArrayList<>();

    @Override
    public BindingViewHolder<FeedingHistoryItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FeedingHistoryItemBinding itemBinding = FeedingHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BindingViewHolder<FeedingHistoryItemBinding> vh = new BindingViewHolder<>(itemBinding);
        // Row setup that does not depend on the entry happens here, once per holder, not on every
        // bind.
        NoEmptyLinesTextWatcher.init(itemBinding.note);
        // The note bubble tint is the light accent color with roughly half-transparent white
        // (alpha 127 of 255) laid over it. The same color goes on the note and on its triangle so
        // they read as one shape.
        int noteBackgroundTint = ColorUtils.calculateOverlaidColor(ContextCompat.getColor(context, R.color.colorAccentLight), Color.argb(127, 255, 255, 255));
        ViewUtils.setBackgroundTint(itemBinding.note, noteBackgroundTint);
        ViewUtils.setBackgroundTint(itemBinding.noteTriangle, noteBackgroundTint);
        return vh;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<FeedingHistoryItemBinding> holder, int position) {
        // A recycled holder may still carry the note subscription of the entry it showed before.
        // Clearing it first keeps typing here from saving into that older entry.
        holder.getCompositeSubscription().clear();
        FeedingHistoryItemBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();
        final FeedingEntry entry = items.get(position);
        binding.time.setText(TIME_FORMATTER.format(entry.getDateTime()));
        // An amount of zero or below leaves the field blank. Only a negative duration blanks the
        // duration, so a duration of zero still shows.
        binding.amount.setText(entry.getAmount() > 0 ? context.getString(R.string.feeding_widget_history_amount_format, entry.getAmount()) : "");
        binding.duration.setText(entry.getDuration() >= 0 ? entry.getDurationString(context) : "");
        if (entry.getType() != null) {
            binding.type.setText(entry.getType().getStringRes());
        } else {
            binding.type.setText("");
        }

        if (!TextUtils.isEmpty(entry.getNote())) {
            binding.note.setText(entry.getNote());
            binding.noteContainer.setVisibility(View.VISIBLE);
        } else {
            binding.noteContainer.setVisibility(View.GONE);
        }

        // Pickers receive entry.clone() rather than the bound entry itself.
        binding.time.setOnClickListener(v ->
                FeedingInputUtils.showTimePicker(context, entry.clone()));

        // Only bottle entries get an editable amount, and only other types get an editable type.
        // The listener on the other view is set to null so one left over from a recycled row does
        // not stay active.
        if (entry.getType() == FeedingEntry.Type.BOTTLE) {
            binding.type.setOnClickListener(null);
            binding.amount.setOnClickListener(v ->
                    FeedingInputUtils.showAmountPicker(context, entry.clone(),
                            binding.amount));
        } else {
            binding.type.setOnClickListener(v ->
                    FeedingInputUtils.showTypePicker(context, entry.clone(),
                            binding.type));
            binding.amount.setOnClickListener(null);
        }

        // textChanges emits the current text on subscribe, so skip(1) drops the text just set
        // above. The debounce saves once after 300 ms without typing instead of on every key.
        Subscription noteSubscription = RxTextView.textChanges(binding.note)
                .skip(1)
                .debounce(300L, TimeUnit.MILLISECONDS)
                .doOnNext(s -> {
                    entry.setNote(s.toString());
                    entry.save();
                })
                .subscribe(RxObservers.log());
        holder.getCompositeSubscription().add(noteSubscription);

        binding.duration.setOnClickListener(v ->
                FeedingInputUtils.showDurationPicker(context, entry.clone(), v));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public FeedingEntry getItem(int position) {
        return items.get(position);
    }


    /**
     * When the adapter is empty or animation is off, the list is swapped and fully refreshed.
     * Otherwise the diff is computed while this.items still holds the old rows, because the
     * callback compares against that list. Only then are the rows replaced and the change events
     * dispatched, with moves detected too.
     */
    public void setItems(List<FeedingEntry> items, boolean animateChanged) {
        Timber.d("setItems() called with %s", "items = [" + items.size() + "], animateChanged = [" + animateChanged + "]");
        if (this.items.size() == 0 || !animateChanged) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } else {
            FeedingEntryDiffCallback callback = new FeedingEntryDiffCallback(this.items, items);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
            this.items.clear();
            this.items.addAll(items);
            result.dispatchUpdatesTo(this);
        }
    }

    /**
     * Linear scan for the position of the entry with the given id; if no entry matches, it returns
     * 0.
     */
    private int getItemPositionForId(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public long getHeaderId(int i) {
        return getHeaderId(items.get(i));
    }

    @Override
    public BindingViewHolder<FeedingHistoryHeaderBinding> onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder<>(FeedingHistoryHeaderBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(BindingViewHolder<FeedingHistoryHeaderBinding> viewHolder, int position) {
        FeedingHistoryHeaderBinding binding = viewHolder.getBinding();
        LocalDateTime dateTime = items.get(position).getDateTime();
        binding.date.setText(DATE_FORMATTER.format(dateTime));
    }

    /**
     * Packs year and day of year into one number per calendar day, e.g. day 45 of year Y gives
     * Y*10000+45. Day of year never exceeds 366, so two different days never share an id.
     */
    private static long getHeaderId(FeedingEntry item) {
        LocalDateTime dateTime = item.getDateTime();
        return dateTime.getYear() * 10000 + dateTime.getDayOfYear();
    }
}
