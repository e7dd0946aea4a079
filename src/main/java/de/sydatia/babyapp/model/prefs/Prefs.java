/*
 * Gives the app one shared set of persistent settings: baby and pregnancy data, profile, alarms,
 * widget timer and tracking consent. Each is exposed as an rx-preferences Preference backed by the
 * private SharedPreferences file "babyApp". The constructor opens that file through the App
 * instance and builds every Preference once, so App must be available before Prefs is created.
 * Dates go through GsonPrefsAdapter with the injected Gson. Two accessors write on first use: the
 * install date and the consent id.
 */
package de.sydatia.babyapp.model.prefs;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.gson.Gson;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.ui.registration.viewmodel.ConfigurationProfileViewModel;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

@Singleton
public class Prefs {
    /**
     * These strings are the stored key names; renaming one leaves previously saved values
     * unreachable.
     */
    private static final String KEY_BABY_NAME = "babyName";
    private static final String KEY_FIRST_TWIN = "firstTwin";
    private static final String KEY_SECOND_TWIN = "secondTwin";
    private static final String KEY_ALREADY_BORN = "alreadyBorn";
    private static final String KEY_TWINS_EXPECTED = "twinsExpected";
    private static final String KEY_BIRTHDAY = "birthday";
    private static final String KEY_ESTIMATED_BIRTHDATE = "estimatedBirthdate";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_TWIN_GENDER = "twinGender";
    private static final String KEY_INSTALL_DATE = "KEY_INSTALL_DATE";
    private static final String KEY_ALARMS = "alarms";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PROFILE_IMAGE = "KEY_PROFILE_IMAGE";
    private static final String KEY_WEIGHT = "weight";
    private static final String KEY_WAIST = "waist";

    private static final String KEY_WIDGET_TIMER = "KEY_WIDGET_TIMER";
    private static final String KEY_WIDGET_TIMER_TYPE = "KEY_WIDGET_TIMER_TYPE";
    private static final String KEY_DEVELOPMENT_MEW_ARTICLES_BADGE = "KEY_DEVELOPMENT_MEW_ARTICLES_BADGE";
    private static final String KEY_TRACKING_ENABLED = "KEY_TRACKING_ENABLED";
    private static final String KEY_CONSENT_AUTH_ID = "KEY_CONSENT_AUTH_ID";

    private Preference<String> babyName;
    private Preference<String> firstTwin;
    private Preference<String> secondTwin;
    private Preference<Boolean> twinsExpected;
    private Preference<Boolean> alreadyBorn;
    private Preference<LocalDate> birthDay;
    private Preference<LocalDate> estimatedBirthDate;
    private Preference<LocalDate> installDate;
    private Preference<ConfigurationProfileViewModel.Gender> gender;
    private Preference<ConfigurationProfileViewModel.Gender> twinGender;
    private Preference<Float> weight;
    private Preference<Integer> waist;
    private Preference<String> emailAddress;
    private Preference<String> profileImage;
    private Preference<Set<String>> alarms;
    private Preference<Long> widgetTimer;
    private Preference<FeedingEntry.Type> widgetTimerType;
    private Preference<Integer> developmentNewArticlesBadge;
    private Preference<Boolean> trackingEnabled;
    private Preference<String> consentAuthId;

    /**
     * Used only to build the LocalDate adapter in initPreferences.
     */
    private Gson gson;

    /**
     * initPreferences runs here, so every Preference field is set before any accessor can be
     * called.
     */
    @Inject
    Prefs(Gson gson) {
        this.gson = gson;
        initPreferences();
    }

    private void initPreferences() {
        RxSharedPreferences prefs =
                RxSharedPreferences
                        .create(App.instance().getSharedPreferences("babyApp", Context.MODE_PRIVATE));

        // One adapter instance serves all three date preferences, since it keeps no per-key state.
        final GsonPrefsAdapter<LocalDate> gsonAdapterForLocalDate = new GsonPrefsAdapter<>(gson, LocalDate.class);
        installDate = prefs.getObject(KEY_INSTALL_DATE, gsonAdapterForLocalDate);
        birthDay = prefs.getObject(KEY_BIRTHDAY, gsonAdapterForLocalDate);
        estimatedBirthDate = prefs.getObject(KEY_ESTIMATED_BIRTHDATE, gsonAdapterForLocalDate);
        babyName = prefs.getString(KEY_BABY_NAME);
        firstTwin = prefs.getString(KEY_FIRST_TWIN);
        secondTwin = prefs.getString(KEY_SECOND_TWIN);
        // Explicit defaults are twinsExpected false, trackingEnabled true, badge 0, alarms an
        // empty set, timer type BREAST_LEFT and consent id an empty string. The remaining
        // preferences are created without one.
        twinsExpected = prefs.getBoolean(KEY_TWINS_EXPECTED, false);
        alreadyBorn = prefs.getBoolean(KEY_ALREADY_BORN);
        gender = prefs.getEnum(KEY_GENDER, ConfigurationProfileViewModel.Gender.class);
        twinGender = prefs.getEnum(KEY_TWIN_GENDER, ConfigurationProfileViewModel.Gender.class);
        weight = prefs.getFloat(KEY_WEIGHT);
        waist = prefs.getInteger(KEY_WAIST);
        emailAddress = prefs.getString(KEY_EMAIL);
        profileImage = prefs.getString(KEY_PROFILE_IMAGE);
        alarms = prefs.getStringSet(KEY_ALARMS, new HashSet<String>());
        // The default is explicitly null, so callers must handle an unset timer.
        widgetTimer = prefs.getLong(KEY_WIDGET_TIMER, null);
        widgetTimerType = prefs.getEnum(KEY_WIDGET_TIMER_TYPE, FeedingEntry.Type.BREAST_LEFT, FeedingEntry.Type.class);
        developmentNewArticlesBadge = prefs.getInteger(KEY_DEVELOPMENT_MEW_ARTICLES_BADGE, 0);
        trackingEnabled = prefs.getBoolean(KEY_TRACKING_ENABLED, true);
        consentAuthId = prefs.getString(KEY_CONSENT_AUTH_ID, "");
    }

    public Preference<LocalDate> installDate() {
        // Records the day of the first call to this accessor as the install date and persists it,
        // so later calls return that same date.
        if (!installDate.isSet()) installDate.set(LocalDate.now());
        return installDate;
    }

    public Preference<LocalDate> birthday() {
        return birthDay;
    }

    public Preference<LocalDate> estimatedBirthDay() {
        return estimatedBirthDate;
    }

    public Preference<String> babyName() {
        return babyName;
    }

    public Preference<String> firstTwin() {
        return firstTwin;
    }

    public Preference<String> secondTwin() {
        return secondTwin;
    }

    public Preference<Boolean> twinsExpected() {
        return twinsExpected;
    }

    public Preference<Boolean> alreadyBorn() {
        return alreadyBorn;
    }

    public Preference<ConfigurationProfileViewModel.Gender> gender() {
        return gender;
    }

    public Preference<ConfigurationProfileViewModel.Gender> twinGender() {
        return twinGender;
    }

    public Preference<Float> weight() {
        return weight;
    }

    public Preference<Integer> waist() {
        return waist;
    }

    public Preference<String> emailAddress() {
        return emailAddress;
    }

    public Preference<String> profileImage() {
        return profileImage;
    }

    public Preference<Set<String>> alarms() {
        return alarms;
    }

    public Preference<Integer> developmentNewArticlesBadge() {
        return developmentNewArticlesBadge;
    }

    public Preference<Boolean> trackingEnabled() {
        return trackingEnabled;
    }

    /**
     * Treats a null stored flag as enabled, matching the true default given in initPreferences.
     */
    public boolean isTrackingEnabled() {
        Boolean enabled = trackingEnabled.get();
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }

    public Preference<Long> widgetTimer() {
        return widgetTimer;
    }

    public Preference<FeedingEntry.Type> widgetTimerType() {
        return widgetTimerType;
    }

    public Preference<String> consentAuthId() {
        // Replaces a missing, null or empty id with a random UUID string and persists it. An unset
        // preference therefore gets an id on its first call, and later calls return the stored
        // one.
        if (!consentAuthId.isSet() || consentAuthId.get() == null || consentAuthId.get().isEmpty()) {
            consentAuthId.set(UUID.randomUUID().toString());
        }
        return consentAuthId;
    }
}
