/*
 * Lists the app variants, each carrying the ad unit path, the utm source and campaign values, and
 * the ad zone used for that variant. NONE has an ad unit path but empty tracking and zone strings.
 */
package de.sydatia.babyapp.utils.enums;

public enum AppDerivate {
  BABY("/YOUR_AD_NETWORK_ID/eltern_schwangerschaft_baby_and/baby",
      "sbk_baby_android", "sbk_baby", "baby"),
  PREGNANCY("/YOUR_AD_NETWORK_ID/eltern_schwangerschaft_baby_and/schwangerschaft",
      "sbk_schwanger_android", "sbk_schwanger", "schwangerschaft"),
  NONE("/YOUR_AD_NETWORK_ID/eltern_schwangerschaft_baby_and/_default", "", "", "");

  /**
   * Values are fixed per constant by the constructor and exposed read-only through the getters
   * below.
   */
  private String mAdUnitId;
  private String mUtmSource;
  private String mUtmCampaign;
  private String mAdZone;

  AppDerivate(String adUnitId, String utmSource, String utmCampaign, String adZone) {
    mAdUnitId = adUnitId;
    mUtmSource = utmSource;
    mUtmCampaign = utmCampaign;
    mAdZone = adZone;
  }

  public String getAdUnitId() {
    return mAdUnitId;
  }

  public String getUtmSource() {
    return mUtmSource;
  }

  public String getUtmCampaign() {
    return mUtmCampaign;
  }

  public String getAdZone() {
    return mAdZone;
  }
}
