/*
 * Tests open the magazine tab in MainActivity and wait for its guide categories, which arrive
 * asynchronously. In pregnancy mode each category gets a tab: the first shows a web page, and the
 * second shows a grid of article tiles whose click opens WebViewActivity with the article's topic.
 * In baby mode the tab bar is hidden, but the first category's page still loads. Coming back to
 * the tab after leaving it sends one local "guideBanner" broadcast.
 */
package de.sydatia.babyapp.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.Arguments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Job 20: the magazine tab shows a tab per guide category, web pages and article grids. */
public class GuideTest extends AppTestBase {

  @Test public void magazineTabShowsCategoriesPagesAndArticles() {
    registerPregnancy(100);
    View guide = magazineTab(start(MainActivity.class, MainActivity.newIntent(app())).get());
    TabLayout tabs = guide.findViewById(R.id.tabLayout);
    // The tabs are filled only after the categories load, so the test waits for both before
    // reading them.
    waitFor("categories", () -> tabs.getTabCount() == 2);
    assertEquals("Ratgeber", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
    assertEquals("Magazin", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    WebView page = guide.findViewById(R.id.webview);
    // Only the URL prefix is checked, so anything appended after the path is not tested.
    assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(contentUrl("/web/ratgeber.html")));

    tabs.getTabAt(1).select();
    RecyclerView grid = guide.findViewById(R.id.recyclerView);
    // Tiles are laid out after the category's articles load. The test expects three children and
    // reads the title of child 1.
    waitFor("tiles", () -> grid.getChildCount() == 3);
    assertEquals("Stillen und Fläschchen", ((TextView) grid.getChildAt(1).findViewById(R.id.title)).getText().toString());
    grid.getChildAt(1).performClick();
    Intent article = nextStarted();
    assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
    // The extras are compared through their string form, which must hold the topic pair
    // "thema=stillen".
    assertTrue(String.valueOf(Arguments.fromBundle(article.getExtras())).contains("thema=stillen"));
  }

  @Test public void babyModeHidesTheCategoryTabsAndReturningAsksForTheBanner() {
    registerBaby(40);
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    View guide = magazineTab(main);
    waitFor("first category", () -> guide.findViewById(R.id.webview) != null);
    assertTrue(shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(contentUrl("/web/ratgeber.html")));
    assertEquals(View.GONE, guide.findViewById(R.id.tabLayout).getVisibility());

    List<String> posted = new ArrayList<>();
    // The receiver is registered after the first visit, so it catches only the broadcast sent on
    // returning. The exact one-element list also proves only one request is sent.
    LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        posted.add(intent.getAction());
      }
    }, new IntentFilter("guideBanner"));
    main.findViewById(R.id.bottomBar_milestones).performClick();
    magazineTab(main);
    waitFor("banner request", () -> posted.equals(Arrays.asList("guideBanner")));
  }

  private static View magazineTab(MainActivity main) {
    main.findViewById(R.id.bottomBar_magazine).performClick();
    // Expects the click to have made the tab's fragment the primary navigation fragment at once.
    // requireView throws if that fragment has no view yet.
    return main.getSupportFragmentManager().getPrimaryNavigationFragment().requireView();
  }
}
