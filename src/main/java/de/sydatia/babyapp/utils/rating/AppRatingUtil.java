/*
 * Decides when to prompt for an app rating and shows or dismisses that prompt as a tagged dialog.
 * shouldShowAppRating counts qualifying calls in shared preferences and returns true on every
 * seventh one; a call qualifies only if no date is stored, or if the last shown date is over two
 * months back and the prompt has not run for this version. A true answer also stores today and
 * marks the version. The show and dismiss methods share one fragment tag, so dismiss finds the
 * dialog that show added.
 */
package de.sydatia.babyapp.utils.rating;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import de.sydatia.babyapp.app.ElternSharedPreferences;
import de.sydatia.babyapp.ui.dialog.ImageDialogFragment;
import de.sydatia.babyapp.ui.dialog.ImageDialogFragmentListener;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class AppRatingUtil {
    private final static int NUMBER_OF_TIMES_APP_RATING_TRIGGER_LEADS_TO_DISPLAY = 7;
    private final static int NUMBER_OF_MONTHS_TO_WAIT_UNTIL_NEXT_RATING_ALERT = 2;
    private static final String IMAGE_DIALOG_FRAGMENT_TAG = "image-dialog-fragment";

    public static boolean shouldShowAppRating(Context context) {
        if (context == null) {
            Timber.d("Cannot handle app rating alert since context is null!");
            return false;
        }

        LocalDate today = LocalDate.now();
        LocalDate lastAppRatingShownDate = ElternSharedPreferences.lastAppRatingShownDate();
        // A null date means no show was ever recorded, and then the two-month and per-version
        // checks are skipped.
        if (lastAppRatingShownDate == null || (today.minusMonths(NUMBER_OF_MONTHS_TO_WAIT_UNTIL_NEXT_RATING_ALERT).isAfter(lastAppRatingShownDate) && !ElternSharedPreferences.hasAppRatingBeenDisplayedForCurrentVersion(context))) {
            int numberOfTimesAppRatingHasBeenRequested = ElternSharedPreferences.ratingAlertRequestedCount() + 1;
            Timber.d("Number of times the app rating was requested: %d", numberOfTimesAppRatingHasBeenRequested);
            ElternSharedPreferences.setRatingAlertRequestedCount(numberOfTimesAppRatingHasBeenRequested);

            // With divisor 7, counts 7, 14 and 21 return true. The count is not reset after a
            // show, so the next true needs seven more qualifying calls.
            if ((numberOfTimesAppRatingHasBeenRequested % NUMBER_OF_TIMES_APP_RATING_TRIGGER_LEADS_TO_DISPLAY) == 0) {
                ElternSharedPreferences.setLastAppRatingShownDate(today);
                ElternSharedPreferences.setAppRatingDisplayedForCurrentVersion(context);
                return true;
            }
        }
        return false;
    }

    public static void showAppRating(FragmentManager fragmentManager, ImageDialogFragmentListener imageDialogFragmentListener) {
        if (fragmentManager == null) {
            Timber.d("Cannot show rating alert since fragment manager is null!");
            return;
        }

        ImageDialogFragment imageDialogFragment = new ImageDialogFragment();
        imageDialogFragment.setImageDialogFragmentListener(imageDialogFragmentListener);
        imageDialogFragment.show(fragmentManager, IMAGE_DIALOG_FRAGMENT_TAG);
    }

    public static void dismissAppRatingIfNeeded(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            ImageDialogFragment imageDialogFragment = (ImageDialogFragment) fragmentManager.findFragmentByTag(IMAGE_DIALOG_FRAGMENT_TAG);
            if (imageDialogFragment != null) {
                imageDialogFragment.dismiss();
            }
        }
    }
}
