/*
 * Stores the tracking consent flag as a boolean in the app's default shared preferences behind
 * static accessors. initSharedPreferences must run before the getter or setter, because both use
 * the static field it assigns.
 */
package de.sydatia.babyapp.dsgvo.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class DsgvoSharedPreferences
{

    private static final String KEY_TRACKING_ALLOWED = "dsgvo-tracking-allowed";

    /**
     * Consent counts as given until a value has been stored.
     */
    private static final boolean TRACKING_ALLOWED_DEFAULT_VALUE = true;

    private static SharedPreferences sSharedPreferences;

    private DsgvoSharedPreferences()
    {

    }

    public static void initSharedPreferences(Context context)
    {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean isTrackingAllowed()
    {
        return sSharedPreferences.getBoolean(KEY_TRACKING_ALLOWED,
                TRACKING_ALLOWED_DEFAULT_VALUE);
    }

    public static void setTrackingAllowed(boolean trackingAllowed)
    {
        // apply updates the in-memory value at once and writes it to disk asynchronously.
        sSharedPreferences.edit().putBoolean(KEY_TRACKING_ALLOWED, trackingAllowed).apply();
    }

}
