/*
 * Robolectric tests of where the app's start sends a user. A user is set up as new, expecting, or
 * with a baby through the base class helpers, the splash screen is run, and the test follows each
 * activity started through the shadow application's queue of started intents. show builds and sets
 * up an activity from an intent's component class name. texts collects the visible, non-empty
 * TextView strings of a view tree for the assertions and the printed output.
 */
package de.sydatia.babyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.profile.StartUpActivity;
import de.sydatia.babyapp.utils.Arguments;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app starts from its launcher activity and sends each user where the code says. */
public class AppStartTest extends AppTestBase {

  @Test public void appIsTheManifestsApplication() {
    assertTrue(app() instanceof App);
    assertNotNull(App.component().data());
  }

  /**
   * The README's start command: a new user starts the app from its launcher icon, as the manifest names it, and
   * lands on the welcome screen. Prints each screen with its texts.
   */
  @Test public void newUserGoesFromLauncherToWelcomeScreen() throws ClassNotFoundException {
    Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    Activity splash = show(launcher);
    assertTrue(splash instanceof SplashScreenActivity);
    // Once setup and the idle inside show are done, the splash screen has already finished itself,
    // so no further waiting is needed for a new user.
    assertTrue(splash.isFinishing());

    // nextStarted takes the intent the splash screen started off the queue, and show opens that
    // activity.
    Activity welcome = show(nextStarted());
    assertTrue(welcome instanceof StartUpActivity);
    List<String> texts = texts(welcome.getWindow().getDecorView(), new ArrayList<>());
    assertTrue(texts.toString(), texts.contains(app().getString(R.string.registration_baby_already_born)));
  }

  private static Activity show(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    // The condition is true at once, so this only idles the main looper to let posted work run
    // before the texts are read.
    waitFor("screen", () -> true);
    System.out.println(type.getSimpleName() + " " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
    return activity;
  }

  private static List<String> texts(View view, List<String> texts) {
    // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) {
      return texts;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
    return texts;
  }

  @Test public void registeredUserGoesToMain() {
    registerPregnancy(100);
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        new Intent(app(), SplashScreenActivity.class));

    // A registered user's splash screen finishes only after work on other threads, so the test
    // waits instead of checking at once.
    waitFor("main activity", () -> splash.get().isFinishing());
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test public void linkOpensWebPageAboveMain() {
    registerBaby(40);
    String link = contentUrl("/web/artikel.html");
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        SplashScreenActivity.newIntent(app(), link));

    waitFor("main activity", () -> splash.get().isFinishing());
    // The queue returns intents in the order they were started, so the web page intent was started
    // before MainActivity.
    Intent web = nextStarted();
    Intent main = nextStarted();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // String.valueOf turns a missing Args into "null", so the contains check fails instead of
    // throwing.
    assertTrue(String.valueOf(Arguments.fromBundle(web.getExtras())).contains(link));
  }
}
