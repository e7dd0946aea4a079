/*
 * A pregnancy countdown card. It loads the article image, derives a date from the estimated birth
 * date, the week index and the day, and shows a plural title with the days left until birth. The
 * title uses the baby's name or the twins' names, and tapping the card opens the article link. It
 * is not a BaseArticleViewHolder, so the adapter calls its four-argument bindItem directly.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.DevelopmentCounterBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;
import de.sydatia.babyapp.utils.calculation.PregnancyCalculationUtil;
import de.sydatia.babyapp.utils.stream.TwinUtil;

import org.threeten.bp.LocalDate;

public class CounterViewHolder extends BindingViewHolder<DevelopmentCounterBinding> {

    private CounterViewHolder(final DevelopmentCounterBinding binding) {
        super(binding);
    }

    public static CounterViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        DevelopmentCounterBinding binding = DevelopmentCounterBinding.inflate(inflater, parent, false);

        return new CounterViewHolder(binding);
    }

    public void bindItem(final Article item, final int weekIndex, final int day, final Context context) {
        DevelopmentCounterBinding binding = getBinding();
        // The image is loaded through the shared Picasso instance.
        App.component().picasso().load(item.getImage().src()).into(binding.developmentCounterImageView);

        LocalDate estimatedBirthday = App.component().prefs().estimatedBirthDay().get();
        // The title is set only when an estimated birthday is stored.
        if (estimatedBirthday != null) {
            // The week is weekIndex + 5, the same offset the adapter uses, so index 0 counts from
            // week 5.
            LocalDate date = PregnancyCalculationUtil.determineDate(estimatedBirthday, weekIndex + 5, day);
            int daysUntilBirth = PregnancyCalculationUtil.calculateDaysUntilBirth(date, estimatedBirthday);

            Boolean twinsExpected = App.component().prefs().twinsExpected().get();
            // Chooses the twins title when twins are expected and the single-child title
            // otherwise.
            if (twinsExpected) {
                binding.developmentCounterTitle.setText(createTwinsTitle(context, daysUntilBirth));
            } else {
                binding.developmentCounterTitle.setText(createSingleChildTitle(context, daysUntilBirth));
            }
        }
        if (context != null) {
            binding.getRoot().setOnClickListener(view -> context.startActivity(WebViewActivity.newIntent(context, item.getLink())));
        }

    }

    /**
     * Falls back to the default name string when no baby name is stored. daysUntilBirth chooses
     * the plural form and also fills the second format argument.
     */
    private String createSingleChildTitle(Context context, int daysUntilBirth) {
        String childName = App.component().prefs().babyName().get();
        childName = TextUtils.isEmpty(childName) ? context.getString(R.string.babyname_default) : childName;
        return context.getResources().getQuantityString(R.plurals.development_counter_days_until_birth, daysUntilBirth, childName, daysUntilBirth);
    }

    /**
     * Builds the same plural title as the single-child version, but fills the name slot with the
     * twin names from TwinUtil.
     */
    private String createTwinsTitle(Context context, int daysUntilBirth) {
        return context.getResources()
                .getQuantityString(
                        R.plurals.development_counter_days_until_birth_twins,
                        daysUntilBirth, TwinUtil.createTwinNames(context), daysUntilBirth);
    }
}
