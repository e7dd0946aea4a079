/*
 * Loads banner ad slots through the AdaAds library and keeps each loaded slot under an integer
 * index, so a stored slot is not loaded again until reset. loadAdView builds the slot
 * configuration from the position, keyword and ad unit, then waits for the slot's listener. On
 * success it stores the slot and notifies the AdManagerListener; on failure it frees the index for
 * another attempt. loadStickyBanner first checks the sponsoring data for a sticky banner and only
 * then loads at the STICKY position.
 */
package de.sydatia.babyapp.manager.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ads.AdUtil;

import io.adalliance.androidads.AdaAds;
import io.adalliance.androidads.adslots.AdSizeGroup;
import io.adalliance.androidads.adslots.AdSlotConfig;
import io.adalliance.androidads.adslots.AdSlotListener;
import io.adalliance.androidads.adslots.DeviceType;
import io.adalliance.androidads.adslots.banner.BannerAdSlot;

import java.util.HashSet;

import timber.log.Timber;

public class AdManager
{

    private String mAdUnitId;
    private String mKeyword;
    private AdManagerListener mAdManagerListener;

    /**
     * Loaded slots by index; getAdView returns null for an index that has not loaded yet.
     */
    private SparseArray<BannerAdSlot> mAdSlots = new SparseArray<>();

    /**
     * Indices whose load has started but has not yet reported success or failure; this blocks a
     * second concurrent request for the same index.
     */
    private final HashSet<Integer> mCurrentlyLoadingAdViews = new HashSet<>();

    /**
     * Leaves the keyword null, so slot configs get no keyword until setKeyword is called.
     */
    public AdManager(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    public AdManager(String adUnitId, String keyword)
    {
        mAdUnitId = adUnitId;
        mKeyword = keyword;
    }

    public void setAdManagerListener(AdManagerListener adManagerListener)
    {
        mAdManagerListener = adManagerListener;
    }

    public String getKeyword()
    {
        return mKeyword;
    }

    public void setKeyword(String keyword)
    {
        mKeyword = keyword;
    }

    public BannerAdSlot getAdView(int index)
    {
        return mAdSlots.get(index);
    }

    public void setAdUnitId(String adUnitId)
    {
        mAdUnitId = adUnitId;
    }

    /**
     * Looks up whether the sponsoring for the given flag enables a sticky banner. If it does, it
     * records a page impression when requested and then loads the slot on the UI thread, whatever
     * thread the stream emits on. Errors from the stream are only logged.
     */
    public void loadStickyBanner(Activity activity, int index, boolean sponsor, boolean pageImpression)
    {
        App.component().data().sponsor(sponsor)
                .map(Sponsoring::stickyBanner)
                .subscribe((showBanner) ->
                {
                    if (showBanner)
                    {
                        if (pageImpression)
                        {
                            AdUtil.performPageImpression(activity);
                        }

                        activity.runOnUiThread(() ->
                                loadAdView(index, activity, AdPosition.STICKY));
                    }
                }, RxObservers.logError());
    }

    public void loadAdView(int index, Context context, AdPosition adPosition)
    {
        // If we already loaded the ad view, do nothing.
        if (getAdView(index) != null)
        {
            Timber.d("Already loaded ad view at index %d", index);
            return;
        }

        if (mCurrentlyLoadingAdViews.contains(index))
        {
            Timber.d("Ad view at index %d is already being loaded.", index);
            return;
        }

        mCurrentlyLoadingAdViews.add(index);

        // The position's integer code goes into the config; STICKY, for example, passes 10.
        AdSlotConfig adSlotConfig = new AdSlotConfig(adPosition.getValue(), false, true, DeviceType.PHONE);

        // A null or empty keyword adds no targeting keyword.
        if (mKeyword != null && !mKeyword.isEmpty())
        {
            adSlotConfig.addKeywords(mKeyword);
        }

        // Exclude banner/size ad types that won't fit the banner
        AdSizeGroup[] excludedAdTypes;
        // Sticky slots exclude six larger size groups, while every other position excludes only
        // outstream.
        if (adPosition == AdPosition.STICKY)
        {
            excludedAdTypes = new AdSizeGroup[]{
                    AdSizeGroup.RECTANGLE,
                    AdSizeGroup.BILLBOARD,
                    AdSizeGroup.DESKTOP_BILLBOARD,
                    AdSizeGroup.LEADERBOARD,
                    AdSizeGroup.TWO_TO_ONE,
                    AdSizeGroup.OUTSTREAM};
        }
        else
        {
            excludedAdTypes = new AdSizeGroup[]{AdSizeGroup.OUTSTREAM};
        }
        adSlotConfig.excludeAdSizes(excludedAdTypes);

        // Set specific ad unit
        adSlotConfig.setAdUnit(mAdUnitId);

        BannerAdSlot adSlot = AdaAds.getAdsInterface().createBannerAdSlot(context, adSlotConfig);

        adSlot.addListener(new AdSlotListener()
        {
            @Override
            public void onAdLoaded()
            {
                mCurrentlyLoadingAdViews.remove(index);

                // Store the loaded ad view so we don't load it a second time.
                mAdSlots.put(index, adSlot);

                if (mAdManagerListener != null)
                {
                    // The listener receives the same slot that getAdView now returns for this
                    // index.
                    mAdManagerListener.onAdViewLoaded(index, adSlot);
                }
            }

            @Override
            public void onAdFailedToLoad(String errorDescription)
            {
                // Freeing the index lets a later loadAdView call retry this position.
                mCurrentlyLoadingAdViews.remove(index);
                Timber.d("Error occurred while trying to load ad at index %d!", index);
                Timber.d("Ad view error: %s", errorDescription);
            }

            @Override
            public void onAdOpened()
            {
            }

            @Override
            public void onAdEmpty()
            {
            }

            @Override
            public void onAdClosed()
            {
            }

            @Override
            public void onAdClicked()
            {
            }
        });
    }

    public void reset()
    {
        // Only the loaded slots are dropped and the loading set is left as it is. A load already
        // in flight stores its slot into the new array, because the listener reads the field at
        // the moment it fires.
        mAdSlots = new SparseArray<>();
    }
}
