/*
 * Shows one interval's article teasers in a RecyclerView page, and builds the list only once the
 * page is visible. onViewCreated reads the interval from the arguments, which also marks the view
 * as created. setupUI then runs either there or in a later setUserVisibleHint; it creates the
 * adapter, the layout manager and a DevelopmentStreamPresenter that loads the data. The presenter
 * calls back into setData and scrollToDate. Data that arrives while the page is hidden is dropped
 * and flagged, and the next visible hint starts a fresh presenter.
 */
package de.sydatia.babyapp.ui.time_interval.stream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.sydatia.babyapp.databinding.DevelopmentMonthFragmentBinding;
import de.sydatia.babyapp.model.api.Article;
import de.sydatia.babyapp.model.api.LinkReference;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.time_interval.TimeIntervalFragment;
import de.sydatia.babyapp.ui.views.PreLoadingLayoutManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

import java.util.List;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class DevelopmentStreamFragment extends BaseFragment {

    /**
     * This is the sentinel for mTimeInterval; isViewCreated treats any other value as proof that
     * onViewCreated has run.
     */
    private static final int UNINITIALIZED = -1;
    private DevelopmentMonthFragmentBinding binding;

    private int mTimeInterval = UNINITIALIZED;
    private boolean mIsVisibleToUser = false;
    private boolean mDataDropped = false;

    /**
     * Bundles both values into the fragment arguments, which onViewCreated and the presenter read
     * back.
     */
    public static DevelopmentStreamFragment newInstance(int timeInterval, LinkReference timeIntervalReference) {
        Args args = new AutoValue_DevelopmentStreamFragment_Args(timeInterval, timeIntervalReference);
        Bundle argsBundle = args.toBundle();
        DevelopmentStreamFragment fragment = new DevelopmentStreamFragment();
        fragment.setArguments(argsBundle);
        return fragment;
    }

    private DevelopmentStreamTeaserListAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DevelopmentMonthFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Args args = Args.fromBundle(getArguments());
        this.mTimeInterval = args.timeInterval();

        // While the page is hidden, building the UI waits for setUserVisibleHint, so the adapter
        // and layout manager stay null here.
        if (mIsVisibleToUser) setupUI(savedInstanceState);
    }

    private void setupUI(Bundle savedInstanceState){
        adapter = new DevelopmentStreamTeaserListAdapter(getContext());
        layoutManager = new PreLoadingLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // The presenter's constructor starts loading at once. The instance is not kept, and it
        // reaches back to this fragment through its view reference.
        new DevelopmentStreamPresenter(this, savedInstanceState);

        // Follows the ad view size published by TimeIntervalFragment, skips repeated sizes, and
        // adjusts the list padding for the ad until the lifecycle binding ends the stream.
        TimeIntervalFragment.adViewSize()
                .distinctUntilChanged()
                .compose(bindToLifecycle())
                .doOnNext(adViewSize -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, adViewSize))
                .subscribe(RxObservers.ignore());
    }

    /**
     * This can be called before or after the view exists. Before, only the flag is stored. After,
     * the first call of either value builds the UI, and later calls reset the adapter's ads and
     * load a dropped result again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;

        if(isViewCreated()){
            if(adapter == null){
                setupUI(null);
            }else{
                adapter.resetAdManager();
                if (isVisibleToUser && mDataDropped) {
                    mDataDropped = false;
                    new DevelopmentStreamPresenter(this, null);
                }
            }
        }
    }

    public void setData(List<Article> articles, int timeInterval) {
        // Results that arrive while the page is hidden are dropped, and loaded again when it is
        // shown.
        if (!mIsVisibleToUser){
            Timber.d("Fragment is not visible to user. Do not set data.");
            mDataDropped = true;
            return;
        }

        // A null list keeps the progress bar showing; any list, even an empty one, hides it.
        binding.progressBar.setVisibility(articles == null ? View.VISIBLE : View.GONE);
        adapter.setData(articles, timeInterval);
    }

    /**
     * The presenter calls this to jump to today's item; the position comes from the adapter's date
     * lookup.
     */
    public void scrollToDate(LocalDate date) {
        int index = adapter.getIndexOfDate(date);
        layoutManager.scrollToPosition(index);
    }

    private boolean isViewCreated() {
        return mTimeInterval != UNINITIALIZED;
    }

    /**
     * Carries the interval number and the reference that the presenter passes to the data layer.
     */
    public static abstract class Args extends Arguments {
        abstract int timeInterval();
        abstract LinkReference timeIntervalReference();
    }

}
