/*
 * Routes a deep link action string to the matching screen callback for the pregnancy derivate. It
 * handles the checklist action where the baby handler handles birth date correction. Community,
 * milestones and guide receive AppDerivate.PREGNANCY. A listener must be set before triggerAction;
 * without one the action is only logged. Matching and the callback happen later on the main
 * thread.
 */
package de.sydatia.babyapp.app.deep_links;

import android.os.Handler;
import android.os.Looper;

import de.sydatia.babyapp.utils.enums.AppDerivate;

import timber.log.Timber;

public class PregnancyDeepLinkHandler implements DeepLinkHandlerInterface {

    /**
     * Read when the posted runnable runs rather than at posting time, so a listener replaced in
     * between receives the callback.
     */
    private DeepLinkHandlerListener mDeepLinkHandlerListener;

    @Override
    public void setDeepLinkHandlerListener(DeepLinkHandlerListener deepLinkHandlerListener) {
        mDeepLinkHandlerListener = deepLinkHandlerListener;
    }

    /**
     * Triggers action matching the passed string parameter deepLinkAction.
     * @param deepLinkAction string representing a deep link action.
     */
    @Override
    public void triggerAction(final String deepLinkAction) {

        if (mDeepLinkHandlerListener != null) {
            // Posting to the main looper puts the callback on the UI thread whatever thread calls
            // triggerAction, and triggerAction returns before it runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    if (deepLinkAction.equals(DeepLinkAction.CHECKLIST.getIdentifier())) {
                        Timber.i("Showing pregnancy checklist screen from deep link.");
                        mDeepLinkHandlerListener.onOpenPregnancyChecklist();
                    } else if (deepLinkAction.equals(DeepLinkAction.COMMUNITY.getIdentifier())) {
                        Timber.i("Showing pregnancy community screen from deep link.");
                        mDeepLinkHandlerListener.onOpenCommunity(AppDerivate.PREGNANCY);
                    } else if (deepLinkAction.equals(DeepLinkAction.MILESTONES.getIdentifier())) {
                        Timber.i("Showing pregnancy milestones screen from deep link.");
                        mDeepLinkHandlerListener.onOpenMilestones(AppDerivate.PREGNANCY);
                    } else if (deepLinkAction.equals(DeepLinkAction.GUIDE.getIdentifier())) {
                        Timber.i("Showing pregnancy guide screen from deep link.");
                        mDeepLinkHandlerListener.onOpenGuide(AppDerivate.PREGNANCY);
                    } else {
                        Timber.w("PregnancyDeepLinkHandler cannot handle deep link action \"%s\".", deepLinkAction);
                    }
                }
            });

        } else {
            Timber.w("Cannot handle deep link action since listener is null!");
        }
    }
}
