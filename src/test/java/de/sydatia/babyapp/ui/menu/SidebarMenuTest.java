/*
 * Tests open the sidebar from MainActivity's toolbar, click one row at a time and check the intent
 * each row starts, plus side effects such as a mode switch or MainActivity finishing. click()
 * finds a row by the adapter position equal to the SidebarMenuItemType ordinal, so the enum order
 * must match the row order. The imprint test walks three cases in turn. First the cached HTML is
 * used, then a wifi network makes the page URL appear, then with no network the offline text links
 * the configured URL.
 */
package de.sydatia.babyapp.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerInterface;
import de.sydatia.babyapp.ui.DataProtectionActivity;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.ui.profile.ProfileActivity;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.onboarding.OnboardingManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Job 8: the sidebar menu that the burger icon opens in MainActivity. */
public class SidebarMenuTest extends AppTestBase {

  private static MainActivity startMain() {
    OnboardingManager.setOnboardingShown(AppDerivate.BABY); // no onboarding layer over the toolbar
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    waitFor("main", () -> true);
    return main;
  }

  /** Opens the drawer with the toolbar's burger icon and clicks the item's row. */
  private static Intent click(MainActivity main, SidebarMenuItemType item) {
    Toolbar toolbar = main.findViewById(R.id.menu_activity_toolbar);
    // Clicks every ImageButton child of the toolbar, the burger icon among them, because the
    // navigation button has no id to look it up by.
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
      }
    }
    RecyclerView rows = main.findViewById(R.id.fragment_menu_recycler_view);
    // Rows exist only after the drawer shows and the RecyclerView binds them, so the test waits
    // for both before clicking.
    waitFor("menu rows", () -> rows.getVisibility() == View.VISIBLE
        && rows.findViewHolderForAdapterPosition(item.ordinal()) != null);
    rows.findViewHolderForAdapterPosition(item.ordinal()).itemView.performClick();
    waitFor("menu action", () -> true);
    // Gives null when the row started no activity, as the data privacy settings row shows.
    return nextStarted();
  }

  private static String className(Intent intent) {
    return intent.getComponent().getClassName();
  }

  @Test public void eachItemOpensWhatItNames() throws PackageManager.NameNotFoundException {
    registerBaby(40);
    MainActivity main = startMain();

    Intent profile = click(main, SidebarMenuItemType.PROFILE);
    assertEquals(ProfileActivity.class.getName(), className(profile));
    // The default is true, so reading false proves the extra was set to false.
    assertFalse(profile.getBooleanExtra("INTENT_SHOW_CONGRATULATIONS", true));
    assertEquals(DataProtectionActivity.class.getName(),
        className(click(main, SidebarMenuItemType.DATA_PRIVACY)));
    assertEquals(WebViewActivity.class.getName(), className(click(main, SidebarMenuItemType.IMPRINT)));
    assertNull(click(main, SidebarMenuItemType.DATA_PRIVACY_SETTINGS)); // the consent layer is no activity

    // The started intent carries the share intent in EXTRA_INTENT, and the test reads it from
    // there.
    Intent share = click(main, SidebarMenuItemType.RECOMMEND).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(main.getString(R.string.share_app_message), share.getStringExtra(Intent.EXTRA_TEXT));

    // Switching to pregnancy changes the stored mode, starts a new MainActivity and finishes the
    // current one.
    Intent restart = click(main, SidebarMenuItemType.PREGNANCY);
    assertEquals(MainActivity.class.getName(), className(restart));
    assertEquals(AppDerivate.PREGNANCY, DerivateConfigHelper.getCurrentAppDerivate());
    assertTrue(main.isFinishing());
    // The running MainActivity finishes: the intent must make a new one, not reach it through onNewIntent.
    assertEquals(ActivityInfo.LAUNCH_MULTIPLE,
        app().getPackageManager().getActivityInfo(restart.getComponent(), 0).launchMode);
  }

  @Test public void babyWithoutBirthdayAsksForItInsteadOfSwitching() {
    registerPregnancy(100);
    MainActivity main = startMain();

    Intent profile = click(main, SidebarMenuItemType.BABY);
    assertEquals(ProfileActivity.class.getName(), className(profile));
    // The default here is false, so true proves the flag was set. The mode stays PREGNANCY and
    // MainActivity keeps running.
    assertTrue(profile.getBooleanExtra("INTENT_SHOW_CONGRATULATIONS", false));
    assertEquals(AppDerivate.PREGNANCY, DerivateConfigHelper.getCurrentAppDerivate());
    assertFalse(main.isFinishing());
  }

  @Test public void imprintIsTheCachedPageElseTheOnlinePageElseTheOfflinePage() {
    registerBaby(40);
    MainActivity main = startMain();
    DsgvoManagerInterface dsgvo = DsgvoManagerFactory.getDsgvoManager();
    // The imprint HTML is cached in the background after start, so the test waits for it before
    // expecting it in the extras.
    waitFor("imprint cached", () -> dsgvo.getCachedImprintHtml() != null);
    String cached = String.valueOf(Arguments.fromBundle(click(main, SidebarMenuItemType.IMPRINT).getExtras()));
    assertTrue(cached, cached.contains("htmlString=" + dsgvo.getCachedImprintHtml()));

    // The query marks this URL. It appears only in the offline page's link, while the online case
    // expects the page path without it.
    dsgvo.setImprintUrlString(contentUrl("/dsgvo/impressum.html?never=fetched"));
    ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // Reports a wifi transport for the active network. The extras then carry the page URL and a
    // null htmlString instead of the cached HTML.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    String online = String.valueOf(Arguments.fromBundle(click(main, SidebarMenuItemType.IMPRINT).getExtras()));
    assertTrue(online, online.contains("url=" + contentUrl("/dsgvo/impressum.html")) && online.contains("htmlString=null"));

    // With no network left, the extras hold the offline description and a link to the URL set
    // above.
    shadowOf(connectivity).clearAllNetworks();
    String offline = String.valueOf(Arguments.fromBundle(click(main, SidebarMenuItemType.IMPRINT).getExtras()));
    assertTrue(offline, offline.contains(main.getString(R.string.imprint_offline_description))
        && offline.contains("href=\"" + contentUrl("/dsgvo/impressum.html?never=fetched")));
  }
}
