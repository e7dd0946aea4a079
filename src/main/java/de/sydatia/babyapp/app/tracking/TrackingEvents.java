/*
 * Builds the TrackingEvent values that FirebaseTracker sends, pairing a category and an action
 * from TrackingConstants.Event with an optional label. Each factory derives its label from its
 * arguments, often by joining parts with " | ". All of them return a private implementation whose
 * fields never change after construction. Events built with the two-argument constructor have a
 * null label, which trackEvent leaves out of the payload.
 */
package de.sydatia.babyapp.app.tracking;

import android.text.TextUtils;

import de.sydatia.babyapp.db.FeedingEntry;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Factory class containing methods to create TrackingEvents.
 */
public class TrackingEvents {

    private TrackingEvents() {
    }

    public static TrackingEvent newMilestoneSet(String name, long babyId) {
        // Joins the milestone name and the baby id, e.g. name "M" and id 7 give "M | 7".
        String label = name + " | " + babyId;
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.MILESTONE_SAVED, label);
    }

    public static TrackingEvent appointmentSaved(@Nonnull String label) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.APPOINTMENT_SAVED, label);
    }

    public static TrackingEvent widgetBreastFeeding(@Nonnull FeedingEntry feedingEntry) {
        // The label is the entry's duration turned into a string; the bottle variant below uses
        // the amount the same way.
        return new TrackingEventImpl(TrackingConstants.Event.Category.WIDGET, TrackingConstants.Event.Actions.BREAST_FEEDING_SAVED, String.valueOf(feedingEntry.getDuration()));
    }

    public static TrackingEvent widgetBottleFeeding(@Nonnull FeedingEntry feedingEntry) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.WIDGET, TrackingConstants.Event.Actions.BOTTLE_FEEDING_SAVED, String.valueOf(feedingEntry.getAmount()));
    }

    public static TrackingEvent welcomeScreenOpened() {
        return new TrackingEventImpl(TrackingConstants.Event.Category.WELCOME_SCREEN, TrackingConstants.Event.Actions.SCREEN_OPENED);
    }

    @Nonnull
    public static TrackingEvent welcomeScreenDataSaved(@Nullable String firstName, @Nullable String email, boolean hasPhoto) {
        // Records only which fields were filled, never their values. A first name, no email and a
        // photo give "date | name | - | photo". TextUtils.isEmpty treats null like an empty
        // string.
        String dataString = String.format(Locale.US, "date | %s | %s | %s", TextUtils.isEmpty(firstName) ? "-" : "name", TextUtils.isEmpty(email) ? "-" : "email", hasPhoto ? "photo" : "-");
        return new TrackingEventImpl(TrackingConstants.Event.Category.WELCOME_SCREEN, TrackingConstants.Event.Actions.DATA_SAVED, dataString);
    }

    public static TrackingEvent sponsorButtonPressed() {
        return new TrackingEventImpl(TrackingConstants.Event.Category.ADVERTISMENT, TrackingConstants.Event.Actions.SPONSOR_BUTTON_PRESSED);
    }

    public static TrackingEvent sponsorButtonImpression() {
        return new TrackingEventImpl(TrackingConstants.Event.Category.ADVERTISMENT, TrackingConstants.Event.Actions.SPONSOR_BUTTON_IMPRESSION);
    }

    public static TrackingEvent weightChanged(int stage, double weight) {

        // The device locale decides the decimal separator, and %f prints six decimals. For
        // example, stage 20 and 65.5 give "Meine Daten | Gewicht_Input | SSW20 | 65.500000kg"
        // where the separator is a dot.
        final String label =
                String.format(Locale.getDefault(), "%s | Gewicht_Input | SSW%d | %fkg",
                        TrackingConstants.ScreenName.MY_DATA, stage, weight);

        // With the two-argument constructor, the formatted text becomes the action and the label
        // stays null, so trackEvent sends no label key.
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, label);
    }

    public static TrackingEvent waistCircumferenceChanged(int stage, int waistCircumference) {

        // Stage 20 and 90 give Meine Daten | Bauchumfang_Input | + SSW20 | 90cm followed by one
        // backslash, because the doubled backslash in the literal is a single character.
        final String label =
                String.format(Locale.getDefault(), "%s | Bauchumfang_Input | + SSW%d | %dcm\\",
                        TrackingConstants.ScreenName.MY_DATA, stage, waistCircumference);

        // Like weightChanged, the text is passed as the action and the label stays null.
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, label);
    }

    public static TrackingEvent clinicSearch() {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_SEARCH);
    }

    public static TrackingEvent clinicDetail(String clinicName) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_DETAIL, clinicName);
    }

    public static TrackingEvent clinicMap(String clinicName) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_MAP, clinicName);
    }

    public static TrackingEvent clinicAddedToFavorites(String clinicName) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_ADDED_TO_FAVORITES, clinicName);
    }

    /**
     * The label joins filter and new state, e.g. "PDA | an".
     */
    public static TrackingEvent clinicFilterChanged(String filterTitle, boolean isChecked) {
        String label = filterTitle + " | " + (isChecked ? "an" : "aus");
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_FILTER_CHANGED, label);
    }

    /**
     * The label is the forum URL exactly as passed.
     */
    public static TrackingEvent clinicForum(String url) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.USER_INTERACTION, TrackingConstants.Event.Actions.CLINIC_FORUM, url);
    }

    public static TrackingEvent clinicShareMail(String clinicName) {
        return new TrackingEventImpl(TrackingConstants.Event.Category.SHARE, TrackingConstants.Event.Actions.CLINIC_SHARE_MAIL, clinicName);
    }

    /**
     * Passes the three strings through unchanged; since the label is expected non-null, trackEvent
     * includes it.
     */
    public static TrackingEvent genericEvent(@Nonnull String category, @Nonnull String action, @Nonnull String label) {
        return new TrackingEventImpl(category, action, label);
    }

    /**
     * Holds the three strings set at construction; with no setters, an event does not change after
     * it is built.
     */
    private static class TrackingEventImpl implements TrackingEvent {
        private String category;
        private String action;
        private String label;

        /**
         * Leaves the label null, which label() reports and trackEvent checks before adding it.
         */
        TrackingEventImpl(String category, String action) {
            this(category, action, null);
        }

        TrackingEventImpl(String category, String action, String label) {
            this.category = category;
            this.action = action;
            this.label = label;
        }

        @Override
        public String category() {
            return category;
        }

        @Override
        public String action() {
            return action;
        }

        @Nullable
        @Override
        public String label() {
            return label;
        }
    }
}
