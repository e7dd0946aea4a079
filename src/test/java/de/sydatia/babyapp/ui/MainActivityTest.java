/*
 * Robolectric tests for MainActivity's bottom bar. shownTab reads the class of the primary
 * navigation fragment, and select clicks a bar item and returns the tab then shown. The tests
 * cover the route in from the splash screen, each tab's fragment, and the development badge that a
 * preference drives. They also cover the sticky banner slot, which is shown or hidden per tab, and
 * the StartTab argument, both at the first start and on a new intent.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity.Args.StartTab;
import de.sydatia.babyapp.ui.community.CommunityFragment;
import de.sydatia.babyapp.ui.guide.GuideFragment;
import de.sydatia.babyapp.ui.milestones.timeline.MilestonesFragment;
import de.sydatia.babyapp.ui.sponsor.SponsorFragment;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 6: the main shell with its bottom tabs, badge, sponsor tab and sticky banner slot. */
public class MainActivityTest extends AppTestBase {

  private static MainActivity launch() {
    // Starts from the splash screen and waits for it to finish; the intent it started is then used
    // to create MainActivity.
    ActivityController<SplashScreenActivity> splash = start(SplashScreenActivity.class,
        new Intent(app(), SplashScreenActivity.class));
    waitFor("main activity", () -> splash.get().isFinishing());
    return start(MainActivity.class, nextStarted()).get();
  }

  private static Class<?> shownTab(MainActivity main) {
    // The primary navigation fragment is taken as the visible tab; a null one would throw here.
    return main.getSupportFragmentManager().getPrimaryNavigationFragment().getClass();
  }

  private static Class<?> select(MainActivity main, int tab) {
    main.findViewById(tab).performClick();
    waitFor("tab", () -> true);
    return shownTab(main);
  }

  @Test public void registeredUserSeesEachTabsScreen() {
    registerPregnancy(100);
    MainActivity main = launch();

    assertEquals(TimeIntervalFragment.class, shownTab(main));
    assertTrue(main.findViewById(R.id.bottomBar_development).isSelected());
    View sponsorTab = main.findViewById(R.id.bottomBar_advertisement);
    // Waits until the sponsor icon has a drawable, then expects the sponsor tab to be visible.
    waitFor("sponsor icon", () -> ((ImageView) main.findViewById(R.id.bottomBar_advertisement_image))
        .getDrawable() != null);
    assertEquals(View.VISIBLE, sponsorTab.getVisibility());

    // Visits every tab and returns to development, which must be selected again at the end.
    assertEquals(MilestonesFragment.class, select(main, R.id.bottomBar_milestones));
    assertEquals(CommunityFragment.class, select(main, R.id.bottomBar_community));
    assertEquals(GuideFragment.class, select(main, R.id.bottomBar_magazine));
    assertEquals(SponsorFragment.class, select(main, R.id.bottomBar_advertisement));
    assertEquals(TimeIntervalFragment.class, select(main, R.id.bottomBar_development));
    assertTrue(main.findViewById(R.id.bottomBar_development).isSelected());
  }

  @Test public void badgeShowsNewArticlesUntilDevelopmentTabIsOpened() {
    registerBaby(40);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    TextView badge = main.findViewById(R.id.developmentBadge);
    // Moves off the development tab first, so the badge can appear when the preference changes.
    select(main, R.id.bottomBar_milestones);

    // Writing 3 to the preference shows the badge with "3"; opening the development tab hides it
    // and resets the preference to 0.
    prefs().developmentNewArticlesBadge().set(3);
    waitFor("badge", () -> badge.getVisibility() == View.VISIBLE);
    assertEquals("3", badge.getText().toString());

    select(main, R.id.bottomBar_development);
    assertEquals(View.GONE, badge.getVisibility());
    assertEquals(0, (int) prefs().developmentNewArticlesBadge().get());
  }

  @Test public void stickyBannerSlotStaysEmptyAndLeavesCommunityAndPregnancyMagazine() {
    registerPregnancy(100);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    ViewGroup banner = main.findViewById(R.id.stickyBannerContainer);
    waitFor("banner request", () -> true);
    // In pregnancy mode the banner slot is visible on the start tab even though it stays empty.
    assertEquals(View.VISIBLE, banner.getVisibility());
    assertEquals(0, banner.getChildCount()); // the ads stand-in reports no ad

    // The slot is hidden on the community and magazine tabs and shown again on milestones.
    select(main, R.id.bottomBar_community);
    assertEquals(View.GONE, banner.getVisibility());
    select(main, R.id.bottomBar_magazine);
    assertEquals(View.GONE, banner.getVisibility());
    select(main, R.id.bottomBar_milestones);
    assertEquals(View.VISIBLE, banner.getVisibility());
  }

  @Test public void startTabChoosesTheFirstTab() {
    registerBaby(40);
    // The StartTab extra picks the first tab and selects its bar item.
    ActivityController<MainActivity> main = start(MainActivity.class, MainActivity.newIntent(app(), StartTab.MILESTONES));
    assertEquals(MilestonesFragment.class, shownTab(main.get()));
    assertTrue(main.get().findViewById(R.id.bottomBar_milestones).isSelected());

    main.newIntent(MainActivity.newIntent(app(), StartTab.GUIDE)); // the running screen is asked for another tab
    waitFor("tab", () -> true);
    // The new intent replaces the shown tab in the same activity instance.
    assertEquals(GuideFragment.class, shownTab(main.get()));
  }
}
