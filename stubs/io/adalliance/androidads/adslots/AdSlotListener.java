// Stand-in for the Ad Alliance SDK (adslots.AdSlotListener): the callbacks this app implements.
package io.adalliance.androidads.adslots;

public interface AdSlotListener {

    void onAdLoaded();

    void onAdFailedToLoad(String errorDescription);

    void onAdOpened();

    void onAdEmpty();

    void onAdClosed();

    void onAdClicked();
}
