/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and registers the
 * three channels they are posted on. onMessageReceived picks a channel from the sender topic and
 * drops messages without a notification payload. It builds the notification from the title and
 * body, and when the data map carries a non-empty url it adds a tap intent that opens
 * WebViewActivity over a synthesized back stack. The topic keys it matches come from
 * FirebaseManager, and createChannels has to run before posting on Android 8 and later, where a
 * notification on an unregistered channel is not shown.
 */
package de.sydatia.babyapp.app.tracking.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.NotificationUtil;

public class ElternFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Channel ids persist once registered with the system; renaming one creates a new channel and
     * leaves the old one in the user's settings.
     */
    private static final String GENERAL_NOTIFICATION_CHANNEL_ID = "general-notification-channel";
    private static final String BABY_NOTIFICATION_CHANNEL_ID = "baby-notification-channel";
    private static final String PREGNANCY_NOTIFICATION_CHANNEL_ID = "pregnancy-notification-channel";

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // For topic messages getFrom() has the form /topics/<name>, which is why getChannelId
        // matches by substring rather than equality.
        String channelId = getChannelId(remoteMessage.getFrom());
        final NotificationCompat.Builder notificationBuilder;

        // Only messages with a notification payload are shown; data-only messages end here and
        // nothing is posted.
        if (remoteMessage.getNotification() == null) {
            return;
        }

        notificationBuilder = new NotificationCompat.Builder(this, channelId)
            .setContentTitle(remoteMessage.getNotification().getTitle())
            .setContentText(remoteMessage.getNotification().getBody())
            .setSmallIcon(R.mipmap.ic_launcher);

        String url = remoteMessage.getData().get(FirebaseManager.FIREBASE_KEY_URL);
        // Without a url the notification has no content intent, so tapping it opens no screen.
        if (url != null && !url.isEmpty()) {

            Intent resultIntent = WebViewActivity.newIntent(this, url);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            // Adds any parent activity declared for WebViewActivity ahead of it, so Back from the
            // web view stays inside the app.
            stackBuilder.addNextIntentWithParentStack(resultIntent);

            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(resultPendingIntent);
        }

        Notification notification = notificationBuilder
                .build();


        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        // The id is the message object's hashCode, so each received message normally gets its own
        // notification slot instead of replacing the previous one.
        NotificationManagerCompat.from(getApplicationContext()).notify(remoteMessage.hashCode(), notification);

    }


    public static void createChannels(Context context) {
        NotificationUtil.createNotificationChannel(context,GENERAL_NOTIFICATION_CHANNEL_ID,getChannelTitle("general"),getChannelDescription("general"));
        NotificationUtil.createNotificationChannel(context,BABY_NOTIFICATION_CHANNEL_ID,getChannelTitle("baby"),getChannelDescription("baby"));
        NotificationUtil.createNotificationChannel(context,PREGNANCY_NOTIFICATION_CHANNEL_ID,getChannelTitle("pregnancy"),getChannelDescription("pregnancy"));
    }

    /**
     * Checks baby before pregnancy. For example, /topics/babyTwins contains "baby" and maps to the
     * baby channel, and /topics/pregnancyTwins maps to the pregnancy channel. A sender containing
     * neither, such as the general topic, falls back to the general channel.
     */
    private String getChannelId(String topic) {
        if (topic.contains(FirebaseManager.FIREBASE_TOPIC_BABY)) {
            return BABY_NOTIFICATION_CHANNEL_ID;
        } else if (topic.contains(FirebaseManager.FIREBASE_TOPIC_PREGNANCY)) {
            return PREGNANCY_NOTIFICATION_CHANNEL_ID;
        } else {
            return GENERAL_NOTIFICATION_CHANNEL_ID;
        }
    }

    /**
     * Maps a topic key to a string resource id, testing in the same order as getChannelId.
     * createChannels passes the bare keys, and "general" reaches the else branch.
     */
    private static int getChannelTitle(String topic) {
        if (topic.contains(FirebaseManager.FIREBASE_TOPIC_BABY)) {
            return R.string.notification_channel_baby_title;
        } else if (topic.contains(FirebaseManager.FIREBASE_TOPIC_PREGNANCY)) {
            return R.string.notification_channel_pregnancy_title;
        } else {
            return R.string.notification_channel_general_title;
        }
    }

    /**
     * Description counterpart of getChannelTitle, with the same branch order.
     */
    private static int getChannelDescription(String topic) {
        if (topic.contains(FirebaseManager.FIREBASE_TOPIC_BABY)) {
            return R.string.notification_channel_baby_description;
        } else if (topic.contains(FirebaseManager.FIREBASE_TOPIC_PREGNANCY)) {
            return R.string.notification_channel_pregnancy_description;
        } else {
            return R.string.notification_channel_general_description;
        }
    }

}
