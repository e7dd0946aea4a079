/*
 * Host callbacks for onboarding events, each carrying the name of the page involved.
 */
package de.sydatia.babyapp.onboarding.ui.fragment

interface OnboardingFragmentListener {
    fun onDeepLinkTriggered(deepLinkAction: String, page: String)
    fun onPageSwiped(page: String)
    fun onCloseButtonClicked(page: String)
}
