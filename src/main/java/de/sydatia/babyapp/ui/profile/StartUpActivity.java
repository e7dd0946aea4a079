/*
 * Start-up screen built on ProfileActivity, with its toolbar hidden. On the first setup it places
 * a WelcomeFragment in the fragment container and registers itself as that fragment's callback. If
 * a fragment already occupies the container, it leaves it in place. The welcome screen view and
 * event are tracked on every setup. When told to start the pregnant flow, it opens the main
 * activity.
 */
package de.sydatia.babyapp.ui.profile;

import android.view.View;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.StartupActivityBinding;
import de.sydatia.babyapp.ui.registration.WelcomeFragment;
import de.sydatia.babyapp.ui.registration.callback.StartConfigurationFragmentCallback;
import de.sydatia.babyapp.ui.registration.callback.WelcomeFragmentCallback;

public class StartUpActivity extends ProfileActivity implements WelcomeFragmentCallback, StartConfigurationFragmentCallback {

  private int mFragmentContainerId;

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void setupUi() {
    super.setupUi();

    // Only the container's id is taken from this freshly inflated binding; the fragment lookup and
    // load below work by that id.
    mFragmentContainerId = StartupActivityBinding.inflate(getLayoutInflater()).fragmentContainer.getId();

    // call fragment only if not already in stack (e.g. landscape mode)
    if (getSupportFragmentManager().findFragmentById(mFragmentContainerId) == null) {

      // create welcome fragment with this activity as callback
      WelcomeFragment welcomeFragment = WelcomeFragment.newInstance(true);
      welcomeFragment.setFragmentCallback(this);

      // display fragment
      loadContentFragment(mFragmentContainerId, welcomeFragment, false, false);
    }

    // track screen and event view
    TrackingUtils.trackScreen(Screens.welcome());
    // Tracking runs on every setupUi call, including after recreation when the fragment is already
    // present.
    TrackingUtils.trackEvent(TrackingEvents.welcomeScreenOpened());
  }

  @Override
  protected View getContent() {
    return View.inflate(this, de.sydatia.babyapp.R.layout.startup_activity, null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean prefersToolbarHidden() {
    return true;
  }

  @Override
  public void onShouldStartPregnantActivity() {
    // Hands over to the inherited startMainActivity with no argument value.
    startMainActivity(null);
  }
}
