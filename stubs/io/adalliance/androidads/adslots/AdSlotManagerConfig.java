// Stand-in for the Ad Alliance SDK (adslots.AdSlotManagerConfig): only the members this app calls.
package io.adalliance.androidads.adslots;

import android.content.Context;

public class AdSlotManagerConfig {

    public AdSlotManagerConfig(Context context, String adUnitId) {
    }
}
