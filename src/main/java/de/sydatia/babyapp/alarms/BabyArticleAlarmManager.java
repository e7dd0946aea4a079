package de.sydatia.babyapp.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Constants;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Schedules the daily article alarm and the one-time milestone alarm. Calling this again replaces
 * both rather than adding more.
 */
public class BabyArticleAlarmManager {

    public static void registerAlarms(final Context context) {
        registerArticleAlarm(context);
        registerMilestoneAlarm(context);
    }

    /**
     * Registers an alarm (inexact) every day at 8:00 AM.
     * The alarm will trigger the {@link ArticleAlarmReceiver} so that the user will be informed about new articles.
     */
    private static void registerArticleAlarm(final Context context) {
        // Today at 8:00 in the device's current time zone.
        ZonedDateTime alarmTime = ZonedDateTime.of(LocalDate.now(), LocalTime.of(8, 0), ZoneId.systemDefault());

        // Is it currently too late for the current day? If yes, set notification for tomorrow.
        if (alarmTime.isBefore(ZonedDateTime.now().plusMinutes(30))) {
            // Within 30 minutes of 8:00 also counts as too late: at 7:45 the first alarm goes off
            // tomorrow at 8:00.
            alarmTime = alarmTime.plusDays(1);
        }

        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                Constants.App.ARTICLE_ALARM_ID, // request code, needs to be unique if multiple alarms are fired.
                ArticleAlarmReceiver.newIntent(context),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        Timber.d("set article alarm to %s", alarmTime);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            // Cancelling first, together with FLAG_CANCEL_CURRENT, keeps exactly one repeating
            // alarm however often this runs.
            alarmManager.cancel(pendingIntent);
            // Since API 19 setRepeating is inexact, so the system may shift delivery away from
            // 8:00.
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    TimeUnit.SECONDS.toMillis(alarmTime.toEpochSecond()),
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
            );

        } else {
            Timber.w("Cannot schedule notification since AlarmManager is null.");
        }
    }

    /**
     * Will register a one-time alarm for 30 days after installation.
     * In case that no milestones are available a notification widget will be shown, at which the user can add new milestones.
     */
    private static void registerMilestoneAlarm(final Context context) {
        final LocalDate installDate = App.component().prefs().installDate().get();

        // Without a stored install date no milestone alarm is set.
        if (installDate == null) {
            return;
        }

        // Day 30 after install at 18:00. If that has passed, day 60 is used. If day 60 has passed
        // too, nothing is scheduled, e.g. a first run on day 45 schedules day 60.
        ZonedDateTime alarmTime = ZonedDateTime.of(installDate.plusDays(30), LocalTime.of(18, 0), ZoneId.systemDefault());

        if (alarmTime.isBefore(ZonedDateTime.now())) {
            alarmTime = alarmTime.plusDays(30);
        }

        if (alarmTime.isBefore(ZonedDateTime.now())) {
            return;
        }

        Timber.d("set milestone alarm to %s", alarmTime);

        // Request code 84 keeps this pending intent apart from the article alarm's 42.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                Constants.App.MILESTONE_ALARM_ID, // request code, needs to be unique if multiple alarms are fired.
                MilestoneAlarmReceiver.newIntent(context),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    TimeUnit.SECONDS.toMillis(alarmTime.toEpochSecond()),
                    pendingIntent
            );

        } else {
            Timber.w("Cannot schedule notification since AlarmManager is null.");
        }
    }
}
