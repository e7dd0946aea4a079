// Stand-in for the Ad Alliance SDK's ads interface (returned by AdaAds.getAdsInterface()): only the
// members this app calls. Setup and privacy settings are accepted and ignored; every banner slot
// is an empty View that reports no ad.
package io.adalliance.androidads;

import android.content.Context;

import io.adalliance.androidads.adslots.AdSlotConfig;
import io.adalliance.androidads.adslots.AdSlotManagerConfig;
import io.adalliance.androidads.adslots.banner.BannerAdSlot;

public class AdsInterface {

    AdsInterface() {
    }

    public void setup(AdSlotManagerConfig config) {
    }

    public BannerAdSlot createBannerAdSlot(Context context, AdSlotConfig config) {
        return new BannerAdSlot(context);
    }

    public void setNonPersonalizedAdsStatus(boolean nonPersonalized, boolean persist) {
    }
}
