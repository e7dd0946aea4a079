/*
 * Receives deep-link action strings that an onboarding page passes on.
 */
package de.sydatia.babyapp.onboarding.ui.fragment

interface OnboardingPageFragmentListener {
    fun onDeepLinkTriggered(deepLinkAction: String)
}
