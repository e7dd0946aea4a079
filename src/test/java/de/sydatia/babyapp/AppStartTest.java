package de.sydatia.babyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.profile.StartUpActivity;
import de.sydatia.babyapp.utils.Arguments;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the app starts from its launcher activity and sends each user where the code says. */
public class AppStartTest extends AppTestBase {

  @Test public void appIsTheManifestsApplication() {
    assertTrue(app() instanceof App);
    assertNotNull(App.component().data());
  }

  @Test public void newUserGoesToStartUp() {
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        new Intent(app(), SplashScreenActivity.class));

    Intent next = nextStarted();
    assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.get().isFinishing());
  }

  @Test public void registeredUserGoesToMain() {
    registerPregnancy(100);
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        new Intent(app(), SplashScreenActivity.class));

    waitFor("main activity", () -> splash.get().isFinishing());
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test public void linkOpensWebPageAboveMain() {
    registerBaby(40);
    String link = contentUrl("/web/artikel.html");
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        SplashScreenActivity.newIntent(app(), link));

    waitFor("main activity", () -> splash.get().isFinishing());
    Intent web = nextStarted();
    Intent main = nextStarted();
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertTrue(String.valueOf(Arguments.fromBundle(web.getExtras())).contains(link));
  }
}
