/*
 * Shows a header plus a WebView for one clinic guide page. newInstance stores the URL and title in
 * the arguments; onCreateView reads them, appends a tracking parameter based on the user's current
 * tracking consent and a consent auth id, then loads the result with JavaScript and DOM storage
 * enabled and a custom user agent. Because the consent check happens in onCreateView, a recreated
 * view picks up any consent change made since the last one.
 */
package de.sydatia.babyapp.clinicguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.dsgvo.util.DsgvoUtil;
import de.sydatia.babyapp.utils.WebViewUtil;

public class ClinicWebViewFragment extends ClinicWorkflowBaseFragment {

    /**
     * Argument key for the raw page URL before the tracking and consent parameters are added.
     */
    public static final String URI = "uri";
    public static final String TITLE = "title";
    public static final String GOOGLE_ANALYTICS_EVENT = "event";

    /**
     * Arguments are used instead of constructor fields so the URL and title survive fragment
     * recreation.
     */
    public static ClinicWebViewFragment newInstance(String urlString, String title) {
        ClinicWebViewFragment fragment = new ClinicWebViewFragment();
        Bundle args = new Bundle();
        args.putString(URI, urlString);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.clinic_fragment_ratgeber, container, false);
        String urlFullName = null;
        String title = null;

        Bundle args = getArguments();
        if (args != null) {
            String urlName = args.getString(URI);
            // The tracking flag is read from the consent manager at view creation, so the loaded
            // URL reflects the user's choice at that moment.
            urlName = DsgvoUtil.appendTrackingParamToString(urlName, DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking());
            urlFullName = WebViewUtil.appendConsentAuthId(urlName);
            title = args.getString(TITLE);
        }

        TextView headerText = v.findViewById(R.id.clinic_fragment_ratgeber_header_text_view);
        headerText.setText(title);

        // Only the page titled exactly "Datenschutz" shows the tracking accept view; any other
        // title, including null, leaves it with its layout visibility.
        if ("Datenschutz".equals(title)) {
            v.findViewById(R.id.tracking_accept).setVisibility(View.VISIBLE);
        }

        WebView webView = v.findViewById(R.id.webview_url);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        String userAgentString = webView.getSettings().getUserAgentString();
        // The WebView's default agent string is passed through WebViewUtil and written back, so
        // the server receives the modified value.
        userAgentString = WebViewUtil.createUserAgentString(userAgentString);
        webView.getSettings().setUserAgentString(userAgentString);

        webView.loadUrl(urlFullName);

        return v;
    }


    /**
     * Only delegates progress updates to the default WebChromeClient behaviour.
     */
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }


}
