/*
 * Supplies the onboarding pager with one page fragment per configured page, each built from that
 * page's html path and the shared base path. The adapter registers itself as each fragment's
 * listener, forwards deep-link actions to its own listener, and looks up page names by position.
 */
package de.sydatia.babyapp.onboarding.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import de.sydatia.babyapp.onboarding.ui.fragment.OnboardingPageFragment
import de.sydatia.babyapp.onboarding.ui.fragment.OnboardingPageFragmentListener

class OnboardingPagerAdapter(private val onboardingConfig: OnboardingConfig, fragmentManager: FragmentManager, private val listener: OnboardingPagerAdapterListener) :
        FragmentPagerAdapter(fragmentManager), OnboardingPageFragmentListener {

    override fun getItem(position: Int): Fragment {
        // A missing html path or base path becomes an empty string rather than null.
        val htmlPath = onboardingConfig.pages?.get(position)?.htmlPath ?: ""
        val basePath = onboardingConfig.basePath ?: ""
        val fragment = OnboardingPageFragment.newInstance(htmlPath, basePath)
        fragment.setListener(this)
        return fragment
    }

    override fun getCount(): Int {
        return onboardingConfig.pages?.size ?: 0
    }

    override fun onDeepLinkTriggered(deepLinkAction: String) {
        listener.onDeepLinkTriggered(deepLinkAction)
    }

    fun getPageName(position: Int): String {
        return onboardingConfig.pages?.get(position)?.pageName ?: "unknown"
    }
}
