/*
 * Decides whether the onboarding layer is shown for a variant, builds its fragment, and records
 * user actions on it. Show and shown flags live in ElternSharedPreferences, one per variant. Each
 * handler sends a tracking event whose category depends on the variant that DerivateConfigHelper
 * currently resolves. The button and skip handlers then close the modal window hosted by the given
 * MenuActivity.
 */
package de.sydatia.babyapp.utils.onboarding;

import android.content.Context;

import androidx.core.content.ContextCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.ElternSharedPreferences;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.onboarding.ui.fragment.OnboardingFragment;
import de.sydatia.babyapp.ui.MenuActivity;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.presenter.ModalWindowPresenter;

public class OnboardingManager {

  private static final String BABY_SWITCHED_FROM_PREGNANCY_CATEGORY = "OnboardingLayer_WechselBaby";
  private static final String BABY_CATEGORY = "OnboardingLayer_Baby";
  private static final String PREGNANCY_CATEGORY = "OnboardingLayer_Schwanger";

  private static final String SWIPE_ACTION = "Swipe";
  private static final String LETS_GO_ACTION = "Los Gehts";
  private static final String SKIP_ACTION = "Überspringen";

  /**
   * BABY depends only on its own flag. PREGNANCY needs its own flag and the BABY flag still
   * pending, so once baby onboarding has been marked shown, pregnancy onboarding is no longer
   * offered. Any other variant gets no onboarding.
   */
  public static boolean shouldShowOnboarding(AppDerivate derivate) {
    switch (derivate) {

      case BABY:
        return ElternSharedPreferences.shouldShowOnboarding(derivate);

      case PREGNANCY:
        return ElternSharedPreferences.shouldShowOnboarding(derivate)
          && ElternSharedPreferences.shouldShowOnboarding(AppDerivate.BABY);
      default:
        return false;
    }
  }

  public static void setOnboardingShown(AppDerivate derivate) {
    ElternSharedPreferences.setOnboardingShown(derivate);
  }

  public static OnboardingFragment createOnboardingFragment(String screenId, Context context) {
    // Each fragment gets the selected and unselected page indicator colours from resources.
    OnboardingFragment onboardingFragment = OnboardingFragment.Companion.newInstance(screenId);

    onboardingFragment.setPageIndicatorColor(
      ContextCompat.getColor(context, R.color.onboarding_selected_color),
      ContextCompat.getColor(context, R.color.onboarding_unselected_color));

    return onboardingFragment;
  }

  public static void handleOnboardingAction(String screen, String buttonId, MenuActivity activity) {
    // Logged through the finished-onboarding tracker, with the button id as the event label; the
    // window is closed after tracking.
    TrackingUtils.trackOnboardingFinished(
      TrackingEvents.genericEvent(
        getCategory(DerivateConfigHelper.getCurrentAppDerivate()),
        LETS_GO_ACTION,
        buttonId));

    ModalWindowPresenter.closModalWindow(activity);
  }

  public static void handleCloseAction(String screen, MenuActivity activity) {
    // Logged as a skip event labelled with the screen id, then the window is closed.
    TrackingUtils.trackEvent(TrackingEvents.genericEvent(
      getCategory(DerivateConfigHelper.getCurrentAppDerivate()),
      SKIP_ACTION,
      screen));

    ModalWindowPresenter.closModalWindow(activity);
  }

  /**
   * Only tracks; the pager itself handles the page change.
   */
  public static void handleSwipedPage(String screen) {
    TrackingUtils.trackEvent(TrackingEvents.genericEvent(
      getCategory(DerivateConfigHelper.getCurrentAppDerivate()),
      SWIPE_ACTION,
      screen));
  }

  private static String getCategory(AppDerivate appDerivate) {
    switch (appDerivate) {
      case BABY:
        // For BABY, the category depends on the pregnancy flag: while pregnancy onboarding is
        // still pending the plain baby category is used, and after it has been marked shown the
        // switched-from-pregnancy category is used.
        return ElternSharedPreferences.shouldShowOnboarding(AppDerivate.PREGNANCY) ? BABY_CATEGORY : BABY_SWITCHED_FROM_PREGNANCY_CATEGORY;
      case PREGNANCY:
        return PREGNANCY_CATEGORY;
      default:
        // NONE yields an empty category string.
        return "";
    }
  }

}
