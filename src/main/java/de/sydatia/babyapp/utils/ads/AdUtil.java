/*
 * Both methods are empty stubs: calling them has no effect.
 */
package de.sydatia.babyapp.utils.ads;

import android.app.Activity;

public class AdUtil {

    public static void setup() {
    }

    public static void performPageImpression(Activity context) {
    }
}
