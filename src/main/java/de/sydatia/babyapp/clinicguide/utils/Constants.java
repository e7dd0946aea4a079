package de.sydatia.babyapp.clinicguide.utils;

/**
 * Constants that are used across whole application.
 */
public final class Constants {
    /**
     * Zero value
     */
    public static int ZERO = 0;

    /**
     * Two value
     */
    public static int TWO = 2;

    /**
     * One value
     */
    public static int ONE = 1;

    /**
     * Cross promo json url
     */
    public static final String CROSS_PROMO_URL = "https://promo.example/apps/clinic-app-android.json";

    /**
     * Label for the user's own clinics
     */
    public static final String MEINE_CLINIC = "Meine Kliniken";

    /**
     * Url of the parents forum.
     */
    public static final String URL_IM_ELTERN = "https://parents-forum.example/foren/?utm_source=klinikfuehrerapp_android&utm_medium=forum&utm_campaign=klinikfuehrerapp";
}
