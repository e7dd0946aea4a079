/*
 * Shows the privacy policy in a WebView and lets the user switch tracking consent on or off. The
 * page comes from the manager's cached HTML when there is any. Otherwise, when there is no
 * connection, it comes from the manager's offline HTML. When online with no cache, it is loaded
 * from a URL built from the data protection string resource and run through the tracking-parameter
 * and consent-id helpers. Mailto links go to a mail action, and links outside the main domain open
 * in a custom tab. Toggling the switch stores the choice, updates the ads setting and opts
 * tracking in or out.
 */
package de.sydatia.babyapp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.sydatia.babyapp.api.ApiModule;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DataProtectionActivityBinding;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerInterface;
import de.sydatia.babyapp.dsgvo.util.DsgvoUtil;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.CustomTabsHelper;
import de.sydatia.babyapp.utils.WebViewUtil;

import io.adalliance.androidads.AdaAds;

import timber.log.Timber;

public class DataProtectionActivity extends BaseActivity {

    /**
     * The intent carries no extras; the screen reads all its state from the consent manager.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, DataProtectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataProtectionActivityBinding binding = DataProtectionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DsgvoManagerInterface dm = DsgvoManagerFactory.getDsgvoManager();
        String html = dm.getCachedDataPrivacyHtml();
        // Built once with the consent state at creation; toggling the switch later neither
        // rebuilds this URL nor reloads the page.
        String dataPrivacyUrl = WebViewUtil.appendConsentAuthId(DsgvoUtil.appendTrackingParamToString(ApiModule.url(getString(de.sydatia.babyapp.R.string.url_data_protection)), dm.userHasAllowedTracking()));

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // The helper builds the new agent from the WebView's default string, so that string must
        // be read before it is replaced.
        String userAgent = WebViewUtil.createUserAgentString(binding.webview.getSettings().getUserAgentString());
        binding.webview.getSettings().setUserAgentString(userAgent);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // Mailto links are handed to the mail helper, the view is reloaded and the
                // navigation is consumed.
                if (scheme != null && scheme.startsWith("mailto")) {
                    if (getApplicationContext() != null) {
                        WebViewUtil.performMailToAction(url, getApplicationContext());
                    }

                    view.reload();
                    return true;
                }

                // Any URL outside the main domain opens in a custom tab instead of this WebView.
                if (!WebViewUtil.isMainDomain(url)) {
                    CustomTabsHelper.INSTANCE.openCustomTab(DataProtectionActivity.this, url);
                    return true;
                }
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                handler.proceed("HTTP_AUTH_USER_PLACEHOLDER", "HTTP_AUTH_PASSWORD_PLACEHOLDER");
            }
        });
        // Cached HTML is used even when online; giving dataPrivacyUrl as the base lets relative
        // links resolve against that URL.
        if (html != null && !html.isEmpty()) {
            binding.webview.loadDataWithBaseURL(dataPrivacyUrl, html, "text/html", null, null);
        } else {

            if (!DsgvoUtil.isInternetConnectionAvailable(this)) {
                String dataPrivacyOfflineHtml = dm.getDataPrivacyOfflineHtml(this);
                // When offline with no offline HTML available, the WebView is left empty.
                if (dataPrivacyOfflineHtml != null && !dataPrivacyOfflineHtml.isEmpty()) {
                    binding.webview.loadDataWithBaseURL(dataPrivacyUrl, dataPrivacyOfflineHtml, "text/html", null, null);
                }
            } else {
                binding.webview.loadUrl(dataPrivacyUrl);
            }
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.trackingSwitch.setChecked(dm.userHasAllowedTracking());
        // Each toggle stores the consent, switches ads to non-personalized when unchecked, and
        // opts tracking in or out to match.
        binding.trackingSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            dm.setUserHasAllowedTracking(checked);
            AdaAds.getAdsInterface().setNonPersonalizedAdsStatus(!checked, false);

            if (getApplication() != null) {
                if (checked) {
                    TrackingUtils.optIn(this, getApplication());
                } else {
                    TrackingUtils.optOut(this, getApplication());
                }
            } else {
                // Without an Application the choice is still stored and passed to the ads setting,
                // but the tracking opt-in or opt-out is skipped.
                Timber.e("Application is null! Cannot opt into tracking!");
            }
        });
    }
}
