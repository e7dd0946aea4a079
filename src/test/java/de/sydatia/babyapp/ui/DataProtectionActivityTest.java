/*
 * Robolectric tests for DataProtectionActivity, which shows the privacy text in a web view
 * together with the tracking switch. open starts a new instance each time, so every check reads
 * the state stored by DsgvoManagerFactory's manager. The second test walks the three sources of
 * the page in turn. With a cached text, it loads that HTML. When consent has been withdrawn it
 * loads the online URL with the tracking flag. Without any network it loads HTML that contains the
 * offline description.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.CompoundButton;

import de.sydatia.babyapp.AppTestBase;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** Job 25: the privacy page with its tracking switch (the sidebar and the privacy deep link open it). */
public class DataProtectionActivityTest extends AppTestBase {

  private static DataProtectionActivity open() {
    return start(DataProtectionActivity.class, DataProtectionActivity.newIntent(app())).get();
  }

  private static ShadowWebView page(DataProtectionActivity activity) {
    return shadowOf((WebView) activity.findViewById(R.id.webview));
  }

  @Test public void trackingSwitchStoresTheConsentThatTrackingReads() {
    registerBaby(40);
    DataProtectionActivity privacy = open();
    CompoundButton trackingSwitch = privacy.findViewById(R.id.trackingSwitch);
    // Consent starts out given; one click must store it as withdrawn, and a new instance must show
    // the switch off.
    assertTrue(trackingSwitch.isChecked());

    trackingSwitch.performClick();
    assertFalse(DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking());
    DataProtectionActivity again = open();
    assertFalse(((CompoundButton) again.findViewById(R.id.trackingSwitch)).isChecked());
  }

  @Test public void pageIsTheCachedOneElseTheOnlineOneElseTheOfflineOne() {
    registerBaby(40);
    DsgvoManagerInterface dsgvo = DsgvoManagerFactory.getDsgvoManager();
    // A cache miss reads as an empty page.
    waitFor("privacy page cached", () -> !TextUtils.isEmpty(dsgvo.getCachedDataPrivacyHtml()));
    // Once the cache holds the text, the activity loads exactly that HTML as data.
    assertEquals(dsgvo.getCachedDataPrivacyHtml(), page(open()).getLastLoadDataWithBaseURL().data);

    // With consent withdrawn, the loaded URL must start with the privacy path followed by
    // tracking=false, not with the query set on the next line.
    dsgvo.setUserHasAllowedTracking(false);
    dsgvo.setDataPrivacyUrlString(contentUrl("/dsgvo/datenschutz.html?never=fetched"));
    String online = page(open()).getLastLoadedUrl();
    assertTrue(online, online.startsWith(contentUrl("/dsgvo/datenschutz.html?tracking=false")));

    ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    // With every network removed from the shadow, the page falls back to HTML that contains the
    // offline description string.
    shadowOf(connectivity).clearAllNetworks();
    String offline = page(open()).getLastLoadDataWithBaseURL().data;
    assertTrue(offline, offline.contains(app().getString(R.string.data_privacy_offline_description)));
  }
}
