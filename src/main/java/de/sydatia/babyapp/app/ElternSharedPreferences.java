/*
 * Static store for app-wide flags and counters in the default SharedPreferences: how often a
 * rating prompt was requested, when it was last shown, whether it was shown for the installed app
 * version, and whether onboarding was seen for each app variant. initSharedPreferences must run
 * first, as App.onCreate does; until then every accessor throws NullPointerException on the null
 * store. Writes use apply(), so they reach the in-memory copy at once and are saved to disk in the
 * background.
 */
package de.sydatia.babyapp.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import de.sydatia.babyapp.utils.enums.AppDerivate;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ElternSharedPreferences {

    private static final String KEY_RATING_ALERT_REQUESTED = "rating-alert-requested";
    private static final String KEY_RATING_ALERT_SHOWN = "rating-alert-shown";
    private static final String KEY_RATING_ALERT_SHOWN_FOR_CURRENT_VERSION = "rating-alert-shown-for-current-version";
    private static final String KEY_BABY_ONBOARDING_SHOWN = "baby-onboarding-shown";
    private static final String KEY_PREGNANCY_ONBOARDING_SHOWN = "pregnancy-onboarding-shown";

    /**
     * Marks a missing date; a date actually stored as epoch day -1 would also read back as null.
     */
    private static final int NOT_FOUND_VALUE = -1;

    private static SharedPreferences sSharedPreferences;

    private ElternSharedPreferences() {
        // Private constructor
    }

    public static void initSharedPreferences(Context context) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int ratingAlertRequestedCount() {
        return sSharedPreferences.getInt(KEY_RATING_ALERT_REQUESTED, 0);
    }

    public static void setRatingAlertRequestedCount(int count) {
        sSharedPreferences.edit()
                .putInt(KEY_RATING_ALERT_REQUESTED, count)
                .apply();
    }

    /**
     * Dates are kept as a day count from LocalDate's epoch; a missing key gives -1, so the method
     * returns null.
     */
    public static LocalDate lastAppRatingShownDate() {
        long epochDay = sSharedPreferences.getLong(KEY_RATING_ALERT_SHOWN, NOT_FOUND_VALUE);
        if (epochDay != NOT_FOUND_VALUE) {
            return LocalDate.ofEpochDay(epochDay);
        }
        return null;
    }

    /**
     * date must not be null, since toEpochDay is called on it.
     */
    public static void setLastAppRatingShownDate(LocalDate date) {
        sSharedPreferences.edit()
                .putLong(KEY_RATING_ALERT_SHOWN, date.toEpochDay())
                .apply();
    }

    /**
     * The key carries the installed version name, e.g. version name X reads
     * rating-alert-shown-for-current-version_X, so the flag reads false again after the version
     * name changes.
     */
    public static boolean hasAppRatingBeenDisplayedForCurrentVersion(Context context) {
        String key = appendAppVersion(context, KEY_RATING_ALERT_SHOWN_FOR_CURRENT_VERSION);

        return sSharedPreferences.getBoolean(key, false);
    }

    public static void setAppRatingDisplayedForCurrentVersion(Context context) {
        String key = appendAppVersion(context, KEY_RATING_ALERT_SHOWN_FOR_CURRENT_VERSION);
        // When the version lookup failed, nothing is written.
        if (key != null) {
            sSharedPreferences.edit()
                    .putBoolean(key, true)
                    .apply();
        }
    }

    /**
     * Variants other than BABY and PREGNANCY never show onboarding; a null argument makes the
     * switch throw NullPointerException.
     */
    public static boolean shouldShowOnboarding(AppDerivate appDerivate) {
        boolean onboardingShown;
        switch (appDerivate) {
            case BABY:
                onboardingShown = sSharedPreferences.getBoolean(KEY_BABY_ONBOARDING_SHOWN, false);
                break;
            case PREGNANCY:
                onboardingShown = sSharedPreferences.getBoolean(KEY_PREGNANCY_ONBOARDING_SHOWN, false);
                break;
            default:
                return false;
        }

        return !onboardingShown;
    }

    /**
     * For any other variant nothing is written, matching shouldShowOnboarding, which returns false
     * for those.
     */
    public static void setOnboardingShown(AppDerivate appDerivate) {
        switch (appDerivate) {
            case BABY:
                sSharedPreferences.edit()
                        .putBoolean(KEY_BABY_ONBOARDING_SHOWN, true)
                        .apply();
                break;
            case PREGNANCY:
                sSharedPreferences.edit()
                        .putBoolean(KEY_PREGNANCY_ONBOARDING_SHOWN, true)
                        .apply();
                break;
        }
    }

    /**
     * Returns key + "_" + versionName, or null after logging when the package lookup throws
     * NameNotFoundException.
     */
    private static String appendAppVersion(Context context, String key) {
        PackageManager manager = context.getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return String.format("%s_%s", key, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not determine app version name!");
            e.printStackTrace();
        }
        return null;
    }

}
