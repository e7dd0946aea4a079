// Stand-in for the Ad Alliance SDK (webviewsupport.AdaWebViewSupport): only the members this app
// calls. Registers nothing with the web view.
package io.adalliance.androidads.webviewsupport;

import android.content.Context;
import android.webkit.WebView;

public class AdaWebViewSupport {

    public AdaWebViewSupport(WebView webView, String url, Context context) {
    }

    public void finishRegistration() {
    }
}
