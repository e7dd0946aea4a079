package de.sydatia.babyapp.model.helper;

import android.content.Intent;
import android.provider.CalendarContract;

import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.utils.DateUtils;

public class ArticleHelper {

    /**
     * Intent for the calendar app to insert an all-day event on the article's date, titled with
     * its headline.
     */
    public static Intent getAppointmentCalenderIntent(Article article) {
        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, DateUtils.localDateToMillis(article.head().date()))
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.Events.TITLE, article.head().headline());
    }
}
