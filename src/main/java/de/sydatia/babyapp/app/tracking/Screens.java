package de.sydatia.babyapp.app.tracking;

import android.net.Uri;

import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.Locale;

/** Factory class containing methods to create screens for tracking.
 */
public class Screens {

    /**
     * Private so the class is used only through its static factories.
     */
    private Screens() {
    }

    /**
     * Fixed screens like this return a ScreenName constant unchanged.
     */
    public static Screen menu() {
        return () -> TrackingConstants.ScreenName.MENU;
    }

    public static Screen welcome() {
        return () -> TrackingConstants.ScreenName.WELCOME;
    }

    public static Screen profileBaby() {
        return () -> TrackingConstants.ScreenName.PROFILE_BABY;
    }

    public static Screen profilePregnancy() {
        return () -> TrackingConstants.ScreenName.PROFILE_PREGNANCY;
    }

    /**
     * Delegates to createDevelopmentString, so a baby derivate yields a month label and any other
     * derivate, including null, yields a pregnancy week label.
     */
    public static Screen stream(int week, AppDerivate appDerivate) {
        return () -> createDevelopmentString(week, appDerivate);
    }

    public static Screen community() {
        return () -> TrackingConstants.ScreenName.COMMUNITY;
    }

    public static Screen sponsor() {
        return () -> TrackingConstants.ScreenName.SPONSOR;
    }

    public static Screen article(String category, String name) {
        // Fills the two-slot template with Locale.US, e.g. category "A" and name "B" give "A | B".
        return () -> String.format(Locale.US, TrackingConstants.ScreenName.ARTICLE, category, name);
    }

    public static Screen milestone() {
        return () -> TrackingConstants.ScreenName.MILESTONE;
    }

    public static Screen milestoneSelection() {
        return () -> TrackingConstants.ScreenName.MILESTONE_SELECTION;
    }

    public static Screen milestoneForm() {
        return () -> TrackingConstants.ScreenName.MILESTONE_FORM;
    }

    public static Screen settings() {
        return () -> TrackingConstants.ScreenName.SETTINGS;
    }

    public static Screen profile() {
        return () -> TrackingConstants.ScreenName.PROFILE;
    }

    public static Screen widgetBreastFeeding() {
        return () -> TrackingConstants.ScreenName.WIDGET_BREAST_FEEDING;
    }

    public static Screen widgetBottleFeeding() {
        return () -> TrackingConstants.ScreenName.WIDGET_BOTTLE_FEEDING;
    }

    public static Screen guideCategory(String categoryName) {
        // Fills the single slot of the guide template, e.g. category "C" gives "Ratgeber | C".
        return () -> String.format(Locale.US, TrackingConstants.ScreenName.GUIDE_CATEGORY, categoryName);
    }

    /**
     * Keeps only the encoded path of the URL, without scheme, host or query; any exception while
     * parsing gives an empty name instead of propagating.
     */
    public static Screen webView(String url) {
        return () -> {
            try {
                return Uri.parse(url).getEncodedPath();
            } catch (Exception ignored) {
                // return empty screen name
            }
            return "";
        };
    }

    public static Screen imprint() {
        return () -> TrackingConstants.ScreenName.IMPRINT;
    }

    public static Screen dataProtection() {
        return () -> TrackingConstants.ScreenName.DATA_PROTECTION;
    }

    public static Screen termsOfUse() {
        return () -> TrackingConstants.ScreenName.TERMS_OF_USE;
    }

    public static Screen todo() {
        return () -> TrackingConstants.ScreenName.TODO;
    }

    public static Screen todoDetails(String name) {
        // Appends the to-do name after a space, e.g. name "X" gives "To-Dos X".
        return () -> String.format("%s %s", TrackingConstants.ScreenName.TODO, name);
    }

    public static Screen createTodo() {
        return () -> TrackingConstants.ScreenName.CREATE_TODO;
    }

    public static Screen clinicHome() {
        return () -> TrackingConstants.ScreenName.CLINIC_HOME;
    }

    public static Screen clinicResults() {
        return () -> TrackingConstants.ScreenName.CLINIC_RESULTS;
    }

    public static Screen clinicFavorites() {
        return () -> TrackingConstants.ScreenName.CLINIC_FAVORITES;
    }

    public static Screen clinicDetails() {
        return () -> TrackingConstants.ScreenName.CLINIC_DETAILS;
    }

    public static Screen myData(int week) {
        // Uses the device locale for the week number, e.g. week 20 gives "Meine Daten 20 SSW".
        return () -> String.format(Locale.getDefault(), "%s %d SSW", TrackingConstants.ScreenName.MY_DATA, week);
    }

    /**
     * Stage 3 with BABY gives "Baby Entwicklung Monat | 3"; stage 12 with PREGNANCY gives "SSW |
     * 12". Numbers follow the device locale.
     */
    private static String createDevelopmentString(int stage, AppDerivate derivate) {
        if (derivate == AppDerivate.BABY) {
            return String.format(Locale.getDefault(), "Baby Entwicklung Monat | %d", stage);
        } else {
            return String.format(Locale.getDefault(), "SSW | %d", stage);
        }
    }
}
