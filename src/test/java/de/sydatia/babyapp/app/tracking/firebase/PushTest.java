/*
 * Robolectric tests for push handling and for topic subscriptions. receive builds a raw FCM intent
 * and hands it to a newly created ElternFirebaseMessagingService. It drains the main looper and
 * returns the posted notification whose title matches. setupTopics runs FirebaseManager.setup with
 * a Timber DebugTree planted only for that call. It turns each of FirebaseManager's log lines into
 * a short "U!" or "S!" entry, kept in call order.
 */
package de.sydatia.babyapp.app.tracking.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.Arguments;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/** Job 28: push messages become notifications; the topics follow the mode and twins. */
public class PushTest extends AppTestBase {

  /** Hands an FCM message intent to the service the manifest names for MESSAGING_EVENT. */
  private static Notification receive(String from, String title, String url) throws Exception {
    // Resolving the action first asserts that the manifest routes MESSAGING_EVENT to
    // ElternFirebaseMessagingService inside this package.
    ResolveInfo info = app().getPackageManager().resolveService(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName()), 0);
    assertEquals(ElternFirebaseMessagingService.class.getName(), info.serviceInfo.name);
    // The gcm.n.* extras form the notification part, and the title doubles as the message id. The
    // data-only message sent in the second test has no such extras.
    Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("from", from).putExtra("google.message_id", title)
        .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", title).putExtra("gcm.n.body", "Text")
        .putExtra("url", url);
    // Calls handleIntent directly on a created service instance; the idle then runs whatever was
    // posted to the main thread.
    Robolectric.buildService(ElternFirebaseMessagingService.class).create().get().handleIntent(message);
    shadowOf(Looper.getMainLooper()).idle();
    // Returns the first active notification with the given title, or fails with an AssertionError
    // that names the title.
    for (StatusBarNotification posted : shadowOf((NotificationManager) app().getSystemService(
        Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
      if (title.equals(posted.getNotification().extras.getString(Notification.EXTRA_TITLE))) {
        return posted.getNotification();
      }
    }
    throw new AssertionError("no notification " + title);
  }

  /**
   * The topic calls setup makes of FirebaseMessaging, as FirebaseManager logs them right before
   * each call ("U!topic", "S!topic"). FirebaseMessaging's own queue can't be read reliably here:
   * its store outlives a test.
   */
  private static List<String> setupTopics() {
    // The tree is planted only while setup runs and the log is cleared before it, so the result
    // holds the topic calls of this single setup.
    Timber.uprootAll();
    Timber.plant(new Timber.DebugTree());
    ShadowLog.clear();
    FirebaseManager.setup(app());
    Timber.uprootAll();
    // A line that starts with "Unsubscribing" becomes "U!" plus its last word, and any other line
    // becomes "S!" plus its last word; for example, "Unsubscribing from baby" gives "U!baby".
    return ShadowLog.getLogsForTag("FirebaseManager").stream()
        .map(l -> (l.msg.startsWith("Unsubscribing") ? "U!" : "S!") + l.msg.substring(l.msg.lastIndexOf(' ') + 1))
        .collect(Collectors.toList());
  }

  @Test public void pushWithUrlPostsNotificationThatOpensIt() throws Exception {
    registerPregnancy(100);
    String url = contentUrl("/web/artikel.html");
    // A pregnancy-mode user gets a message from the pregnancy topic, and the notification lands on
    // the pregnancy channel.
    Notification notification = receive("/topics/pregnancy", "Neu", url);
    assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("pregnancy-notification-channel", notification.getChannelId());

    // The tap must open WebViewActivity with the same extras that newIntent builds for this URL.
    // Arguments.fromBundle is used because Bundle has no value equality.
    notification.contentIntent.send();
    Intent opened = nextStarted();
    assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(Arguments.fromBundle(WebViewActivity.newIntent(app(), url).getExtras()),
        Arguments.fromBundle(opened.getExtras()));
  }

  @Test public void pushWithoutUrlIsNotTappableAndTwinsGoToTheirMode() throws Exception {
    registerBaby(40);
    // In baby mode, a babyTwins message goes to the baby channel, and without a url the
    // notification has no content intent.
    Notification notification = receive("/topics/babyTwins", "Hallo", null);
    assertEquals("baby-notification-channel", notification.getChannelId());
    assertNull(notification.contentIntent);

    // A data-only message has no notification part, so nothing more is posted.
    Robolectric.buildService(ElternFirebaseMessagingService.class).create().get().handleIntent(
        new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "/topics/baby").putExtra("url", "x"));
    // Still exactly one notification: the one from receive above, so the data-only message added
    // none.
    assertEquals(1, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getActiveNotifications().length);
  }

  @Test public void topicsFollowModeAndTwins() {
    registerBaby(40);
    prefs().twinsExpected().set(true);
    // Expected order: the other mode's topic is unsubscribed, this mode's is subscribed, then the
    // other mode's twins topic is unsubscribed and this mode's is subscribed.
    assertEquals(List.of("U!pregnancy", "S!baby", "U!pregnancyTwins", "S!babyTwins"), setupTopics());

    // Removes the baby birthday before registering a pregnancy; afterwards both twins topics are
    // unsubscribed, while the base topics swap.
    prefs().birthday().delete();
    registerPregnancy(100);
    assertEquals(List.of("U!baby", "S!pregnancy", "U!babyTwins", "U!pregnancyTwins"), setupTopics());
  }
}
