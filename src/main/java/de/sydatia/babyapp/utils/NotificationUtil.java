/*
 * Registers a notification channel with default importance, taking its name and description from
 * string resources.
 */
package de.sydatia.babyapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.StringRes;

import timber.log.Timber;

public class NotificationUtil {

    public static void createNotificationChannel(Context context, String channelId, @StringRes int name, @StringRes int description) {
        // Create the NotificationChannel
        CharSequence nameText = context.getString(name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // NotificationChannel exists only from API 26 on, so callers must run this only on such
        // devices.
        NotificationChannel channel = new NotificationChannel(channelId, nameText, importance);
        String descriptionText = context.getString(description);
        channel.setDescription(descriptionText);
        // Register the channel with the system
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

        // If no NotificationManager is returned, only a warning is logged and no channel is
        // created.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        } else {
            Timber.w("Cannot create notification channel since notification manager is null");
        }
    }
}
