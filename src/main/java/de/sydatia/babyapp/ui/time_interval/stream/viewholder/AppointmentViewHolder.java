/*
 * A stream card for an appointment article. It shows the milestone header and the HTML text, opens
 * the article link in WebViewActivity when the text is tapped, and offers a link that starts a
 * calendar intent.
 */
package de.sydatia.babyapp.ui.time_interval.stream.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DevelopmentAppointmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.helper.ArticleHelper;
import de.sydatia.babyapp.ui.WebViewActivity;

public class AppointmentViewHolder extends BaseArticleViewHolder<DevelopmentAppointmentBinding> {

    public static AppointmentViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        DevelopmentAppointmentBinding binding = DevelopmentAppointmentBinding.inflate(inflater, parent, false);
        return new AppointmentViewHolder(binding);
    }

    private AppointmentViewHolder(final DevelopmentAppointmentBinding binding) {
        super(binding);
    }

    @Override
    public void bindItem(final Article item) {
        DevelopmentAppointmentBinding binding = getBinding();

        bindMilestoneInfo(item, binding.milestoneArticleHeader);

        setText(binding.text, item.getHtmlContent());
        final Context context = binding.getRoot().getContext();
        // The holder is recycled, so when there is no link the old click listener and clickability
        // are cleared. Otherwise a tap would still open another article's link.
        if (!TextUtils.isEmpty(item.getLink())) {
            binding.text.setOnClickListener(v -> context.startActivity(WebViewActivity.newIntent(context, item.getLink())));
        } else {
            binding.text.setOnClickListener(null);
            binding.text.setClickable(false);
        }
        binding.link.setOnClickListener(v -> openCalendar(context, item));
    }

    /**
     * Does nothing without a head or date. Otherwise it sends a tracking event with the headline,
     * then launches the calendar intent built from the article.
     */
    private void openCalendar(Context context, final Article item) {
        if (item.head() == null || item.head().date() == null) {
            return;
        }
        TrackingUtils.trackEvent(TrackingEvents.appointmentSaved(item.head().headline()));

        context.startActivity(ArticleHelper.getAppointmentCalenderIntent(item));
    }
}
