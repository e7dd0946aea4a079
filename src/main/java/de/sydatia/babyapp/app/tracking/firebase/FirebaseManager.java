/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in line with the current app
 * derivate and the twins preference. setup first initializes FirebaseApp, which the messaging and
 * analytics instances used below depend on. It then subscribes to the derivate topic and either
 * the matching twins topic or no twins topic at all. Each derivate-specific subscribe first
 * unsubscribes the other derivate's counterpart, so switching derivate through these methods
 * leaves the device in only one of the two.
 */
package de.sydatia.babyapp.app.tracking.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import timber.log.Timber;

public class FirebaseManager {

    static final String FIREBASE_TOPIC_GENERAL = "general";
    static final String FIREBASE_TOPIC_BABY = "baby";
    static final String FIREBASE_TOPIC_PREGNANCY = "pregnancy";
    private static final String FIREBASE_USER_PROPERTY_APP_SECTION = "appSection";
    public static final String FIREBASE_KEY_URL = "url";
    /**
     * The twins names contain "baby" and "pregnancy", so ElternFirebaseMessagingService's
     * substring match routes twins messages to the same channels as the plain topics.
     */
    private static final String FIREBASE_TOPIC_BABY_TWINS = "babyTwins";
    private static final String FIREBASE_TOPIC_PREGNANCY_TWINS = "pregnancyTwins";

    public static void setup(Context context) {
        FirebaseApp.initializeApp(context);
        subscribeToDerivate(DerivateConfigHelper.getCurrentAppDerivate());
        // Read on every setup call, so a changed preference takes effect on the next call. False
        // removes both twins topics instead of leaving an earlier subscription in place.
        final boolean twinsExpected = App.component().prefs().twinsExpected().get();
        if (twinsExpected) {
            subscribeToTwinTopic(DerivateConfigHelper.getCurrentAppDerivate());
        } else {
            unsubscribeFromTwinTopics();
        }
    }

    /**
     * Unsubscribes before subscribing, so a switch drops the old topic. Any derivate other than
     * BABY or PREGNANCY is only logged, and a null derivate throws at toString().
     */
    public static void subscribeToDerivate(AppDerivate derivate) {
        if (derivate == AppDerivate.BABY) {
            unsubscribeFromTopic(FIREBASE_TOPIC_PREGNANCY);
            subscribeToTopic(FIREBASE_TOPIC_BABY);
        } else if (derivate == AppDerivate.PREGNANCY) {
            unsubscribeFromTopic(FIREBASE_TOPIC_BABY);
            subscribeToTopic(FIREBASE_TOPIC_PREGNANCY);
        } else {
            Timber.i("Cannot subscribe to notifications for topic %s", derivate.toString());
        }

    }

    public static void subscribeToTwinTopic(final AppDerivate derivate){
        if (derivate == AppDerivate.BABY){
            unsubscribeFromTopic(FIREBASE_TOPIC_PREGNANCY_TWINS);
            subscribeToTopic(FIREBASE_TOPIC_BABY_TWINS);
        } else if (derivate == AppDerivate.PREGNANCY) {
            unsubscribeFromTopic(FIREBASE_TOPIC_BABY_TWINS);
            subscribeToTopic(FIREBASE_TOPIC_PREGNANCY_TWINS);
        } else {
            Timber.i("Cannot subscribe to twin notifications for topic %s", derivate.toString());
        }
    }

    public static void unsubscribeFromTwinTopics(){
        unsubscribeFromTopic(FIREBASE_TOPIC_BABY_TWINS);
        unsubscribeFromTopic(FIREBASE_TOPIC_PREGNANCY_TWINS);
    }

    private static void subscribeToTopic(String topic) {
        Timber.i("Starting to subscribe to notifications for topic %s", topic);
        // The app-section user property is overwritten by every subscribe and ends up holding the
        // last topic subscribed. In setup with twins expected on the baby derivate that is
        // babyTwins, not baby.
        if (FirebaseApp.getInstance() != null)
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).setUserProperty(FIREBASE_USER_PROPERTY_APP_SECTION, topic);
        // Returns a Task that completes later and is not awaited, so this method returns before
        // the subscription is in place.
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    private static void unsubscribeFromTopic(String topic) {
        Timber.i("Unsubscribing from notifications for topic %s", topic);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
