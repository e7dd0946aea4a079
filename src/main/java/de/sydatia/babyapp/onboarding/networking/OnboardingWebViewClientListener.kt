/*
 * Receives the deep-link action taken from an intercepted onboarding-scheme URL.
 */
package de.sydatia.babyapp.onboarding.networking

interface OnboardingWebViewClientListener {
    fun onDeepLinkTriggered(deepLinkAction: String)
}
