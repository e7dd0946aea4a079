/*
 * Receives the index and slot from AdManager after an ad loads.
 */
package de.sydatia.babyapp.manager.ads;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

public interface AdManagerListener
{
    void onAdViewLoaded(int index, BannerAdSlot adView);
}
