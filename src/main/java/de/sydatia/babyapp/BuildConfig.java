package de.sydatia.babyapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "de.eltern.babyApp";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_AUTHORITY = "de.sydatia.babyapp";
  public static final String BASE_URL = "https://mobileunit.example";
  public static final String PREGNANCY_URL = "eltern-apps/schwangerApp.json";
  public static final String BABY_URL = "eltern-apps/babyApp.json";
  public static final boolean BETA = false;
  public static final int VERSION_CODE = 2026032417;
  public static final String VERSION_NAME = "2.18.0";
  public static final String AD_UNIT = "YOUR_AD_UNIT";
  public static final String CONSENT_HANDLER_PRIVACY_MANAGER_ID = "YOUR_PRIVACY_MANAGER_ID";
  public static final String CONSENT_HANDLER_PROPERTY_NAME = "de.eltern.schwangerLive";
  public static final int CONSENT_HANDLER_PROPERTY_ID = 0;
}
