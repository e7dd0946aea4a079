/*
 * Reacts to the article alarm broadcast by finding the current development entry in the baby
 * stream, loading that entry's teaser list and keeping articles of notifiable modules that are
 * dated today. It then posts one notification for each distinct article. onReceive builds an Rx
 * chain whose doOnNext hands each surviving article, with the receiver's context, to
 * showNotificationForArticle. goAsync holds the broadcast open until that chain terminates.
 * showNotificationForArticle picks the title, body and tap target from the article's module, then
 * sets up the channel and posts the notification, using the article's hash as its id.
 */
package de.sydatia.babyapp.alarms;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.Push;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.NotificationUtil;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.rx.RxUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

import rx.Observable;

import timber.log.Timber;

/**
 * A {@link BroadcastReceiver} which is fired everyday at 8 AM in order to alert the user that new articles / notifications are available.
 */
public class ArticleAlarmReceiver extends BroadcastReceiver {

    private static final String ARTICLE_NOTIFICATION_CHANNEL_ID = "article-notification-channel";

    /**
     * Explicit intent addressed to this receiver, used as the broadcast that the article alarm
     * fires.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, ArticleAlarmReceiver.class);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Timber.d("ArticleAlarmReceiver::onHandleIntent");

        // Each async stage goes through RxUtils.bufferAndTakeNewest with a 30-second window and a
        // count of 2, then take(1), so only one stream value and one teaser list reach the next
        // step.
        final Observable<Article> observable = App.component().data().babyStream()
                .compose(RxUtils.bufferAndTakeNewest(30, TimeUnit.SECONDS, 2))
                .take(1)
                .flatMap(stream -> {
                    // The interval from DateUtils is narrowed to int and used directly as the
                    // index into the development entries.
                    int currentDevelopmentArticleIndex = (int) DateUtils.getCurrentTimeInterval(DerivateConfigHelper.getCurrentAppDerivate());

                    // For the pregnancy derivate the index is shifted down by 4: an interval of 10
                    // selects entry 6, and intervals below 4 give a negative index that the bounds
                    // check rejects.
                    if (DerivateConfigHelper.getCurrentAppDerivate() == AppDerivate.PREGNANCY) {
                        currentDevelopmentArticleIndex = currentDevelopmentArticleIndex - 4;
                    }

                    // Any out-of-range index, including every index when the entry list is empty,
                    // yields no article, so no notification is shown.
                    if (currentDevelopmentArticleIndex >= 0
                            && currentDevelopmentArticleIndex < stream.development().entries().size()) {
                        // The teaser list is requested with both the chosen entry and its index.
                        return App.component().data().teaserList(stream.development().entries().get(currentDevelopmentArticleIndex), currentDevelopmentArticleIndex);
                    } else {
                        Timber.d("ArticleAlarmReceiver::onHandleIntent return empty observable");
                        // An empty observable completes the chain without items, which still
                        // reaches doAfterTerminate and finishes the pending broadcast.
                        return Observable.empty();
                    }
                })
                .compose(RxUtils.bufferAndTakeNewest(30, TimeUnit.SECONDS, 2))
                .take(1)
                .flatMap(list -> {
                    // We are only interested in articles of specific type which were published today.
                    return Observable.from(list)
                            .filter(article -> {
                                // Compared against today in the system's default zone, so articles
                                // dated yesterday or tomorrow are dropped before their module is
                                // checked.
                                if (!article.head().date().equals(LocalDate.now())) {
                                    return false;
                                }

                                // Only these five modules pass; every other module is filtered
                                // out.
                                switch (article.module()) {
                                    case STANDARD_ARTICLE_PUSH:
                                    case APPOINTMENT:
                                    case HINT:
                                    case QUOTE:
                                    case WEB_PAGE_PUSH:
                                        Timber.d("ArticleAlarmReceiver::onHandleIntent preparing to show notification.");
                                        return true;
                                    default:
                                        return false;
                                }
                            });
                })
                .distinct()
                .doOnNext(article -> showNotificationForArticle(context, article));

        // timeout fails the chain if 30 seconds pass without an item, and the logging subscriber
        // receives that error. goAsync keeps the receiver, and with it the process, alive until
        // the chain ends.
        final PendingResult pendingResult = goAsync();
        // The catch covers only exceptions thrown while subscribing, since errors emitted by the
        // chain go to RxObservers.log. IOExceptions are swallowed without logging, and any other
        // exception is logged by its message.
        try {
            observable.timeout(30, TimeUnit.SECONDS)
                    .doAfterTerminate(pendingResult::finish)
                    .subscribe(RxObservers.log());
        } catch (final Exception e) {
            if (!(e instanceof IOException)) {
                Timber.e(e.getMessage());
            }
        }
    }

    /**
     * Called once for each article that passes the filter and distinct().
     */
    private void showNotificationForArticle(final Context context, final Article article) {
        String title = null;
        CharSequence content = null;
        String link = null;

        // Only the two push modules set a link, and the link decides which screen a tap opens.
        switch (article.module()) {
            case APPOINTMENT:
                title = context.getString(R.string.notification_appointment_title);
                content = article.getHtmlContent();
                if (article.head().headline() != null) {
                    // The headline is prepended with a colon and no space, so headline A and
                    // content B give "A:B". Any HTML in the content is kept and rendered later.
                    content = article.head().headline() + ":" + content;
                }
                break;
            case HINT:
                title = context.getString(R.string.notification_hint_title);
                content = article.getHtmlContent();
                if (article.head().headline() != null) {
                    content = article.head().headline() + ":" + content;
                }
                break;
            case QUOTE:
                title = context.getString(R.string.notification_quote_title);
                content = article.getHtmlContent();
                break;
            case STANDARD_ARTICLE_PUSH:
                // fall through
            case WEB_PAGE_PUSH:
                final Push push = article.push();
                if (push != null) {
                    // Push title and message each override independently, each falling back to the
                    // headline or the HTML content when it is null.
                    title = (push.title() != null) ? push.title() : article.head().headline();
                    content = (push.message() != null) ? push.message() : article.getHtmlContent();
                } else {
                    title = article.head().headline();
                    content = article.getHtmlContent();
                }
                link = article.getLink();
                break;
            default:
                title = article.head().headline();
                content = article.getHtmlContent();
        }

        // The parsed, styled text feeds both the expanded big-text style and the collapsed content
        // text.
        final Spanned styledContent = Html.fromHtml(content.toString());

        final PendingIntent pendingIntent;

        // Push articles with a link open SplashScreenActivity carrying that link; all other
        // articles open MainActivity.
        if (link != null) {
            // FLAG_CANCEL_CURRENT cancels an earlier matching pending intent with the same request
            // code, the article's hash, before creating this one. Android 12+ requires the
            // FLAG_IMMUTABLE or FLAG_MUTABLE choice.
            pendingIntent = PendingIntent.getActivity(
                    context,
                    article.hashCode(), // request code, needs to be unique if multiple notifications are fired.
                    SplashScreenActivity.newIntent(context, link),
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    article.hashCode(), // request code, needs to be unique if multiple notifications are fired.
                    MainActivity.newIntent(context),
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        }

        final Notification notification = new NotificationCompat.Builder(context, ARTICLE_NOTIFICATION_CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(styledContent))
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(styledContent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.notification_icon_small)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // Same value as the pending intent's request code, so a repeated article replaces its
        // earlier notification instead of stacking, and two different articles with equal hashes
        // also replace each other.
        final int notificationId = article.hashCode();

        // Called before every notify, with the same channel id that the builder was given.
        NotificationUtil.createNotificationChannel(
                context,
                ARTICLE_NOTIFICATION_CHANNEL_ID,
                R.string.notification_channel_article_title,
                R.string.notification_channel_article_description
        );

        NotificationManagerCompat.from(context).notify(notificationId, notification);
    }
}
