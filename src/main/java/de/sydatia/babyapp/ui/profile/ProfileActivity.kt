/*
 * Hosts the profile flow in one fragment container: on first creation it shows either the welcome
 * screen or, when started with the congratulations flag from newIntent, a baby screen filled from
 * stored preferences. The shown fragments report back through the welcome and start-configuration
 * callbacks. These swap in baby or pregnancy configuration screens, pop back, finish, or open the
 * main activity. setupUi must set fragmentContainerId before any callback loads a fragment.
 */
package de.sydatia.babyapp.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.sydatia.babyapp.R
import de.sydatia.babyapp.app.App
import de.sydatia.babyapp.app.tracking.Screens
import de.sydatia.babyapp.app.tracking.TrackingUtils
import de.sydatia.babyapp.databinding.ProfileActivityBinding
import de.sydatia.babyapp.ui.MenuActivity
import de.sydatia.babyapp.ui.base.BaseFragment
import de.sydatia.babyapp.ui.registration.BabyFragment
import de.sydatia.babyapp.ui.registration.PregnantFragment
import de.sydatia.babyapp.ui.registration.WelcomeFragment
import de.sydatia.babyapp.ui.registration.callback.StartConfigurationFragmentCallback
import de.sydatia.babyapp.ui.registration.callback.WelcomeFragmentCallback

open class ProfileActivity : MenuActivity(), WelcomeFragmentCallback, StartConfigurationFragmentCallback {

	companion object {
		private const val INTENT_SHOW_CONGRATULATIONS = "INTENT_SHOW_CONGRATULATIONS"
		/**
		 * JvmOverloads also gives Java callers a one-argument form with the flag false;
		 * createInitialFragment reads the flag back.
		 */
		@JvmStatic
		@JvmOverloads
		fun newIntent(context: Context, showCongratulations: Boolean = false): Intent {
			return Intent(context, ProfileActivity::class.java).apply {
				putExtra(INTENT_SHOW_CONGRATULATIONS, showCongratulations)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setupUi()
	}

	/**
	 * Stays 0 until setupUi runs, and every loadContentFragment call relies on it.
	 */
	private var fragmentContainerId = 0
	private var isPresentedModally: Boolean = false
	
	override fun getContent() = View.inflate(this, R.layout.profile_activity, null)

	override fun showBackButton() = true

	protected open fun setupUi() {
		// Only the view id is taken from this binding. Both it and getContent inflate
		// profile_activity, so the id matches the container in the shown layout.
		with (ProfileActivityBinding.inflate(layoutInflater)) {
			fragmentContainerId = fragmentContainer.id
		}

		// This is skipped when the fragment manager has already restored a fragment into the
		// container, for example after rotation, so the initial screen is not added twice.
		if (supportFragmentManager.findFragmentById(fragmentContainerId) == null) {
			val initialFragment = createInitialFragment()
			loadContentFragment(fragmentContainerId, initialFragment, false, false)
		}
		setToolbarTitle(getString(R.string.profile_title))
	}

	override fun onResume() {
		super.onResume()

		TrackingUtils.trackScreen(Screens.profile())
	}

	private fun createInitialFragment(): BaseFragment {
		return if (intent.getBooleanExtra(INTENT_SHOW_CONGRATULATIONS, false)) {
			createCongratulationsFragment()
		} else {
			val initialFragment = WelcomeFragment.newInstance(false)
			initialFragment.setFragmentCallback(this)
			initialFragment
		}
	}

	private fun createCongratulationsFragment(): BaseFragment {
		isPresentedModally = true
		val prefs = App.component().prefs()

		prefs.twinsExpected().isSet
		// An unset or null preference counts as no twins and leads to the single-baby branch.
		val twinsExpected = prefs.twinsExpected().get() ?: false

		val initialFragment = when {
			twinsExpected -> {
				BabyFragment.newInstance(
					true,
					true,
					prefs.firstTwin().get(),
					prefs.secondTwin().get()
				)
			}

			else -> {
				// With a single baby, the second name is passed as an empty string.
				BabyFragment.newInstance(true, false, prefs.babyName().get(), "")
			}
		}
		initialFragment.setFragmentCallback(this)
		return initialFragment
	}

	override fun shouldShowBabyConfiguration(
		twinsExpected: Boolean,
		firstBaby: String,
		secondBaby: String
	) {
		val fragment = BabyFragment.newInstance(false, twinsExpected, firstBaby, secondBaby)
		fragment.setFragmentCallback(this)
		loadContentFragment(fragmentContainerId, fragment, false)
	}

	override fun shouldShowPregnancyConfiguration(
		twinsExpected: Boolean,
		firstBaby: String,
		secondBaby: String
	) {
		val fragment = PregnantFragment.newInstance(twinsExpected, firstBaby, secondBaby)
		fragment.setFragmentCallback(this)
		loadContentFragment(fragmentContainerId, fragment, false)
	}

	override fun onShowPreviousScreen() {
		supportFragmentManager.popBackStackImmediate()
	}

	override fun onCancelActivity() {
		finish()
	}

	override fun onShouldStartPregnantActivity() {
		startMainActivity(null)
	}

	override fun onShouldStartBabyActivity() {
		startMainActivity(null)
	}

	override fun startMainActivity(deepLinkIntent: Intent?) {
		// The deep link argument is dropped, so the main activity always starts with null here.
		super.startMainActivity(null)
	}
}
