package de.sydatia.babyapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import contentserver.ContentServer;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.checklist.ListDataHandler;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.my_data.MyDataDataHandler;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import timber.log.Timber;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.threeten.bp.LocalDate;

/**
 * Runs the app as Robolectric starts it from the manifest, with its content API pointed at the content stand-in
 * server (stubs/contentserver) on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  private static ContentServer server;
  /** The actions that the app's Rx schedulers are running at this moment. */
  private static final AtomicInteger running = new AtomicInteger();

  @BeforeClass public static void startContentServer() throws IOException {
    if (server == null) {
      server = ContentServer.start(0);
    }
    System.setProperty("babyapp.api.url", server.url());
  }

  /**
   * The app keeps its mode, its checklists and "my data" in statics, and RxAndroid its main-thread scheduler, which
   * would post to the previous test's main looper: each test starts from a fresh install.
   */
  @Before public void freshInstall() throws ReflectiveOperationException {
    DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.NONE);
    ListDataHandler.getInstance(app()).reset();
    MyDataDataHandler.getInstance(app()).reset();
    AndroidSchedulers.reset();
    RxJavaHooks.setOnScheduleAction(action -> () -> {
      running.incrementAndGet();
      try {
        action.call();
      } finally {
        running.decrementAndGet();
      }
    });
    // FileProvider keeps the folders it resolved, and each test has folders of its own
    Field paths = FileProvider.class.getDeclaredField("sCache");
    paths.setAccessible(true);
    ((Map<?, ?>) paths.get(null)).clear();
    if (Boolean.getBoolean("babyapp.log")) { // -Dbabyapp.log=true prints the app's log
      ShadowLog.stream = System.out;
      Timber.uprootAll();
      Timber.plant(new Timber.DebugTree());
    }
  }

  /**
   * Waits until the app's Rx schedulers have run no action for five checks in a row: work left running would go on
   * while Robolectric sets up the next test without an application, and fail that test.
   */
  @After public void finishBackgroundWork() {
    int[] quietChecks = {0};
    waitFor("background work to end", () -> (quietChecks[0] = running.get() == 0 ? quietChecks[0] + 1 : 0) >= 5);
  }

  protected static String contentUrl(String path) {
    return server.url() + path;
  }

  protected static App app() {
    return (App) RuntimeEnvironment.getApplication();
  }

  protected static Prefs prefs() {
    return App.component().prefs();
  }

  /** A user who registered a pregnancy due in the given number of days. */
  protected static void registerPregnancy(int daysUntilBirth) {
    prefs().babyName().set("Mia");
    prefs().twinsExpected().set(false);
    prefs().estimatedBirthDay().set(LocalDate.now().plusDays(daysUntilBirth));
    DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.NONE);
  }

  /** A user who registered a baby born the given number of days ago. */
  protected static void registerBaby(int daysSinceBirth) {
    prefs().babyName().set("Mia");
    prefs().twinsExpected().set(false);
    prefs().birthday().set(LocalDate.now().minusDays(daysSinceBirth));
    DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.NONE);
  }

  /**
   * Runs the main looper until the condition holds: the app loads its content on background threads, and its
   * loopers' clock moves on with the waiting, so that delayed messages come due.
   */
  protected static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static <T extends Activity> ActivityController<T> start(Class<T> activity, Intent intent) {
    return Robolectric.buildActivity(activity, intent).setup();
  }

  /** The next activity the app started, or null. */
  protected static Intent nextStarted() {
    return shadowOf(app()).getNextStartedActivity();
  }
}
