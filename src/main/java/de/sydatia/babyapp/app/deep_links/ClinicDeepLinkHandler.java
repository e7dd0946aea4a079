/*
 * Routes a deep link action string to the clinic guide screen. triggerAction posts to the main
 * looper, so the listener callback always runs on the UI thread; setDeepLinkHandlerListener must
 * be called first or the action is only logged and dropped.
 */
package de.sydatia.babyapp.app.deep_links;

import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

public class ClinicDeepLinkHandler implements DeepLinkHandlerInterface {

    /**
     * Receives navigation callbacks; it stays null until setDeepLinkHandlerListener is called, and
     * triggerAction checks it at call time.
     */
    private DeepLinkHandlerListener mDeepLinkHandlerListener;

    @Override
    public void setDeepLinkHandlerListener(DeepLinkHandlerListener listener) {
        mDeepLinkHandlerListener = listener;
    }

    @Override
    public void triggerAction(final String deepLinkAction) {
        if (mDeepLinkHandlerListener != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the SEARCH identifier is handled; any other action string falls through
                    // to the warning.
                    if (deepLinkAction.equals(DeepLinkAction.SEARCH.getIdentifier())) {
                        Timber.i("Showing clinic guide screen from deep link.");
                        mDeepLinkHandlerListener.onOpenClinicGuide();
                    } else {
                        Timber.w("ClinicDeepLinkHandler cannot handle deep link action \"%s\".", deepLinkAction);
                    }
                }
            });
        } else {
            Timber.w("Cannot handle deep link action since listener is null!");
        }
    }
}
