/*
 * A header row for a day in the stream. It shows a week label and a date subtitle, both computed
 * by the adapter and passed into bindData.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.databinding.DevelopmentDayBinding;
import de.sydatia.babyapp.utils.BindingViewHolder;

public class DayViewHolder extends BindingViewHolder<DevelopmentDayBinding> {

    public static DayViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        DevelopmentDayBinding binding = DevelopmentDayBinding.inflate(inflater, parent, false);
        return new DayViewHolder(binding);
    }

    private DayViewHolder(final DevelopmentDayBinding binding) {
        super(binding);
    }

    /**
     * Shows the strings as given. An empty string leaves the field blank, which happens when no
     * birthday is stored.
     */
    public void bindData(final String week, final String day) {
        DevelopmentDayBinding binding = getBinding();
        binding.week.setText(week);
        binding.day.setText(day);
    }
}
