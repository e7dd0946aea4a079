/*
 * Builds the display text for twins: both stored twin names go into a localized pattern when both
 * preferences exist and hold non-empty values, and otherwise the default plural baby name is used.
 */
package de.sydatia.babyapp.utils.stream;

import android.content.Context;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;

import javax.annotation.Nonnull;

public class TwinUtil {
    public static String createTwinNames(@Nonnull Context context) {
        Prefs prefs = App.component().prefs();
        if (prefs.firstTwin() != null && prefs.secondTwin() != null &&
                !prefs.firstTwin().get().isEmpty() && !prefs.secondTwin().get().isEmpty()) {
            return String.format(context.getString(R.string.your_babies_concatenated), prefs.firstTwin().get(), prefs.secondTwin().get());
        } else {
            return context.getString(R.string.babyname_default_plural);
        }
    }
}
