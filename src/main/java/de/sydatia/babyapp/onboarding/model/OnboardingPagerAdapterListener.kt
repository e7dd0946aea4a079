/*
 * Callback through which the pager adapter passes deep-link actions from its pages upward.
 */
package de.sydatia.babyapp.onboarding.model

interface OnboardingPagerAdapterListener {
    fun onDeepLinkTriggered(deepLinkAction: String)
}
