/*
 * Hosts the app's main screen, where a bottom tab bar switches between content fragments.
 * Fragments stay in the support FragmentManager and are hidden or shown instead of being replaced,
 * so each tab keeps its instance. onCreate wires the tab bar, sponsor button and badge streams. It
 * then restores the shown fragment or applies the start tab from the intent extras, sets up the
 * sticky banner and may present onboarding modally. The selected tab's view id, selectedTabId,
 * decides the content fragment, the ad unit and derivate used for the sticky banner, and whether a
 * page impression is sent separately. Back presses first pop the primary fragment's child back
 * stack, then go back in a web view, then finish.
 */
package de.sydatia.babyapp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.Task;
import com.google.auto.value.AutoValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.alarms.BabyArticleAlarmManager;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.firebase.ElternFirebaseMessagingService;
import de.sydatia.babyapp.databinding.MainActivityBinding;
import de.sydatia.babyapp.manager.ads.AdManager;
import de.sydatia.babyapp.manager.ads.AdManagerListener;
import de.sydatia.babyapp.model.api.Sponsoring;
import de.sydatia.babyapp.onboarding.ui.fragment.OnboardingFragment;
import de.sydatia.babyapp.onboarding.ui.fragment.OnboardingFragmentListener;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.community.CommunityFragment;
import de.sydatia.babyapp.ui.guide.GuideFragment;
import de.sydatia.babyapp.ui.milestones.timeline.MilestonesFragment;
import de.sydatia.babyapp.ui.sponsor.SponsorFragment;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragment;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragmentType;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.ads.AdUtil;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.onboarding.OnboardingManager;
import de.sydatia.babyapp.utils.presenter.ModalWindowPresenter;
import de.sydatia.babyapp.utils.rx.RxPicasso;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MainActivity extends MenuActivity
        implements AdManagerListener {

    /**
     * Back pops a child entry only when the child back stack holds more than this many entries, so
     * with 1 it takes at least two entries. The same value is passed to updateBackButton.
     */
    public static final int CHILD_BACKSTACK_THRESHOLD = 1;
    /**
     * Holds the view id of the selected bar child, not its index. It starts at 0, so the equality
     * check in setSelectedTab lets the first real selection through.
     */
    int selectedTabId;
    /**
     * Class of the fragment last passed to setContentFragment. restoreFragmentState matches
     * fragments against it and returns false while it is null.
     */
    Class<? extends Fragment> currentShownFragment;
    private MainActivityBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdManager mAdManager;
    /**
     * Stays false until the first onResume, so that resume skips reloading the banner
     * setupAdManager has just requested.
     */
    private boolean hasResumedOnce = false;

    public static Intent newIntent(Context context) {
        return newIntent(context, Args.StartTab.DEVELOPMENT_STREAM);
    }

    /**
     * The extras carry the start tab, which handleIntent reads back through Args.fromBundle, both
     * on creation and in onNewIntent.
     */
    public static Intent newIntent(Context context, Args.StartTab startTab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(new AutoValue_MainActivity_Args(startTab).toBundle());
        return intent;
    }

    /**
     * A failed task is ignored, and only a successful result is logged.
     */
    private static void logFirebaseToken(Task<String> task) {
        if (!task.isSuccessful()) return;
        String token = task.getResult();
        Timber.i("Firebase token: %s", token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only in getContent and is dereferenced here, so this relies on
        // getContent having run by this point.
        setUpBottomBar();

        boolean fragmentStateRestored = restoreFragmentState();
        FeedingWidgetViewManager.bind(this);

        boolean intentHandled = handleIntent(getIntent());
        // Falls back to the first tab only when neither a restored fragment nor the intent chose
        // one.
        if (!fragmentStateRestored && !intentHandled) {
            setSelectedTab(0);
        }

        // Runs after tab selection so getStickyBannerDerivate sees the chosen tab. The earlier
        // setSelectedTab call skipped the banner because mAdManager was still null.
        setupAdManager();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ElternFirebaseMessagingService.createChannels(this);

        showOnboardingIfNeeded();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Alarm registration is deferred five seconds after every start and runs on the main
        // thread.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> BabyArticleAlarmManager.registerAlarms(this))
                .subscribe(RxObservers.ignore());

        mConsentHandler.loadMessageIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so "stickyBanner"
        // broadcasts sent while paused trigger no reload.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mStickyBannerReceiver, new IntentFilter("stickyBanner"));

        if (hasResumedOnce) {
            // do not load banner for first resume (already loaded in setupAdManager)
            loadStickyBanner(selectedTabId);
        }
        hasResumedOnce = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mStickyBannerReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected View getContent() {
        binding = MainActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean canShowBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment primaryFragment = fragmentManager.getPrimaryNavigationFragment();
        // Relies on a primary navigation fragment, which setContentFragment sets on every tab
        // switch.
        int entryCount = primaryFragment.getChildFragmentManager().getBackStackEntryCount();
        if (entryCount > CHILD_BACKSTACK_THRESHOLD) {
            primaryFragment.getChildFragmentManager().popBackStack();
            return;
        }

        // Looks up the id anywhere in the activity's view hierarchy. Back navigates inside that
        // web view only while it has history.
        WebView adsWebView = findViewById(R.id.webview);
        if (adsWebView != null) {
            if (adsWebView.canGoBack()) {
                adsWebView.goBack();
                return;
            }
        }

        // Calls finish instead of super.onBackPressed, so the activity-level fragment back stack
        // is never popped here.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The return value is ignored, so an intent without valid Args leaves the current tab as
        // it is.
        handleIntent(intent);
    }

    private void setUpBottomBar() {
        for (int i = 0; i < binding.bottomBar.getChildCount(); i++) {
            // Each listener captures its child's index, so a click selects by position in the bar.
            final int tabIndex = i;
            View child = binding.bottomBar.getChildAt(i);
            child.setOnClickListener(v -> setSelectedTab(tabIndex));
        }

        // The sponsor button emits nothing when hidden, so no image is loaded. When shown, its
        // loaded image is tinted like the other tabs.
        App.component()
           .data()
           .sponsor()
           .map(Sponsoring::button)
           .observeOn(AndroidSchedulers.mainThread())
           .flatMap(model -> {
               if (model.show()) {
                   binding.bottomBarAdvertisement.setVisibility(View.VISIBLE);
                   return Observable.just(model);
               }
               binding.bottomBarAdvertisement.setVisibility(View.GONE);
               return Observable.empty();
           })
           .flatMap(model -> {
               return RxPicasso.loadImage(App.component().picasso(), model.src());
           })
           .compose(bindToLifecycle())
           .observeOn(AndroidSchedulers.mainThread())
           .doOnNext(b -> {
               // The state list is matched in order: a selected view gets colorPrimary, and the
               // empty state set matches everything else and gives icon_unselected.
               ColorStateList csl = new ColorStateList(
                       new int[][]{
                               new int[]{android.R.attr.state_selected},
                               new int[0]
                       },
                       new int[]{
                               ContextCompat.getColor(this, R.color.colorPrimary),
                               ContextCompat.getColor(this, R.color.icon_unselected)
                       }
               );
               // Transform the image to apply selection color
               binding.bottomBarAdvertisementImage.setImageBitmap(b);
               ViewUtils.setTintList(binding.bottomBarAdvertisementImage, csl);
           })
           .subscribe(RxObservers.log());

        // The badge hides for null or 0 and otherwise shows the count, for example 3 as "3".
        // Selecting the development tab deletes the preference.
        App.component()
           .prefs()
           .developmentNewArticlesBadge()
           .asObservable()
           .observeOn(AndroidSchedulers.mainThread())
           .compose(bindToLifecycle())
           .doOnNext(value -> {
               if (value == null || value == 0) {
                   binding.developmentBadge.setVisibility(View.GONE);
               } else {
                   binding.developmentBadge.setVisibility(View.VISIBLE);
                   binding.developmentBadge.setText(String.valueOf(value));
               }
           })
           .subscribe(RxObservers.log());
    }

    private void showOnboardingIfNeeded() {
        if (OnboardingManager.shouldShowOnboarding(DerivateConfigHelper.getCurrentAppDerivate())) {
            String configFileName = DerivateConfigHelper.getConfigurationManager(DerivateConfigHelper.getCurrentAppDerivate())
                    .getOnboardingConfigFileName();
            // Onboarding is skipped when the derivate has no config file name or an empty one.
            if (configFileName != null && !configFileName.isEmpty()) {
                OnboardingFragment onboardingFragment = OnboardingManager.createOnboardingFragment(configFileName, this);
                onboardingFragment.setListener(new OnboardingFragmentListener() {
                    @Override
                    public void onDeepLinkTriggered(String deepLink, String pageId) {
                        OnboardingManager.handleOnboardingAction(deepLink, pageId, MainActivity.this);
                    }

                    @Override
                    public void onCloseButtonClicked(String pageId) {
                        OnboardingManager.handleCloseAction(pageId, MainActivity.this);
                    }

                    @Override
                    public void onPageSwiped(String pageId) {
                        OnboardingManager.handleSwipedPage(pageId);
                    }
                });
                // The derivate is marked as shown before the fragment is presented.
                OnboardingManager.setOnboardingShown(DerivateConfigHelper.getCurrentAppDerivate());
                ModalWindowPresenter.presentFragmentModally(onboardingFragment, this);
            }
        }
    }

    private boolean handleIntent(Intent intent) {
        // Returns false when there are no extras or Args cannot be read, which lets onCreate fall
        // back to tab 0.
        if (intent == null || intent.getExtras() == null) return false;
        Args args = Args.fromBundle(intent.getExtras());
        if (args == null) return false;

        switch (args.startTab()) {
            case DEVELOPMENT_STREAM:
                setSelectedTab(0);
                break;
            case MILESTONES:
                setSelectedTab(1);
                break;
            case COMMUNITY:
                setSelectedTab(2);
                break;
            case GUIDE:
                setSelectedTab(3);
                break;
        }
        // Returns true even if setSelectedTab rejects the index because the bar has fewer
        // children.
        return true;
    }

    public void setSelectedTab(int tabIndex) {
        // Out-of-range indexes are logged and ignored without changing any state.
        if (tabIndex < 0 || tabIndex >= binding.bottomBar.getChildCount()) {
            Timber.e("setSelectedTab called with index: %d", tabIndex);
            return;
        }

        // Resets the banner container to visible before the switch below, so the community and
        // magazine cases can hide it again.
        if (binding.stickyBannerContainer.getVisibility() == View.GONE) {
            binding.stickyBannerContainer.setVisibility(View.VISIBLE);
        }

        int newSelectedId = 0;
        for (int i = 0; i < binding.bottomBar.getChildCount(); i++) {
            View v = binding.bottomBar.getChildAt(i);
            // Every child's selected state is refreshed even when the tab does not change.
            v.setSelected(tabIndex == i);
            if (i == tabIndex) {
                newSelectedId = v.getId();
            }
        }
        // Reselecting the current tab stops here, so neither the banner nor the fragment is
        // reloaded. For example, tapping tab 1 while it is selected only re-marks the bar.
        if (newSelectedId == selectedTabId) return;
        selectedTabId = newSelectedId;

        // selectedTabId is already updated at this point, and getStickyBannerDerivate and
        // shouldPerformPageImpressionWithStickyBanner both read it.
        loadStickyBanner(newSelectedId);

        switch (newSelectedId) {
            case R.id.bottomBar_development:
                AppDerivate appDerivate = DerivateConfigHelper.getCurrentAppDerivate();

                // reset badge
                App.component().prefs().developmentNewArticlesBadge().delete();

                // For a derivate other than BABY or PREGNANCY, no fragment is set, although the
                // badge is cleared and the id updated.
                if (appDerivate == AppDerivate.BABY) {
                    setContentFragment(TimeIntervalFragment.newInstance(TimeIntervalFragmentType.BABY));
                } else if (appDerivate == AppDerivate.PREGNANCY) {
                    setContentFragment(TimeIntervalFragment.newInstance(TimeIntervalFragmentType.PREGNANCY));
                }
                return;
            case R.id.bottomBar_milestones:
                setContentFragment(new MilestonesFragment());
                return;
            case R.id.bottomBar_community:
                binding.stickyBannerContainer.setVisibility(View.GONE);
                setContentFragment(new CommunityFragment());
                return;
            case R.id.bottomBar_magazine:
                AppDerivate appSubDerivate = DerivateConfigHelper.getCurrentAppSubDerivate();
                // no sticky banner in the magazine for pregnancy
                int visibility;
                // This reads the sub-derivate, while shouldLoadStickyBanner checks the current
                // derivate.
                if (appSubDerivate == AppDerivate.PREGNANCY) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }

                binding.stickyBannerContainer.setVisibility(visibility);
                setContentFragment(new GuideFragment());
                return;
            // The container keeps the visibility set before the switch.
            case R.id.bottomBar_advertisement:
                setContentFragment(new SponsorFragment());
        }
    }

    private void loadStickyBanner(int selectedTab) {
        if (mAdManager == null || !shouldLoadStickyBanner(selectedTab)) {
            return;
        }
        // Resets the manager and clears the old banner view before the new ad unit is set.
        mAdManager.reset();
        binding.stickyBannerContainer.removeAllViews();
        // The derivate comes from selectedTabId, not from the argument. Both callers pass
        // selectedTabId or the id just assigned to it, so the two agree.
        mAdManager.setAdUnitId(getStickyBannerDerivate().getAdUnitId());

        // Only call performPageImpression() if there will be no impression from the sticky banner auto-loading
        boolean withContentAd = shouldPerformPageImpressionWithStickyBanner();
        // A separate page impression is sent unless the banner load carries it, which happens only
        // on the milestones tab.
        if (!withContentAd) {
            AdUtil.performPageImpression(this);
        }

        // The derivate is passed by its ordinal. The sub-derivate flag is true for every tab
        // except development.
        mAdManager.loadStickyBanner(
                this, getStickyBannerDerivate().ordinal(),
                shouldUseSubderivateForStickyBanner(selectedTab),
                withContentAd
        );
    }

    /**
     * Examples: the community tab gives false, the magazine tab gives false when the derivate is
     * PREGNANCY, and every other case gives true.
     */
    private boolean shouldLoadStickyBanner(int selectedTab) {
        // No sticky banner in community
        if (selectedTab == R.id.bottomBar_community) return false;

        // No magazine sticky for pregnancy
        if (selectedTab == R.id.bottomBar_magazine
            && DerivateConfigHelper.getCurrentAppDerivate() == AppDerivate.PREGNANCY) {
            return false;
        }
        return true;
    }

    private boolean shouldPerformPageImpressionWithStickyBanner() {
        // Only the milestones tab gets its page impression through the sticky banner.
        return selectedTabId == R.id.bottomBar_milestones;
    }

    /**
     * Reuses any existing fragment of exactly the same class, discarding the passed instance, so a
     * tab's fragment keeps its state. All other fragments are hidden.
     */
    public void setContentFragment(final Fragment fragment) {
        // Maintain information about which fragment is currently shown.
        // This is necessary to restore state when the activity is killed.
        currentShownFragment = fragment.getClass();

        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> childFragments = fragmentManager.getFragments();
        Fragment shownFragment = fragment;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment == null) continue;

                // Compares exact classes, so a subclass instance does not count as a match.
                if (childFragment.getClass().equals(fragment.getClass())) {
                    shownFragment = childFragment;
                    if (childFragment instanceof BaseFragment) {
                        ((BaseFragment) childFragment).updateToolbar();
                    }
                } else {
                    ft.hide(childFragment);
                    childFragment.setUserVisibleHint(false);
                }
            }
        }

        // A newly created fragment is added to the container, and a reused one is only shown.
        if (shownFragment.isAdded()) {
            ft.show(shownFragment);
        } else {
            // The fragment will get added on the next commit()
            ft.add(binding.fragmentContainer.getId(), shownFragment);
        }
        shownFragment.setUserVisibleHint(true);
        ft.setPrimaryNavigationFragment(shownFragment);
        // commitNow applies the transaction synchronously, so the next line reads the primary
        // fragment that was just set.
        ft.commitNow();
        FragmentManager childFragmentManager = fragmentManager.getPrimaryNavigationFragment().getChildFragmentManager();
        int childBackStackEntryCount = childFragmentManager.getBackStackEntryCount();
        updateBackButton(CHILD_BACKSTACK_THRESHOLD, childBackStackEntryCount);
    }

    /**
     * Shows the fragment whose class matches currentShownFragment and removes every other
     * fragment. It returns false when nothing matched, so onCreate falls back to another tab.
     */
    private boolean restoreFragmentState() {
        if (currentShownFragment == null) {
            return false;
        }
        List<Fragment> childFragments = getSupportFragmentManager().getFragments();
        Fragment shownFragment = null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment == null) continue;

                if (currentShownFragment.equals(childFragment.getClass())) {
                    shownFragment = childFragment;
                    ft.show(childFragment);
                } else {
                    ft.remove(childFragment);
                }
            }
        }
        ft.commitNow();

        if (shownFragment == null) return false;

        // re-select the same tab that was selected when it was killed
        for (int i = 0; i < binding.bottomBar.getChildCount(); i++) {
            View v = binding.bottomBar.getChildAt(i);
            // Matching uses view ids because selectedTabId stores an id, not an index.
            v.setSelected(v.getId() == selectedTabId);
        }

        return true;
    }

    private void setupAdManager() {
        // The first ad unit comes from whatever tab selectedTabId holds at this point in onCreate.
        mAdManager = new AdManager(getStickyBannerDerivate().getAdUnitId());
        mAdManager.setAdManagerListener(this);

        boolean withContentAd = shouldPerformPageImpressionWithStickyBanner();
        if (!withContentAd) {
            AdUtil.performPageImpression(this);
        }

        // The initial load always passes false for the sub-derivate flag, unlike loadStickyBanner.
        mAdManager.loadStickyBanner(
                this, getStickyBannerDerivate().ordinal(),
                false, withContentAd
        );
    }

    /**
     * The development tab uses the current derivate, and every other tab, or no selection, uses
     * the sub-derivate.
     */
    private AppDerivate getStickyBannerDerivate() {
        // select appDerivate specific banner
        if (selectedTabId == R.id.bottomBar_development) {
            return DerivateConfigHelper.getCurrentAppDerivate();
        }
        // select subDerivate specific banner
        return DerivateConfigHelper.getCurrentAppSubDerivate();
    }

    private boolean shouldUseSubderivateForStickyBanner(int selectedTab) {
        return selectedTab != R.id.bottomBar_development;
    }

    @Override
    public void onAdViewLoaded(int index, BannerAdSlot adSlot) {
        binding.stickyBannerContainer.removeAllViews();
        binding.stickyBannerContainer.addView(adSlot);
    }

    /**
     * A "stickyBanner" local broadcast reloads the banner for the current tab, subject to
     * shouldLoadStickyBanner.
     */
    private final BroadcastReceiver mStickyBannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadStickyBanner(selectedTabId);
        }
    };

    /**
     * The AutoValue implementation, AutoValue_MainActivity_Args, is built by newIntent and read
     * back through fromBundle, which handleIntent treats as possibly null.
     */
    @AutoValue
    public abstract static class Args extends Arguments {
        abstract StartTab startTab();

        /**
         * handleIntent maps each constant to a bar index case by case, so reordering the constants
         * does not change the mapping.
         */
        public enum StartTab {
            DEVELOPMENT_STREAM,
            MILESTONES,
            COMMUNITY,
            GUIDE
        }
    }

}
