/*
 * Shows the onboarding flow: a view pager of HTML pages described by a JSON config file, a dot
 * page indicator and a close button. The config file name comes from the fragment arguments. On
 * view creation the fragment loads and parses the config with Gson, attaches the pager adapter,
 * wires up the close button and the indicator, and shifts both views clear of the system bars.
 * Deep links, page swipes and close clicks go to the listener with the name of the page involved.
 * setPageIndicatorColor must be called before the view is created for its colors to apply, while
 * the listener is only read when an event happens.
 */
package de.sydatia.babyapp.onboarding.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.GsonBuilder
import de.sydatia.babyapp.databinding.FragmentOnboardingBinding
import de.sydatia.babyapp.onboarding.model.OnboardingConfig
import de.sydatia.babyapp.onboarding.model.OnboardingPagerAdapter
import de.sydatia.babyapp.onboarding.model.OnboardingPagerAdapterListener
import de.sydatia.babyapp.onboarding.util.GsonConverter
import de.sydatia.babyapp.onboarding.util.loadJsonFile

class OnboardingFragment : Fragment(), OnboardingPagerAdapterListener, ViewPager.OnPageChangeListener {

    /**
     * Position the pager showed before the latest selection; onPageSelected reports this page as
     * swiped, not the new one.
     */
    private var previousPage = 0
    /**
     * Set only when the config parses; getCurrentPageName checks isInitialized before using it.
     */
    private lateinit var onboardingPagerAdapter: OnboardingPagerAdapter
    private var listener: OnboardingFragmentListener? = null
    /**
     * While null, the indicator's color is left unchanged.
     */
    private var selectedColor: Int? = null
    private var unselectedColor: Int? = null
    /**
     * Kept so getCurrentPageName can read the pager's current item after onCreateView.
     */
    private var binding: FragmentOnboardingBinding? = null

    companion object {
        private const val configFileNameKey = "config-file-name"

        /**
         * The file name is stored in the arguments bundle so it is available again when the
         * fragment is recreated.
         */
        fun newInstance(configFileName: String): OnboardingFragment {
            val fragment = OnboardingFragment()
            fragment.arguments = Bundle().apply {
                putString(configFileNameKey, configFileName)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        this.binding = binding

        // Without a file name the adapter is skipped, but the close button, indicator and insets
        // are still set up.
        arguments?.getString(configFileNameKey)?.let { configFileName ->
            setupAdapter(configFileName, binding)
        } ?: run { Log.e(javaClass.name, "Cannot setup onboarding since config file url was not found!") }

        addCloseAction(binding)
        setupPageIndicator(binding)
        setupWindowInsets(binding)

        return binding.root
    }

    fun setListener(onboardingFragmentListener: OnboardingFragmentListener) {
        listener = onboardingFragmentListener
    }

    fun setPageIndicatorColor(selectedColor: Int, unselectedColor: Int) {
        this.selectedColor = selectedColor
        this.unselectedColor = unselectedColor
    }

    private fun setupAdapter(configFileName: String, view: FragmentOnboardingBinding) {
        // With no readable config, the pager is left without an adapter.
        childFragmentManager.let {
            getOnboardingConfig(configFileName)?.let { onboardingConfig ->
                onboardingPagerAdapter = OnboardingPagerAdapter(onboardingConfig, it, this)
                view.fragmentOnboardingViewPager.adapter = onboardingPagerAdapter
                view.fragmentOnboardingViewPager.addOnPageChangeListener(this)
            }
        }
    }

    private fun setupPageIndicator(view: FragmentOnboardingBinding) {
        view.fragmentOnboardingPageIndicator.setViewPager(view.fragmentOnboardingViewPager)
        selectedColor?.let { color -> view.fragmentOnboardingPageIndicator.setDotIndicatorColor(color) }
        unselectedColor?.let { color -> view.fragmentOnboardingPageIndicator.setStrokeDotsIndicatorColor(color) }
    }

    /**
     * Reads the named file through loadJsonFile and parses it with Gson; returns null when there
     * is no context or the file yields no text.
     */
    private fun getOnboardingConfig(configFileName: String): OnboardingConfig? {
        val onboardingConfig: OnboardingConfig?

        val context = context
        if (context != null) {
            val onboardingConfigJson = loadJsonFile(configFileName, context)
            onboardingConfigJson?.let { json ->
                GsonConverter()
                val gson = GsonBuilder().create()

                // Gson fills fields by name, so the JSON keys must match basePath, pages, htmlPath
                // and pageName; missing keys stay null.
                onboardingConfig = gson.fromJson(json, OnboardingConfig::class.java)
                return onboardingConfig
            }
        } else {
            Log.d(javaClass.name, "Cannot find onboarding config since Context is null!")
        }

        return null
    }

    private fun addCloseAction(view: FragmentOnboardingBinding) {
        view.fragmentOnboardingCloseButton.setOnClickListener {
            Log.i(javaClass.name, "Close button clicked!")
            val pageName = getCurrentPageName()

            // Nothing is reported when no page name is available, for example when the adapter was
            // never created.
            pageName?.let { name -> listener?.onCloseButtonClicked(name) }
        }
    }

    override fun onDeepLinkTriggered(deepLinkAction: String) {
        val pageName = getCurrentPageName()
        pageName?.let { listener?.onDeepLinkTriggered(deepLinkAction, pageName) }
    }

    private fun getCurrentPageName(): String? {
        // Reading the lateinit adapter before it is set would throw, which happens when the config
        // failed to load.
        if (!::onboardingPagerAdapter.isInitialized) return null
        return binding?.fragmentOnboardingViewPager?.currentItem?.let { position ->
            onboardingPagerAdapter.getPageName(
                position
            )
        }
    }

    /**
     * The adapter is used without an init check because this listener is registered only after the
     * adapter is set. Example: a swipe from page 0 to page 1 reports page 0's name, then
     * previousPage becomes 1.
     */
    override fun onPageSelected(position: Int) {
        listener?.onPageSwiped(onboardingPagerAdapter.getPageName(previousPage))
        previousPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * The layout margins are captured once, so each insets pass adds to the original values
     * instead of stacking. For example, a 16 px top margin with a 24 px status bar becomes 40 and
     * stays 40 on later passes.
     */
    private fun setupWindowInsets(view: FragmentOnboardingBinding) {
        val closeButtonLp = view.fragmentOnboardingCloseButton.layoutParams as MarginLayoutParams
        val closeButtonMarginTop = closeButtonLp.topMargin

        val pageIndicatorLp = view.fragmentOnboardingPageIndicator.layoutParams as MarginLayoutParams
        val pageIndicatorMarginBottom = pageIndicatorLp.bottomMargin

        ViewCompat.setOnApplyWindowInsetsListener(view.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply the insets as margins to the views.
            view.fragmentOnboardingCloseButton.updateLayoutParams<MarginLayoutParams> {
                topMargin = closeButtonMarginTop + insets.top
            }

            view.fragmentOnboardingPageIndicator.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = pageIndicatorMarginBottom + insets.bottom
            }

            windowInsets
        }
    }
}
