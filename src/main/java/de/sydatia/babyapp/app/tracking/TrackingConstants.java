/*
 * Holds the string constants that the tracking classes put into analytics calls: event names and
 * Bundle keys, readable screen names, and event categories and actions. FirebaseTracker uses the
 * GTM entries as event names and parameter keys. Screens turns ScreenName entries into screen
 * names, and TrackingEvents pairs Event categories with actions. The nested interfaces act only as
 * namespaces, and their fields are implicitly public static final.
 */
package de.sydatia.babyapp.app.tracking;

/**
 * Definition of screen names and events.
 */
class TrackingConstants {

    /**
     * Sent verbatim as Firebase event names and Bundle keys, so changing a value changes the names
     * reported to analytics.
     */
    interface GTM {
        String SCREEN_SHOWN = "screenShown";
        String SCREEN_NAME = "screenName";
        String CUSTOM_DIMENSION = "customDimension";
        String CUSTOM_EVENT = "customEvent";
        String END_ONBOARDING_DIMENSION = "endOnboarding";
        String ONBOARDING_FINISHED = "onboardingFinished";
        String CATEGORY = "category";
        String ACTION = "action";
        String LABEL = "label";
        String BIRTHDATE = "birthdate";
        String TRACK_BIRTHDATE = "trackBirthdate";
    }

    interface ScreenName {
        String WELCOME = "Willkommen";
        String MENU = "Menü";
        String PROFILE_BABY = "Profil | Baby";
        String PROFILE_PREGNANCY = "Profil | Schwanger";
        String STREAM = "Entwicklung | %d";
        String COMMUNITY = "Community";
        String SPONSOR = "Sponsor";
        String ARTICLE = "%s | %s";
        String MILESTONE = "Meilensteine";
        String MILESTONE_SELECTION = "Meilensteine | Auswahl";
        String MILESTONE_FORM = "Meilensteine | Formular";
        String SETTINGS = "Einstellungen";
        String PROFILE = "Einstellungen | Profil";
        String WIDGET_BREAST_FEEDING = "StillTracker";
        String WIDGET_BOTTLE_FEEDING = "FläschchenTracker";
        String GUIDE_CATEGORY = "Ratgeber | %s";
        String IMPRINT = "Impressum";
        String DATA_PROTECTION = "Datenschutz";
        String TERMS_OF_USE = "Nutzungsbedingungen";
        String TODO = "To-Dos";
        String CREATE_TODO = "To-Dos | Neues To-Do";
        String MY_DATA = "Meine Daten";
        String CLINIC_HOME = "Klinikfinder";
        String CLINIC_RESULTS = "Klinikfinder | Suchergebnisse";
        String CLINIC_FAVORITES = "Klinikfinder | Meine Kliniken";
        String CLINIC_DETAILS = "Klinikfinder | Klinikdetails";
    }

    interface Event {

        /**
         * Each value becomes the category of a TrackingEvent and is sent under the category key.
         */
        interface Category {
            String USER_INTERACTION = "userInteraction";
            String WELCOME_SCREEN = "welcomeScreen";
            String WIDGET = "widget";
            String ADVERTISMENT = "advertisement";
            String SHARE = "share";
        }

        /**
         * Each becomes the action of a TrackingEvent. weightChanged and waistCircumferenceChanged
         * use none of these and put their formatted text in the action slot instead.
         */
        interface Actions {
            String SCREEN_OPENED = "screenOpened";
            String DATA_SAVED = "dataSaved";
            String MILESTONE_SAVED = "milestoneSaved";
            String APPOINTMENT_SAVED = "appointmentSaved";
            String BREAST_FEEDING_SAVED = "breastFeedingSaved";
            String BOTTLE_FEEDING_SAVED = "bottleFeedingSaved";
            String SPONSOR_BUTTON_PRESSED = "sponsor-button_pressed";
            String SPONSOR_BUTTON_IMPRESSION = "sponsor-button_ad-impression";
            String CLINIC_SEARCH = "clinicSearch";
            String CLINIC_DETAIL = "clinicDetail";
            String CLINIC_MAP = "clinicMap";
            String CLINIC_ADDED_TO_FAVORITES = "clinicAddedToFavorites";
            String CLINIC_FILTER_CHANGED = "clinicFilterChanged";
            String CLINIC_FORUM = "clinicForum";
            String CLINIC_SHARE_MAIL = "clinicShareMail";
        }
    }
}
