/*
 * Shows one onboarding page by loading an HTML asset into a WebView and passing deep-link actions
 * from its web view client on to a registered listener. newInstance stores the asset path and base
 * path in the arguments bundle. onCreateView inflates the binding, reads both values back, loads
 * the HTML with an asset base URL and installs an OnboardingWebViewClient that calls back into
 * this fragment. The binding lives only between onCreateView and onDestroyView.
 */
package de.sydatia.babyapp.onboarding.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import de.sydatia.babyapp.databinding.FragmentOnboardingPageBinding
import de.sydatia.babyapp.onboarding.networking.OnboardingWebViewClient
import de.sydatia.babyapp.onboarding.networking.OnboardingWebViewClientListener
import de.sydatia.babyapp.onboarding.util.loadHtmlFile

class OnboardingPageFragment : Fragment(), OnboardingWebViewClientListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after they
     * are destroyed.
     */
    private var binding: FragmentOnboardingPageBinding? = null
    /**
     * While this is null, deep-link actions are dropped without notice.
     */
    private var onboardingPageFragmentListener: OnboardingPageFragmentListener? = null

    companion object {

        private const val MIME_TYPE = "text/html"
        private const val htmlPathKeyKey = "html-string-key"
        private const val baseUrlStringKey = "base-url-string-key"

        /**
         * For example, newInstance("intro", "onboarding/") stores both strings, which setupWebView
         * later reads back under the same keys.
         */
        fun newInstance(htmlPath: String, baseUrlString: String): OnboardingPageFragment {
            val fragment = OnboardingPageFragment()
            fragment.arguments = Bundle()
            fragment.arguments?.putString(htmlPathKeyKey, htmlPath)
            fragment.arguments?.putString(baseUrlStringKey, baseUrlString)

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)

        // The non-null assertion holds because binding was assigned on the line above.
        setupWebView(binding!!)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    fun setListener(onboardingPageFragmentListener: OnboardingPageFragmentListener) {
        this.onboardingPageFragmentListener = onboardingPageFragmentListener
    }

    private fun setupWebView(view: FragmentOnboardingPageBinding) {
        val htmlPath = arguments?.getString(htmlPathKeyKey)
        val baseUrlString = arguments?.getString(baseUrlStringKey)

        // If either argument is missing, only a warning is logged, and the web view client below
        // is still attached.
        if (htmlPath != null && baseUrlString != null) {
            loadHtml(view, htmlPath, baseUrlString)
        } else {
            Log.w(javaClass.name, "Cannot setup web view since either htmlPath or baseUrlString is null!")
        }

        // The client is passed this fragment, so deep links it reports arrive in
        // onDeepLinkTriggered.
        view.fragmentOnboardingPageWebView.apply {
            webViewClient = OnboardingWebViewClient(this@OnboardingPageFragment)
        }
    }

    private fun loadHtml(view: FragmentOnboardingPageBinding, htmlPath: String, baseUrlString: String) {
        // Empty strings are rejected here, while null values are already handled by setupWebView.
        if (htmlPath.isEmpty() || baseUrlString.isEmpty()) {
            Log.w(javaClass.name, "Cannpt load html since either htmlPath or baseUrlString is empty!")
            return
        }

        // context is null when the fragment is not attached, and loadHtmlFile returns null when
        // reading fails; both cases lead to the warning below.
        val html = context?.let { loadHtmlFile(htmlPath, it) }

        html?.let {
            val baseUrl = "file:///android_asset/${baseUrlString}"
            view.fragmentOnboardingPageWebView.loadDataWithBaseURL(baseUrl, it, MIME_TYPE, null, null)
        } ?: run {
            Log.w(javaClass.name, "Cannot load html string since either context is null or html file could not be loaded!")
        }
    }

    /**
     * Passes the action through unchanged to the listener, if one has been set.
     */
    override fun onDeepLinkTriggered(deepLinkAction: String) {
        onboardingPageFragmentListener?.onDeepLinkTriggered(deepLinkAction)
    }
}
