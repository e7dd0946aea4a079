/*
 * Gates analytics calls behind the consent check of the DSGVO manager. The screen, event and
 * onboarding calls reach FirebaseTracker only while userHasAllowedTracking() returns true;
 * otherwise they only log. optIn and optOut flip the Firebase tracker's opt-out flag, and the
 * static flag lets optIn run initializeTracking only on its first call. addGoogleUTMParamToUrl
 * tags links with utm_source, utm_medium and utm_campaign, taking the source and campaign from the
 * current app derivate.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Activity;
import android.app.Application;

import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import javax.annotation.Nonnull;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class TrackingUtils {

    /**
     * Set by optIn right after its first initializeTracking call, so later opt-ins in the same
     * process skip initialization.
     */
    private static boolean sTrackingInitialized;

    /**
     * Initializes only when consent is already on record; without it nothing is set up here, and
     * optIn performs the setup later.
     */
    public static void init(final Application app) {
        if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
            initializeTracking(app);
        }
    }


    public static void optOut(@Nonnull final Activity activity, @Nonnull final Application application) {
        Timber.i("Opting out of all tracking sdks.");
        // The flag passed is true here and false in optIn; the consent state read by the track
        // methods is not touched by this method.
        FirebaseTracker.optOut(activity, true);
    }

    public static void optIn(@Nonnull final Activity activity, @Nonnull final Application application) {
        Timber.i("Opting into all tracking sdks.");
        if (!sTrackingInitialized) {
            initializeTracking(application);
            sTrackingInitialized = true;
        }
        FirebaseTracker.optOut(activity, false);
    }

    private static void initializeTracking(@Nonnull final Application application) {

    }

    /**
     * Returns url unchanged when HttpUrl.parse gives null (for example a relative path or a
     * non-http scheme) or when the text already contains utm_source anywhere, so a link is never
     * tagged twice. Otherwise a URL ending in ?x=1 with medium "push" comes back ending in
     * ?x=1&utm_source=S&utm_medium=push&utm_campaign=C, where S and C come from the current
     * derivate, in OkHttp's normalized form.
     */
    public static String addGoogleUTMParamToUrl(final String url, final String medium) {
        final HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null || httpUrl.toString().contains("utm_source")) {
            return url;
        }
        final AppDerivate currentAppDerivate = DerivateConfigHelper.getCurrentAppDerivate();
        return httpUrl.newBuilder()
                .addQueryParameter("utm_source", currentAppDerivate.getUtmSource())
                .addQueryParameter("utm_medium", medium)
                .addQueryParameter("utm_campaign", currentAppDerivate.getUtmCampaign())
                .build()
                .toString();
    }

    /**
     * Consent is checked again on every call, so screen tracking stops as soon as
     * userHasAllowedTracking() returns false, even without any opt-out call.
     */
    public static void trackScreen(final Screen screen) {
        if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
            Timber.d("trackScreen: %s", screen.name());
            FirebaseTracker.trackScreen(screen);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

    public static void trackEvent(final TrackingEvent trackingEvent) {
        if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
            Timber.d("trackEvent: %s: %s", trackingEvent.action(), trackingEvent.label());
            FirebaseTracker.trackEvent(trackingEvent);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

    /**
     * Uses the same consent gate and log line as trackEvent but forwards to FirebaseTracker's
     * onboarding method.
     */
    public static void trackOnboardingFinished(final TrackingEvent trackingEvent) {
        if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
            Timber.d("trackEvent: %s: %s", trackingEvent.action(), trackingEvent.label());
            FirebaseTracker.trackOnboardingFinished(trackingEvent);
        } else {
            Timber.d("User has not allowed Tracking");
        }
    }

    public static void trackProfile(@Nonnull final AppDerivate derivate) {

    }

    public static void trackOpenMenu(@Nonnull final AppDerivate derivate) {

    }

    /**
     * Resolves the current derivate at call time and delegates to the one-argument overload.
     */
    public static void trackContent() {
        AppDerivate derivate = DerivateConfigHelper.getCurrentAppDerivate();
        trackContent(derivate);
    }

    public static void trackContent(final AppDerivate derivate) {

    }

}
