/*
 * Shows a swipeable pager of interval pages under a tab strip, handing everything that differs
 * between the baby, pregnancy and my-data screens to a presenter chosen from the type argument.
 * The presenter pushes lists in through setTimeIntervals, which rebuilds the pages and restyles
 * every tab. A delayed selection of the presenter's selected index then fires the tab listener,
 * which styles and tracks that tab. Tracking state is shared between the pause/resume callbacks
 * and trackSelectedTab. A static relay, shared by all instances, publishes the ad container
 * height.
 */
package de.sydatia.babyapp.ui.time_interval;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.DevelopmentFragmentBinding;
import de.sydatia.babyapp.databinding.DevelopmentTabbarCustomViewBinding;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.stream.BroadcastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import timber.log.Timber;

public class TimeIntervalFragment extends BaseFragment {

    /**
     * Bundle key holding the type's ordinal, written by newInstance and read in onCreateView.
     */
    private static final String TIME_INTERVAL_FRAGMENT_TYPE = "time-interval-fragment-type";
    /**
     * No real tab position is negative, so the first selection after a reset is always tracked.
     */
    private static final int UNTRACKED_POSITION = -1;
    /**
     * Delay in milliseconds before updateTabLayoutViews selects the target tab.
     */
    private static final int TAB_LAYOUT_SCROLL_TO_POSITION_DELAY = 100;

    /**
     * Being static, this relay is shared by every instance; as a BehaviorRelay it hands the latest
     * height to each new subscriber.
     */
    private static BehaviorRelay<Integer> adViewSize = BehaviorRelay.create();

    private DevelopmentFragmentBinding binding;

    /**
     * setTimeIntervals clears and refills this same list instead of replacing it, so the adapter
     * always reads current data.
     */
    private List<LinkReference> mTimeIntervals = new ArrayList<>();
    private Adapter mAdapter;
    private TimeIntervalPresenter mPresenter;

    /**
     * Set on pause and cleared when a tab selection tracks content, so onResume repeats content
     * tracking only when no selection has done it since.
     */
    private boolean mShouldTrackContentInOnResume = false;
    /**
     * Lets trackSelectedTab skip the same tab twice; onPause resets it so the tab is tracked again
     * after returning.
     */
    private int mLastTrackedPosition = UNTRACKED_POSITION;

    @Nonnull
    public static TimeIntervalFragment newInstance(TimeIntervalFragmentType timeInterval) {
        TimeIntervalFragment numberedStreamFragment = new TimeIntervalFragment();
        Bundle args = new Bundle();
        args.putInt(TIME_INTERVAL_FRAGMENT_TYPE, timeInterval.ordinal());
        numberedStreamFragment.setArguments(args);

        return numberedStreamFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DevelopmentFragmentBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            int fragmentTypeIndex = getArguments().getInt(TIME_INTERVAL_FRAGMENT_TYPE);

            // The bounds check stops an out-of-range ordinal from indexing past values(); such an
            // ordinal leaves mPresenter unset.
            if (fragmentTypeIndex < TimeIntervalFragmentType.values().length) {
                TimeIntervalFragmentType fragmentType = TimeIntervalFragmentType.values()[fragmentTypeIndex];

                mPresenter = TimeIntervalPresenterFactory.createTimeIntervalPresenter(fragmentType);
                mPresenter.initialize(this);
            }
        }

        if (mPresenter == null) {
            Timber.e("Presenter should not be null at this point!");
        }

        // Menu creation is requested only when the presenter wants a menu, so a presenter
        // returning menu resource 0 must also return false here.
        setHasOptionsMenu(mPresenter.onShouldShowMenu());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Using the child fragment manager ties the page fragments to this fragment's lifecycle.
        mAdapter = new Adapter(getChildFragmentManager());
        binding.viewPager.setAdapter(mAdapter);

        // Every page selection, swipes included, posts the sticky banner broadcast.
        RxViewPager.pageSelections(binding.viewPager)
                .doOnNext(o -> triggerStickyBannerUpdate())
                .subscribe(RxObservers.ignore());

        // Creates one tab per adapter page; updateTabLayoutViews replaces their views after each
        // data change.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.fab.setVisibility(mPresenter.onShouldShowFloatingActionButton() ? View.VISIBLE : View.GONE);
        binding.fab.setOnClickListener(v -> mPresenter.onFloatingActionButtonClicked());

        // Each layout pass publishes the ad container's height to the shared relay until the
        // lifecycle ends.
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .doOnNext(v -> adViewSize.call(binding.adViewContainer.getHeight()))
                .subscribe(RxObservers.ignore());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Content is re-tracked only after a pause that no tab selection followed, and only while
        // the fragment is visible.
        if (mShouldTrackContentInOnResume && getUserVisibleHint()) {
            TrackingUtils.trackContent();
        }

        updateToolbar();
    }

    @Override
    public void onPause() {
        super.onPause();
        mShouldTrackContentInOnResume = true;
        mLastTrackedPosition = UNTRACKED_POSITION;
    }

    public void hideToolbarImage() { mToolbarLayouter.hideToolbarImageView(); }

    /**
     * Performs the same refresh as setTimeIntervals but keeps the current list.
     */
    public void refreshData() { mAdapter.notifyDataSetChanged(); updateTabLayoutViews(); }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(mPresenter.getMenuResource(), menu);
        MenuUtils.prepareMainMenu(getContext(), menu);

        // Routes each item's click to the presenter, whose boolean tells the menu whether the
        // click was consumed.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setOnMenuItemClickListener(menuItem -> mPresenter.onMenuItemClicked(menuItem.getItemId()));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        trackScreen(false);
    }

    /**
     * With force false, which trackScreen() passes, nothing is tracked until the binding exists
     * and intervals have arrived.
     */
    private void trackScreen(boolean force) {
        if (!force && (binding == null || mTimeIntervals.size() == 0)) {
            Timber.d("TimeIntervalFragment not fully initialized yet! Won't track screen!");
            return;
        }

        int currentPosition = binding.viewPager.getCurrentItem();
        // Converts the pager position to an interval number: position 2 becomes 3 in the baby
        // stream and 7 in the pregnancy stream.
        int currentTimeInterval = mPresenter.getCurrentTimeInterval(currentPosition);

        performTrackingCall(currentTimeInterval);
    }

    private void performTrackingCall(int timeIntervalToTrack) {
        AppDerivate currentDerivate = DerivateConfigHelper.getCurrentAppDerivate();
        TrackingUtils.trackScreen(Screens.stream(timeIntervalToTrack, currentDerivate));
    }

    /**
     * Requires the adapter from onViewCreated; the adapter then recreates all pages and every tab
     * is restyled.
     */
    public void setTimeIntervals(List<LinkReference> timeIntervals) {
        mTimeIntervals.clear();
        mTimeIntervals.addAll(timeIntervals);
        mAdapter.notifyDataSetChanged();
        updateTabLayoutViews();
    }

    public void setTitle(String title, String profileImage) {
        // Does nothing without a toolbar layouter. The image and title are set only when the
        // toolbar image view exists.
        if (mToolbarLayouter == null)
            return;

        mToolbarLayouter.showToolbar();
        if (mToolbarLayouter.showAndGetToolbarImageView() != null) {
            App.component()
                    .picasso()
                    .load(profileImage)
                    .fit().placeholder(R.drawable.placeholder_profilbild)
                    .into(mToolbarLayouter.showAndGetToolbarImageView());
            // A null or empty title falls back to the default name, which is plural when twins are
            // expected.
            if (title != null && !TextUtils.isEmpty(title)) {
                mToolbarLayouter.setToolbarTitle(title);
            } else {
                Prefs prefs = App.component().prefs();
                if (prefs != null && prefs.twinsExpected().get())
                    mToolbarLayouter.setToolbarTitle(getString(R.string.babyname_default_plural));
                else mToolbarLayouter.setToolbarTitle(getString(R.string.babyname_default));
            }
        }
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
        mPresenter.updateToolbar();
    }

    /**
     * The presenter builds pages on demand from the interval list. Off-screen pages may be
     * destroyed, with their state saved.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            // Position indexes the list directly, so getCount must equal the list size.
            return mPresenter.createFragmentInstance(position, mTimeIntervals.get(position));
        }

        @Override
        public int getCount() {
            return mTimeIntervals.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged recreate every page, so new data
            // always replaces the old page fragments.
            return POSITION_NONE;
        }

    }

    /**
     * Requires the binding and a tab layout already linked to the pager.
     */
    private void updateTabLayoutViews() {

        int tabCount = binding.tabLayout.getTabCount();

        // The interval is computed from the date for the active derivate and narrowed to int for
        // the presenter.
        long currentTimeInterval = DateUtils.getCurrentTimeInterval(DerivateConfigHelper.getCurrentAppDerivate());
        Timber.d("CURRENT TIME INTERVAL: " + currentTimeInterval);

        final int currentTimeIntervalInt = (int) currentTimeInterval;
        // In the baby stream the marked current tab and the tab to select differ once the interval
        // passes 11.
        int markedIndex = mPresenter.getMarkedItemIndex(currentTimeIntervalInt);
        int selectedIndex = mPresenter.getSelectedItemIndex(currentTimeIntervalInt);

        // Order matters: when the marked and selected indices are equal, the selected style is
        // applied last and wins. For example, baby interval 14 gives marked tab 14, selected tab
        // 11, and the unselected style everywhere else.
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);

            if (tab != null) {
                final DevelopmentTabbarCustomViewBinding view = DevelopmentTabbarCustomViewBinding.inflate(LayoutInflater.from(getContext()));
                view.title.setText(mPresenter.getHeaderCellTitle(i));
                tab.setCustomView(view.getRoot());

                if (i == markedIndex)
                    markTabBarItem(view.title, view.developmentTabbarCustomViewSubtitle);

                // Applying the selected style also calls trackSelectedTab, so this tracks the
                // selected tab as soon as the views are built.
                if (i == selectedIndex)
                    selectTabBarItem(view.title, view.developmentTabbarCustomViewSubtitle, i);

                if (i != markedIndex && i != selectedIndex)
                    unselectTabBarItem(view.title, view.developmentTabbarCustomViewSubtitle);
            }
        }

        // A selected tab gets the selected style and is tracked. An unselected tab returns to the
        // marked style if it holds the current interval, and to the unselected style otherwise.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    Log.d(TimeIntervalFragment.class.getName(), "Custom tab bar view is null!");
                    return;
                }

                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                TextView subtitle = (TextView) tab.getCustomView().findViewById(R.id.development_tabbar_custom_view_subtitle);
                if (title != null && subtitle != null)
                    selectTabBarItem(title, subtitle, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    Log.d(TimeIntervalFragment.class.getName(), "Custom tab bar view is null!");
                    return;
                }

                TextView title = (TextView) tab.getCustomView().findViewById(R.id.title);
                TextView subtitle = (TextView) tab.getCustomView().findViewById(R.id.development_tabbar_custom_view_subtitle);
                if (title != null && subtitle != null) {
                    // The interval is recomputed at each unselect instead of reusing markedIndex,
                    // so it reflects the date at that moment.
                    long currentTimeInterval = DateUtils.getCurrentTimeInterval(DerivateConfigHelper.getCurrentAppDerivate());

                    if (mPresenter.getMarkedItemIndex((int) currentTimeInterval) == tab.getPosition()) {
                        markTabBarItem(title, subtitle);
                        return;
                    }

                    unselectTabBarItem(title, subtitle);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        // Selects the target tab after a short delay, unless the fragment has left its activity
        // by then. The selection fires onTabSelected, which styles and tracks it.
        new Handler().postDelayed(() -> {
            // getTabAt returns null when selectedIndex is beyond the tab count, and in that case
            // nothing is selected.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(selectedIndex);
            if (tab != null && getContext() != null) {
                tab.select();
            }
        }, TAB_LAYOUT_SCROLL_TO_POSITION_DELAY);
    }

    private void trackSelectedTab(int position) {
        if (position == mLastTrackedPosition) {
            return;
        }

        mLastTrackedPosition = position;

        // Turns the tab index into an interval: baby adds 1, pregnancy adds 5, and other derivates
        // keep the index. For example, pregnancy tab 3 tracks interval 8.
        AppDerivate currentDerivate = DerivateConfigHelper.getCurrentAppDerivate();
        if (currentDerivate == AppDerivate.BABY) {
            position += 1;
        } else if (currentDerivate == AppDerivate.PREGNANCY) {
            position += 5;
        }

        // Clearing the flag keeps onResume from tracking content again until the next pause.
        mShouldTrackContentInOnResume = false;
        TrackingUtils.trackContent();
        performTrackingCall(position);
    }

    /**
     * The marked style hides the subtitle but keeps its space, because INVISIBLE still takes part
     * in layout.
     */
    private void markTabBarItem(TextView title, TextView subtitle) {
        title.setBackgroundResource(R.drawable.development_tabbar_bg_current);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.development_tabbar_custom_view_marked_text_color));
        subtitle.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the subtitle worded for the baby derivate, or for pregnancy in every other case, and
     * then tracks the tab.
     */
    private void selectTabBarItem(TextView title, TextView subtitle, int position) {
        title.setBackgroundResource(R.drawable.development_tabbar_bg_selected);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.development_tabbar_custom_view_selected_text_color));
        subtitle.setVisibility(View.VISIBLE);

        AppDerivate currentDerivate = DerivateConfigHelper.getCurrentAppDerivate();
        subtitle.setText(currentDerivate == AppDerivate.BABY
                ? getString(R.string.development_header_subtitle_baby)
                : getString(R.string.development_header_subtitle_pregnancy));

        trackSelectedTab(position);
    }

    private void unselectTabBarItem(TextView title, TextView subtitle) {
        title.setBackgroundResource(R.drawable.development_tabbar_bg_unselected);
        title.setTextColor(ContextCompat.getColor(getContext(), R.color.development_tabbar_custom_view_unselected_text_color));
        subtitle.setVisibility(View.INVISIBLE);
    }

    /**
     * distinctUntilChanged drops repeated heights, since every layout pass republishes the height.
     */
    public static Observable<Integer> adViewSize() { return adViewSize.distinctUntilChanged(); }

    private void triggerStickyBannerUpdate() { BroadcastUtil.postLocalBroadcast("stickyBanner", getContext()); }


}
