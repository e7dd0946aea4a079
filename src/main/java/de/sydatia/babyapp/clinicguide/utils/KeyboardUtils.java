package de.sydatia.babyapp.clinicguide.utils;

import android.app.Activity;

/**
 * The clinic guide's name for {@link de.sydatia.babyapp.utils.KeyboardUtils}.
 */
public class KeyboardUtils {

    /**
     * Hides the keyboard of the focused view, if any.
     */
    public static void hideSoftKeyboard(Activity activity) {
        de.sydatia.babyapp.utils.KeyboardUtils.hideSoftKeyboard(activity);
    }
}
