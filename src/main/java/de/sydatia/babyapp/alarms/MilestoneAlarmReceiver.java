package de.sydatia.babyapp.alarms;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.utils.NotificationUtil;

import timber.log.Timber;

/**
 * A {@link BroadcastReceiver} which is fired 30 days after installation of the app.
 * The user will be informed that (s)he hasn't yet created any milestones in that case and can do that from the notification.
 */
public class MilestoneAlarmReceiver extends BroadcastReceiver {

    /**
     * Renaming this id makes Android create a separate channel with new user settings.
     */
    private static final String MILESTONE_NOTIFICATION_CHANNEL_ID = "milestone-notification-channel";

    public static Intent newIntent(final Context context) {
        return new Intent(context, MilestoneAlarmReceiver.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("onHandleIntent");

        // Any stored milestone suppresses the notification. The count query runs on the main
        // thread, where onReceive is called.
        if (SQLite.selectCountOf().from(MilestoneEntry.class).count() > 0) {
            return;
        }

        final String title = context.getString(R.string.notification_no_milestone_title);
        final String content = context.getString(R.string.notification_no_milestone_content);


        // Set up an intent so that tapping the notification goes to the milestone chooser screen (via the MainActivity)
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // MainActivity sits under the chooser, so Back from the chooser lands on the main screen.
        stackBuilder.addNextIntent(MainActivity.newIntent(context));

        // Add the appropriate milestone screen ('create new milestone' screen) to the task stack to be able to navigate 'back'.
        stackBuilder.addNextIntent(CreateMilestoneChooserActivity.newIntent(context));

        // Reusing 84 does not clash with the alarm's broadcast pending intent, since this one
        // starts activities.
        final PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                84, // request code, needs to be unique if multiple notifications are fired.
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        final Notification notification = new NotificationCompat.Builder(context, MILESTONE_NOTIFICATION_CHANNEL_ID)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.notification_icon_small)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // The long is truncated to an int, giving each post a new id, so repeated notifications
        // stack instead of replacing each other.
        final int notificationId = (int) System.currentTimeMillis();

        // On Android 8+ the channel must exist before notify, so it is created here each time.
        NotificationUtil.createNotificationChannel(
                context,
                MILESTONE_NOTIFICATION_CHANNEL_ID,
                R.string.notification_channel_milestones_title,
                R.string.notification_channel_milestones_description
        );

        NotificationManagerCompat.from(context).notify(notificationId, notification);
    }
}
