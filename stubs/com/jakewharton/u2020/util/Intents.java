// Stand-in for the u2020 sample's com.jakewharton.u2020.util.Intents: only the members this app
// calls, written from the callers.
package com.jakewharton.u2020.util;

import android.content.Context;
import android.content.Intent;

public final class Intents {

    private Intents() {
    }

    /**
     * True when at least one installed activity can handle the intent.
     */
    public static boolean hasHandler(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Starts a chooser for the intent when some activity can handle it; otherwise does nothing and
     * returns false.
     */
    public static boolean maybeStartChooser(Context context, Intent intent) {
        if (!hasHandler(context, intent)) {
            return false;
        }
        context.startActivity(Intent.createChooser(intent, null));
        return true;
    }
}
