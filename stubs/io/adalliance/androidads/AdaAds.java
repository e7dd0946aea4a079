// Stand-in for the Ad Alliance SDK (io.adalliance.androidads.AdaAds): only the members this app
// calls. No ads are requested or shown.
package io.adalliance.androidads;

public final class AdaAds {

    private static final AdsInterface ADS_INTERFACE = new AdsInterface();

    private AdaAds() {
    }

    public static AdsInterface getAdsInterface() {
        return ADS_INTERFACE;
    }
}
