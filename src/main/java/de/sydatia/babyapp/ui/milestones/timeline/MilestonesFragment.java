/*
 * Shows the milestone timeline screen: the entry list, an empty-state placeholder, an add button
 * and, for the baby variant only, the main options menu. The fragment owns the views and the
 * adapter, while MilestonesPresenter loads the data and handles clicks, pushing results back
 * through setItems. It also keeps the list's bottom padding in step with the ad container's height
 * and sets the toolbar title on each resume.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding.view.RxView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MilestonesFragmentBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.util.List;

public class MilestonesFragment extends BaseFragment {
    private MilestonesFragmentBinding binding;
    private MilestonesPresenter presenter;
    private MilestonesAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = MilestonesFragmentBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter starts its query in its constructor, but results arrive on the main thread
        // after this method returns, so the adapter below is in place before setItems runs.
        presenter = new MilestonesPresenter(this);


        binding.fab.setOnClickListener(v -> presenter.onCreateMilestoneClicked());

        adapter = new MilestonesAdapter();
        LinearLayoutManager layoutMan = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutMan);
        binding.recyclerView.setAdapter(adapter);
        // Stops the list from dispatching scroll events to a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        // Replaces the true set in onCreateView, so only the baby variant shows the menu and
        // receives onCreateOptionsMenu.
        setHasOptionsMenu(DerivateConfigHelper.getCurrentAppDerivate() == AppDerivate.BABY);

        // Each global layout maps to the container height, and distinctUntilChanged applies
        // padding only on a change; heights 0, 150, 150 pad twice. bindToLifecycle ends the stream
        // with the fragment.
        RxView.globalLayouts(binding.adViewContainer)
                .compose(bindToLifecycle())
                .map(v -> binding.adViewContainer.getHeight())
                .distinctUntilChanged()
                .doOnNext(height -> ViewUtils.adjustRecyclerViewPaddingForAd(binding.recyclerView, height))
                .subscribe(RxObservers.ignore());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();

        // Content is tracked only while getUserVisibleHint reports the fragment as visible.
        if (getUserVisibleHint()) {
            TrackingUtils.trackContent(DerivateConfigHelper.getCurrentAppSubDerivate());
        }
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
        configureToolbar();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_baby, menu);
        MenuUtils.prepareMainMenu(getContext(), menu);

        // Each item routes to the presenter, which always returns true, so the click counts as
        // handled.
        for (int i =0;i<menu.size();i++){
            menu.getItem(i).setOnMenuItemClickListener(item -> presenter.onMenuItemClicked(item.getItemId()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void trackScreen() {
        super.trackScreen();
        TrackingUtils.trackScreen(Screens.milestone());
    }

    protected void setItems(List<MilestoneEntry> milestoneList){
        // The adapter still receives an empty list so old rows are cleared; note that it sorts
        // this list in place.
        binding.emptyView.setVisibility(milestoneList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.timeline.setVisibility(milestoneList.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(milestoneList);
    }

    private void configureToolbar() {
        // With no toolbar layouter, configuration is skipped.
        if (mToolbarLayouter != null) {
            mToolbarLayouter.hideToolbarImageView();
            mToolbarLayouter.setToolbarTitle(getString(R.string.milestones_title));
        }
    }
}
