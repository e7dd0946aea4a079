/*
 * Robolectric tests for the alarms that MainActivity schedules and the notifications that the
 * alarm receivers post. Each test sets the app state through AppTestBase before it starts a screen
 * or sends a broadcast. It then reads the results back from Robolectric's shadowed AlarmManager
 * and NotificationManager. tap sends a PendingIntent and drains the main looper, so that the
 * notification or activity start it causes can be seen through notifications() or nextStarted().
 */
package de.sydatia.babyapp.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/** Jobs 26 and 27: the alarms MainActivity registers and the notifications their receivers post. */
public class AlarmTest extends AppTestBase {

  /**
   * Asks the shadow again on each call, so a waitFor poll also sees alarms that are scheduled
   * after the poll begins.
   */
  private static List<ScheduledAlarm> alarms() {
    return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
  }

  /**
   * Keys the active notifications by their title extra; Collectors.toMap throws
   * IllegalStateException when two notifications share a title, so duplicates make the test fail.
   */
  private static Map<String, Notification> notifications() {
    StatusBarNotification[] posted = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getActiveNotifications();
    // Keys the active notifications by their title extra; Collectors.toMap throws
    // IllegalStateException when two notifications share a title, so duplicates make the test
    // fail.
    return Arrays.stream(posted).map(StatusBarNotification::getNotification)
        .collect(Collectors.toMap(n -> n.extras.getString(Notification.EXTRA_TITLE), n -> n));
  }

  /**
   * Converts local wall-clock time to epoch milliseconds, the unit AlarmManager uses for trigger
   * times; for example, the day and 8 give 08:00:00 in the JVM's default zone, as epoch seconds
   * times 1000. Minutes and seconds are always zero.
   */
  private static long at(LocalDate day, int hour) {
    return ZonedDateTime.of(day, LocalTime.of(hour, 0), ZoneId.systemDefault()).toEpochSecond() * 1000;
  }

  private static void tap(PendingIntent intent) throws PendingIntent.CanceledException {
    // send only queues the delivery; the idle below runs the receiver or the activity start before
    // the test looks for its effect.
    intent.send();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void mainSchedulesArticleAlarmThatPostsTodaysPushArticles() throws Exception {
    registerPregnancy(235); // week 6: the entry of SSW 7
    start(MainActivity.class, MainActivity.newIntent(app()));
    // Polls until exactly two alarms exist: the daily one is picked out below by its interval, the
    // other by its trigger time.
    waitFor("alarms", () -> alarms().size() == 2);
    assertNotNull(((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotificationChannel("pregnancy-notification-channel")); // for push messages

    // get() fails the test with NoSuchElementException when no alarm repeats daily.
    ScheduledAlarm article = alarms().stream().filter(a -> a.interval == AlarmManager.INTERVAL_DAY).findFirst().get();
    // Accepts 08:00 today or 08:00 tomorrow, so the assertion holds at any hour the test happens
    // to run.
    assertTrue(article.triggerAtTime == at(LocalDate.now(), 8) || article.triggerAtTime == at(LocalDate.now().plusDays(1), 8));
    // The second alarm is a single 18:00 trigger thirty days from today.
    assertTrue(alarms().stream().anyMatch(a -> a.triggerAtTime == at(LocalDate.now().plusDays(30), 18)));

    tap(article.operation);
    // Firing the article alarm once must leave three notifications, looked up below by title.
    waitFor("article notifications", () -> notifications().size() == 3);
    Notification push = notifications().get("Neu für dich");
    assertEquals("Dein Artikel für heute ist da.", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("Trink heute genug Wasser.",
        notifications().get("Tipp").extras.getCharSequence(Notification.EXTRA_TEXT).toString().split(":")[1].trim());

    // Tapping the push notification opens SplashScreenActivity, which carries the article URL in
    // its "url" extra.
    tap(push.contentIntent);
    Intent opened = nextStarted();
    assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(contentUrl("/web/artikel.html"), opened.getStringExtra("url"));
    tap(notifications().get("Heute im Magazin").contentIntent); // posted by the same alarm after the first
    assertEquals(contentUrl("/web/ratgeber.html"), nextStarted().getStringExtra("url"));
  }

  @Test public void milestoneReminderOnlyWhileNoMilestoneIsRecorded() throws Exception {
    registerBaby(40);
    // Sends the receiver's intent directly instead of waiting for an alarm to fire.
    app().sendBroadcast(MilestoneAlarmReceiver.newIntent(app()));
    shadowOf(Looper.getMainLooper()).idle();
    Notification reminder = notifications().get("Meilensteine festhalten");

    tap(reminder.contentIntent);
    // The tap starts two activities, and the two nextStarted calls take them in the order they
    // were started: the chooser first, then MainActivity.
    assertEquals(CreateMilestoneChooserActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

    // With one milestone saved, the same broadcast must post nothing. cancelAll first removes the
    // earlier reminder, so the count of zero reflects only the second broadcast.
    MilestoneEntry entry = new MilestoneEntry();
    entry.setMilestoneIdentifier("lachen");
    entry.setTitle("Erstes Lachen");
    entry.setDate(LocalDate.now());
    entry.save();
    ((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    app().sendBroadcast(MilestoneAlarmReceiver.newIntent(app()));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, notifications().size());
  }
}
