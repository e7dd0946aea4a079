// Stand-in for Icepick (frankiesardo/icepick): only the members this app calls. The app has no
// @State fields, so saving and restoring have nothing to do.
package icepick;

import android.os.Bundle;

public final class Icepick {

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
    }
}
