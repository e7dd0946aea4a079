// Stand-in for the Ad Alliance SDK (adslots.AdSlotConfig): only the members this app calls. The
// settings are accepted and ignored, since the stand-in requests no ads.
package io.adalliance.androidads.adslots;

public class AdSlotConfig {

    public AdSlotConfig(int position, boolean flag1, boolean flag2, DeviceType deviceType) {
    }

    public void addKeywords(String keywords) {
    }

    public void excludeAdSizes(AdSizeGroup[] adSizeGroups) {
    }

    public void setAdUnit(String adUnit) {
    }
}
