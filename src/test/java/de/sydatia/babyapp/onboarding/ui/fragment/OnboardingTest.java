package de.sydatia.babyapp.onboarding.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.lang.reflect.Proxy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Job 7: the onboarding pages MainActivity shows on the first start of a mode. */
public class OnboardingTest extends AppTestBase {

  private static MainActivity startMain() {
    MainActivity main = start(MainActivity.class, MainActivity.newIntent(app())).get();
    // The condition is always true, so this call returns after waitFor's first check.
    waitFor("main", () -> true);
    return main;
  }

  private static Fragment onboarding(MainActivity main) {
    // Returns null when the modal container is empty; the tests use that as "onboarding closed".
    return main.getSupportFragmentManager().findFragmentById(R.id.main_activity_modal_window);
  }

  /** The web view of the pager's page at the position, as FragmentPagerAdapter tags its pages. */
  private static WebView page(MainActivity main, ViewPager pager, int position) {
    // Moves to the page first, so the adapter has created its fragment before the tag lookup
    // below.
    pager.setCurrentItem(position);
    waitFor("page", () -> true);
    Fragment page = onboarding(main).getChildFragmentManager()
        .findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    return page.getView().findViewById(R.id.fragment_onboarding_page_web_view);
  }

  private static WebResourceRequest request(String url) {
    // Every method of the proxy returns the parsed Uri; only getUrl may be called on it, and any
    // method with another return type would end in a ClassCastException.
    return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
        new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
  }

  @Test public void firstStartShowsPagesToSwipeOnceAndCloseButtonClosesThem() {
    registerBaby(40);
    MainActivity main = startMain();
    ViewPager pager = onboarding(main).getView().findViewById(R.id.fragment_onboarding_view_pager);
    // Three pages in baby mode; the second must mention milestones and load its HTML against the
    // baby asset folder as base URL.
    assertEquals(3, pager.getAdapter().getCount());

    WebView second = page(main, pager, 1);
    String html = shadowOf(second).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("Meilensteine"));
    assertEquals("file:///android_asset/onboarding/baby/",
        shadowOf(second).getLastLoadDataWithBaseURL().baseUrl);

    // Closing must persist: a new MainActivity started afterwards shows no onboarding.
    main.findViewById(R.id.fragment_onboarding_close_button).performClick();
    waitFor("onboarding closed", () -> onboarding(main) == null);
    assertNull(onboarding(startMain()));
  }

  @Test public void linkOnTheLastPageFinishesOnboardingOtherLinksStayInThePage() {
    registerPregnancy(100);
    MainActivity main = startMain();
    ViewPager pager = onboarding(main).getView().findViewById(R.id.fragment_onboarding_view_pager);
    WebView last = page(main, pager, 2);
    Matcher link = Pattern.compile("href=\"(onboarding://[^\"]+)\"")
        .matcher(shadowOf(last).getLastLoadDataWithBaseURL().data);
    assertTrue(link.find());
    WebViewClient client = shadowOf(last).getWebViewClient();

    assertFalse(client.shouldOverrideUrlLoading(last, request("https://example.org/")));
    assertNotNull(onboarding(main));
    assertTrue(client.shouldOverrideUrlLoading(last, request(link.group(1))));
    waitFor("onboarding closed", () -> onboarding(main) == null);
  }

  @Test public void pregnancyOnboardingIsSkippedOnceTheBabyOnboardingWasShown() {
    registerBaby(40);
    assertNotNull(onboarding(startMain()));

    // Switches the app to pregnancy mode after the baby onboarding was shown; the next start must
    // show no onboarding.
    DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.PREGNANCY);
    assertNull(onboarding(startMain()));
  }
}
