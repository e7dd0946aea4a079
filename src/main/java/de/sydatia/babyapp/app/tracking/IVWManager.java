/*
 * Drives INFOnline audience measurement through the shared SZM session. setup initializes that
 * session and starts it only with tracking consent, and setOptOut starts or terminates it as
 * consent changes. The track methods log view events under fixed tracking names combined with the
 * app derivate. Event logging rechecks consent at call time.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Activity;
import android.content.Context;

import de.infonline.android.qdslib.QdsInappWrapper;
import de.infonline.lib.IOLSession;
import de.infonline.lib.IOLSessionPrivacySetting;
import de.infonline.lib.IOLSessionType;
import de.infonline.lib.IOLViewEvent;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.tracking.IVWUtil;

import timber.log.Timber;

public class IVWManager {
	public static void setup(Context context) {
		IOLSession.getSessionForType(IOLSessionType.SZM).initIOLSession(context, "YOUR_IVW_OFFER_ID",
			"YOUR_IVW_CUSTOMER_DATA", null, false, IOLSessionPrivacySetting.LIN);

		// Initialization runs regardless of consent and only starting is gated, so a later opt-in
		// through setOptOut can start the session without initializing it again.
		if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
			startSession();
		}
	}

	public static void showSurveyIfNeeded(Activity activity) {
		// The consent flag is passed into the survey wrapper rather than used to skip the call.
		new QdsInappWrapper(activity).showSurveyInvitation("YOUR_IVW_OFFER_ID", "de",
			DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking());
	}

	/**
	 * true terminates the session; false starts it, or does nothing if it is already active.
	 */
	static void setOptOut(boolean optedOut) {
		if (optedOut) {
			stopSession();
		} else {
			startSession();
		}
	}

	static void trackContent(AppDerivate appDerivate) {
		logEvent("f3DBR805Familie/Kinder/Lebenshilfe", appDerivate);
	}

	static void trackOfferInformation(AppDerivate appDerivate) {
		logEvent("f3DBR820Angebotsinformation", appDerivate);
	}

	private static void logEvent(String trackingName, AppDerivate appDerivate) {
		if (!DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
			return;
		}

		String category = IVWUtil.createCategoryString(trackingName, appDerivate);

		// Each logged event is an Appeared view event carrying the derived category.
		IOLViewEvent event = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, category, null);
		IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(event);
	}

	private static void startSession() {
		// This guard keeps repeated setup or opt-in calls from starting the already active SZM
		// session a second time.
		if (IOLSession.getSessionForType(IOLSessionType.SZM).isActive()) {
			Timber.d("IOLSession is already running");
			return;
		}

		IOLSession.getSessionForType(IOLSessionType.SZM).startSession();
	}

	private static void stopSession() {
		IOLSession.getSessionForType(IOLSessionType.SZM).terminateSession();
	}
}
