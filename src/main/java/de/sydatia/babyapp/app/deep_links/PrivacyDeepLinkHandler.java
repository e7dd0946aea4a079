/*
 * Opens the privacy screen for any deep link action, because the action string is never examined.
 * Like the other handlers, it needs a listener set beforehand and delivers the callback on the
 * main thread; without a listener it only logs a warning.
 */
package de.sydatia.babyapp.app.deep_links;

import android.os.Handler;
import android.os.Looper;

import timber.log.Timber;

public class PrivacyDeepLinkHandler implements DeepLinkHandlerInterface {

    private DeepLinkHandlerListener mDeepLinkHandlerListener;

    @Override
    public void setDeepLinkHandlerListener(DeepLinkHandlerListener deepLinkHandlerListener) {
        mDeepLinkHandlerListener = deepLinkHandlerListener;
    }

    /**
     * Opens the privacy screen; the passed action is ignored.
     * @param deepLinkAction string representing a deep link action.
     */
    @Override
    public void triggerAction(final String deepLinkAction) {

        if (mDeepLinkHandlerListener != null) {
            // Posted so that onOpenPrivacy runs on the UI thread after triggerAction has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    Timber.i("Opening privacy deeplink in web view.");
                    mDeepLinkHandlerListener.onOpenPrivacy();
                }
            });

        } else {
            Timber.w("Cannot handle deep link action since listener is null!");
        }
    }
}
