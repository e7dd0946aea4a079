/*
 * Sends screen views, custom events, onboarding completion and the stored birth date to Firebase
 * Analytics as named events with string Bundle parameters. Screen and event tracking first check
 * the tracking preference from the app component, then obtain the Firebase instance, and return
 * silently if either check fails. Each screen and custom event payload is tagged with the current
 * app derivate's dimension value. Every tracked custom event is followed by a separate birthdate
 * event when a birthday is stored. optOut works apart from this by toggling Firebase's collection
 * flag.
 */
package de.sydatia.babyapp.app.tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingConstants.GTM;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

/** Sends screens and events to Firebase Analytics.
 */
class FirebaseTracker {

    private static final String ONBOARDING_FINISHED_DIMENSION_VALUE = "Onboarding beendet";
    /**
     * Formats a date as a four-digit year, a two-digit month and a two-digit day separated by
     * dots. DateTimeFormatter is immutable, so a single static instance serves every call.
     */
    private static final DateTimeFormatter birthDayFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    /**
     * Passing true disables analytics collection and false re-enables it; the tracking preference
     * checked by trackScreen and trackEvent is left unchanged.
     */
    static void optOut(@Nonnull Context context, boolean optOut) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.setAnalyticsCollectionEnabled(!optOut);
    }

    static void trackScreen(@Nonnull Screen screen) {
        if (!App.component().prefs().isTrackingEnabled()) {
            Timber.d("Tracking is disabled. Will not track screen.");
            return;
        }
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        if(firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The name is produced here by calling the Screen, so names built from arguments, such as
        // the webView path, are computed at send time.
        bundle.putString(GTM.SCREEN_NAME, screen.name());
        bundle.putString(GTM.CUSTOM_DIMENSION, getCustomDimensionValue(DerivateConfigHelper.getCurrentAppDerivate()));
        firebaseAnalytics.logEvent(GTM.SCREEN_SHOWN, bundle);
    }

    static void trackEvent(@Nonnull TrackingEvent event) {
        if (!App.component().prefs().isTrackingEnabled()) {
            Timber.d("Tracking is disabled. Will not track event.");
            return;
        }
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        if(firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(GTM.CATEGORY, event.category());
        bundle.putString(GTM.ACTION, event.action());
        // Events built with the two-argument constructor carry a null label, so the label key is
        // left out rather than set.
        if(event.label() != null) {
            bundle.putString(GTM.LABEL, event.label());
        }
        bundle.putString(GTM.CUSTOM_DIMENSION, getCustomDimensionValue(DerivateConfigHelper.getCurrentAppDerivate()));
        firebaseAnalytics.logEvent(GTM.CUSTOM_EVENT, bundle);

        // Runs only after the custom event has been logged, so a birthdate event follows each
        // tracked event whenever a birthday is stored.
        trackBirthdate(firebaseAnalytics);
    }

    /**
     * Unlike trackScreen and trackEvent, this does not check the tracking preference and adds no
     * derivate dimension; the label is put even when it is null.
     */
    static void trackOnboardingFinished(@Nonnull TrackingEvent event) {
        FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
        if(firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(GTM.CATEGORY, event.category());
        bundle.putString(GTM.ACTION, event.action());
        bundle.putString(GTM.LABEL, event.label());
        bundle.putString(GTM.END_ONBOARDING_DIMENSION, ONBOARDING_FINISHED_DIMENSION_VALUE);
        firebaseAnalytics.logEvent(GTM.ONBOARDING_FINISHED, bundle);
    }

    /**
     * Logs the stored birthday, if any.
     */
    private static void trackBirthdate(@Nonnull FirebaseAnalytics firebaseAnalytics) {
        LocalDate birthDate = App.component().prefs().birthday().get();
        if (birthDate != null) {
            Bundle bundle = new Bundle();
            bundle.putString(GTM.TRACK_BIRTHDATE, birthDate.format(birthDayFormatter));
            firebaseAnalytics.logEvent(GTM.BIRTHDATE, bundle);
        }
    }

    /** Maps the app derivate to its custom dimension value, or an empty string. */
    private static String getCustomDimensionValue(AppDerivate appDerivate) {
        if (appDerivate == AppDerivate.BABY) {
            return CustomDimension.BABY.getDimension();
        }
        else if (appDerivate == AppDerivate.PREGNANCY) {
            return CustomDimension.PREGNANCY.getDimension();
        }
        return "";
    }

    /** Use this method to get access to the firebase instance.
     * Returns null when there is no firebase app.
     */
    private static FirebaseAnalytics getFirebaseAnalytics() {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        if(firebaseApp == null){
            Timber.w("Firebase app is null!");
            return null;
        }
        else{
            return FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
        }
    }
}
