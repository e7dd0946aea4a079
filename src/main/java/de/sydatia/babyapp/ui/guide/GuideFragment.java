/*
 * Shows guide categories as pages of a ViewPager, with a tab bar outside the BABY sub-derivate,
 * and tracks which category is on screen. onViewCreated builds the pager adapter and then creates
 * GuidePresenter, which loads the category list and hands it back through setGuide. setGuide
 * refreshes the adapter, relabels the tabs and tracks the current page. Each page's fragment is
 * chosen by the entry's target: a web page, an article grid, or an empty fragment. The static
 * adViewSize relay is read by GuideContentFragment to adjust its list padding.
 */
package de.sydatia.babyapp.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.GuideFragmentBinding;
import de.sydatia.babyapp.databinding.GuideTabbarCustomViewBinding;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.WebViewFragment;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.guide.content.GuideContentFragment;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.stream.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Fragment which holds the guide category pager fragments
 */
public class GuideFragment extends BaseFragment {
    /**
     * Target values compared in Adapter.getItem to choose the page type; any other value yields an
     * empty Fragment.
     */
    private static final String GUIDE_TARGET_WEBPAGE = "webPage";
    private static final String GUIDE_TARGET_JSON = "json";

    private GuideFragmentBinding binding;

    private Adapter adapter;

    /**
     * Backing list for both the adapter and the tabs; setGuide changes it in place, so the adapter
     * keeps reading this same list instance.
     */
    private List<LinkReference> guideContent = new ArrayList<>();

    /**
     * Static, so its latest value is shared by every instance and outlives any single fragment;
     * BehaviorRelay replays that latest value to each new subscriber.
     */
    private static BehaviorRelay<Integer> adViewSize = BehaviorRelay.create();

    private GuidePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GuideFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setGuide dereferences adapter and binding, so both are set up here before the presenter
        // below starts loading.
        adapter = new Adapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Every page change triggers trackScreen; onBackpressureLatest keeps only the newest
        // selection if events pile up, and the subscription is used only for that side effect.
        RxViewPager.pageSelections(binding.viewPager)
                .onBackpressureLatest()
                .doOnNext(index -> trackScreen())
                .subscribe(RxObservers.ignore());

        // In the BABY sub-derivate the tab bar is hidden and never linked to the pager.
        if (DerivateConfigHelper.getCurrentAppSubDerivate() == AppDerivate.BABY) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }

        presenter = new GuidePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (DerivateConfigHelper.getCurrentAppSubDerivate() == AppDerivate.BABY && getUserVisibleHint()) {
            // Baby app resumed, push screen because there are no tabs
            TrackingUtils.trackContent(AppDerivate.BABY);
        }

        updateToolbar();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this fragment becomes visible, a local "guideBanner" broadcast is sent;
        // GuideContentFragment listens for it to reload its top banner.
        if (isVisibleToUser) {
            triggerGuideBannerUpdate();
        }
    }

    /**
     * Copies the entries into the existing list rather than replacing it. The adapter is notified
     * before the tabs are relabeled, because a TabLayout linked by setupWithViewPager rebuilds its
     * tabs from the adapter's page count.
     */
    public void setGuide(List<LinkReference> guideContent) {
        this.guideContent.clear();
        this.guideContent.addAll(guideContent);
        adapter.notifyDataSetChanged();
        updateTabLayoutViews();
        trackScreen();
    }

    /**
     * Repeated sizes are dropped: an emitted sequence 50, 50, 90 reaches subscribers as 50, 90.
     */
    public static Observable<Integer> adViewSize() {
        return adViewSize.distinctUntilChanged();
    }

    /**
     * Replaces each tab's default view with an inflated title view showing the matching entry's
     * text. Tab i shows entry i, so the tab count must not exceed the list size. The first tab is
     * selected afterwards.
     */
    private void updateTabLayoutViews() {
        int tabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                GuideTabbarCustomViewBinding tabBarCustomViewBinding = GuideTabbarCustomViewBinding.inflate(LayoutInflater.from(getContext()));
                tabBarCustomViewBinding.title.setText(guideContent.get(i).text());
                tab.setCustomView(tabBarCustomViewBinding.getRoot());
            }
        }

        TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
        if (tab != null) {
            tab.select();
        }
    }


    /**
     * binding is null before onCreateView, and the size check covers the time before setGuide
     * fills the list: index 0 with an empty list tracks nothing.
     */
    @Override
    public void trackScreen() {
        super.trackScreen();
        if (binding != null) {
            int index = binding.viewPager.getCurrentItem();
            if (guideContent.size() > index) {
                TrackingUtils.trackScreen(Screens.guideCategory(guideContent.get(index).text()));
            }
        }
    }

    @Override
    public void updateToolbar() {
        if (mToolbarLayouter != null) {
            mToolbarLayouter.hideToolbar();
        }
    }

    private void triggerGuideBannerUpdate() {
        BroadcastUtil.postLocalBroadcast("guideBanner", getContext());
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. As a result,
     * GuideContentFragment.onResume, which loads the ad and registers the receiver, runs only for
     * the current page.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        Adapter(FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            final LinkReference item = guideContent.get(position);
            if (item.target().equals(GUIDE_TARGET_WEBPAGE)) {
                return WebViewFragment.newInstance(guideContent.get(position).linkUrl());
            } else if (item.target().equals(GUIDE_TARGET_JSON)) {
                return GuideContentFragment.newInstance(guideContent.get(position));
            }
            // Unknown targets produce a blank placeholder page, so the page count still equals the
            // list size.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return guideContent.size();
        }
    }
}
