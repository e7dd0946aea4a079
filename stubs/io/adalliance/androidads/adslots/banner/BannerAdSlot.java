// Stand-in for the Ad Alliance SDK (adslots.banner.BannerAdSlot): only the members this app calls.
// An empty View that never loads an ad: each listener added gets onAdEmpty, posted to the main
// looper as the SDK's callbacks would arrive.
package io.adalliance.androidads.adslots.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.adalliance.androidads.adslots.AdSlotListener;

public class BannerAdSlot extends View {

    public BannerAdSlot(Context context) {
        super(context);
    }

    public void addListener(AdSlotListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onAdEmpty);
    }
}
