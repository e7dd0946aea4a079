/*
 * Robolectric tests for the community and sponsor tabs, which are both web views inside
 * MainActivity. loadedUrl finds the web view of the shown tab and waits until it has loaded a URL.
 * The assertions check the forum page of each mode and the tracking parameters appended to it, the
 * hidden toolbar, and the sponsor page with its own medium.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity.Args.StartTab;

import org.junit.Test;

/** Job 21: the community tab shows the forum of the mode, the sponsor tab the sponsor's link. */
public class WebTabsTest extends AppTestBase {

  private static String loadedUrl(MainActivity main) {
    // Looks up the web view inside the view of the primary navigation fragment, so the same helper
    // serves whichever tab is shown.
    View tab = main.getSupportFragmentManager().getPrimaryNavigationFragment().getView();
    WebView web = tab.findViewById(R.id.webview);
    waitFor("page", () -> shadowOf(web).getLastLoadedUrl() != null);
    return shadowOf(web).getLastLoadedUrl();
  }

  @Test public void communityShowsTheBabyForumAndSponsorTabTheSponsorLink() {
    registerBaby(40);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app(), StartTab.COMMUNITY)).get();
    String forum = loadedUrl(main);
    // The baby forum URL must carry a query with utm_medium=forum and tracking=true, and the
    // toolbar stays hidden on this tab.
    assertTrue(forum, forum.startsWith(contentUrl("/community/baby.html?")));
    assertTrue(forum, forum.contains("utm_medium=forum") && forum.contains("tracking=true"));
    assertEquals(View.GONE, main.findViewById(R.id.menu_activity_toolbar).getVisibility());

    // Switching to the sponsor tab loads the sponsor page, with utm_medium=sponsor.
    main.findViewById(R.id.bottomBar_advertisement).performClick();
    String sponsor = loadedUrl(main);
    assertTrue(sponsor, sponsor.startsWith(contentUrl("/web/sponsor.html?")));
    assertTrue(sponsor, sponsor.contains("utm_medium=sponsor"));
  }

  @Test public void pregnancyCommunityIsThePregnancyForum() {
    registerPregnancy(100);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app(), StartTab.COMMUNITY)).get();
    // In pregnancy mode the community tab loads the pregnancy forum page instead.
    assertTrue(loadedUrl(main).startsWith(contentUrl("/community/schwanger.html?")));
  }
}
