/*
 * Shows the articles of one guide category in a two-column grid and, in the BABY sub-derivate, a
 * top banner ad. newInstance stores the category's LinkReference in the arguments; onViewCreated
 * builds the grid and creates GuideContentPresenter, which reads those arguments and calls
 * setItems. The banner reloads on resume and on each "guideBanner" broadcast from GuideFragment.
 * The list padding follows the shared size from GuideFragment.adViewSize.
 */
package de.sydatia.babyapp.ui.guide.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import de.sydatia.babyapp.databinding.GuideContentFragmentBinding;
import de.sydatia.babyapp.manager.ads.AdManager;
import de.sydatia.babyapp.manager.ads.AdManagerListener;
import de.sydatia.babyapp.manager.ads.AdPosition;
import de.sydatia.babyapp.model.api.GuideArticle;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.guide.GuideFragment;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GuideContentFragment extends BaseFragment implements AdManagerListener {
    private GuideContentFragmentBinding binding;

    private GuideArticleAdapter adapter;

    /**
     * Grid width in columns; each item spans one column, so articles fill the rows two at a time.
     */
    private static final int COLUMN_NUMBER = 2;

    private AdManager mAdManager;

    /**
     * Registered only between onResume and onPause, so a broadcast is acted on only while this
     * page is resumed.
     */
    private final BroadcastReceiver mBannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // the ad manager only exists for the baby derivate
            if (mAdManager == null) {
                return;
            }
            mAdManager.reset();
            mAdManager.loadAdView(AdPosition.TOP.getValue(), context, AdPosition.TOP);
        }
    };

    /**
     * GuideContentPresenter reads these from getArguments, so the fragment must be built through
     * newInstance.
     */
    public static abstract class Args extends Arguments {
        abstract LinkReference contentReference();
    }

    public static GuideContentFragment newInstance(LinkReference contentReference) {
        Bundle args = new AutoValue_GuideContentFragment_Args(contentReference).toBundle();
        GuideContentFragment fragment = new GuideContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuideContentFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new GuideArticleAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), COLUMN_NUMBER);
        // Every position spans one column, so each full row holds COLUMN_NUMBER items.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        // The relay replays the latest size, so a page created after a size was posted still gets
        // its padding adjusted at once.
        GuideFragment.adViewSize()
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .doOnNext(size -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, size))
                .subscribe(RxObservers.ignore());

        // The presenter is not kept; it starts loading in its constructor and ends by calling
        // setItems, which needs the adapter and binding set above.
        new GuideContentPresenter(this);

        // mAdManager stays null outside BABY, and the receiver and onResume check for that.
        if (DerivateConfigHelper.getCurrentAppSubDerivate() == AppDerivate.BABY) {
            setupAdManager();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a context, neither the ad nor the receiver can be set up, so both are skipped.
        if (getContext() == null) {
            return;
        }

        if (DerivateConfigHelper.getCurrentAppDerivate() == AppDerivate.BABY && mAdManager != null) {
            mAdManager.reset();
            mAdManager.loadAdView(AdPosition.TOP.getValue(), getContext(), AdPosition.TOP);
        }

        // Pairs with the unregistration in onPause; because the pager resumes only the current
        // page, only the visible category reacts to the broadcast.
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mBannerReceiver, new IntentFilter("guideBanner"));
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getContext() == null) {
            return;
        }

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mBannerReceiver);
    }

    /**
     * Builds the ad manager for the current derivate's ad unit and routes loaded banners back to
     * onAdViewLoaded.
     */
    private void setupAdManager() {
        if (getContext() == null) {
            Timber.w("Cannot setup AdManager since context is null!");
            return;
        }

        mAdManager =
                new AdManager(DerivateConfigHelper
                        .getCurrentAppDerivate()
                        .getAdUnitId());
        mAdManager.setAdManagerListener(this);
    }


    @Override
    public void updateToolbar() {
        if (mToolbarLayouter != null) {
            mToolbarLayouter.hideToolbar();
        }
    }

    /**
     * A null list means still loading: the spinner shows and the grid is emptied. Any list, even
     * an empty one, hides the spinner; the presenter's error path passes an empty list, so a
     * failure ends with an empty grid.
     */
    public void setItems(List<GuideArticle> guide) {
        boolean isLoading = guide == null;

        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        adapter.setItems(isLoading ? new ArrayList<GuideArticle>() : guide);
    }

    @Override
    public void onAdViewLoaded(int position, BannerAdSlot bannerAdSlot) {
        // Clearing first keeps at most one banner in the container across reloads.
        binding.adViewTopContainer.removeAllViews();
        binding.adViewTopContainer.addView(bannerAdSlot);
    }
}
