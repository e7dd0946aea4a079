/*
 * Intercepts WebView navigations whose URL uses the onboarding scheme. The URL host is treated as
 * the deep-link action and reported to the listener instead of loading the page.
 */
package de.sydatia.babyapp.onboarding.networking

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import de.sydatia.babyapp.onboarding.constants.Constants

class OnboardingWebViewClient(private val listener: OnboardingWebViewClientListener) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (view != null && request != null) {
            val scheme = request.url.scheme
            val action = request.url.host
            if (scheme == Constants.deepLinkScheme) {
                action?.let { listener.onDeepLinkTriggered(it) }
                // Returning true cancels the load even when the host is null.
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
