/*
 * Shows the milestones a user can still record as a vertical list of tappable rows, with a sticky
 * banner ad below. The presenter loads the data and calls back into setMilestones on the main
 * thread, both at creation and on every resume. A tap on a row goes back to the presenter, which
 * opens the entry screen. When that screen returns OK, the presenter's callback closes this
 * activity.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserActivityBinding;
import de.sydatia.babyapp.databinding.CreateMilestoneChooserViewBinding;
import de.sydatia.babyapp.manager.ads.AdManager;
import de.sydatia.babyapp.manager.ads.AdManagerListener;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import io.adalliance.androidads.adslots.banner.BannerAdSlot;

import java.util.List;

public class CreateMilestoneChooserActivity extends BaseActivity implements AdManagerListener {
    private CreateMilestoneChooserActivityBinding binding;
    private CreateMilestoneChooserPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, CreateMilestoneChooserActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CreateMilestoneChooserActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar's navigation button simply closes the screen.
        binding.toolbar.setNavigationOnClickListener((v) -> finish());

        // The presenter starts a load as soon as it is constructed, so binding must already be set
        // here for setMilestones to use.
        presenter = new CreateMilestoneChooserPresenter(this);

        setupAdManager();
    }

    /**
     * The list is changed in place by the insert below, so callers must pass a mutable list.
     */
    void setMilestones(List<Milestone> milestones) {
        // setMilestones runs after every load, including each resume, so the old rows are cleared
        // first to keep them from stacking up.
        binding.content.removeAllViews();
        // A create-your-own entry is put first unless the list already starts with one, so it
        // appears exactly once at the top, even when every predefined milestone is filtered out.
        if (milestones.isEmpty() || !milestones.get(0).milestone().equals("CUSTOM_MILESTONE")) {
            milestones.add(0, Milestone.create(getString(R.string.milestone_create_own_title),
                    "CUSTOM_MILESTONE"));
        }
        for (Milestone milestone : milestones) {
            // This local binding hides the activity's field; with attachToRoot true each row is
            // added to the content container right away.
            CreateMilestoneChooserViewBinding binding = CreateMilestoneChooserViewBinding.inflate(getLayoutInflater(), this.binding.content, true);
            binding.text.setText(milestone.title());
            binding.getRoot().setOnClickListener(
                    (v) -> presenter.onMilestoneItemClicked(milestone)
            );
        }

        // Called after the rows are built, so it runs on each refresh of the list.
        FeedingWidgetViewManager.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so milestones recorded on other screens disappear from the list
        // on return.
        presenter.loadData();
        TrackingUtils.trackScreen(Screens.milestoneSelection());
        TrackingUtils.trackContent(DerivateConfigHelper.getCurrentAppSubDerivate());
    }

    private void setupAdManager() {
        AdManager adManager = new AdManager(DerivateConfigHelper.getCurrentAppSubDerivate().getAdUnitId());
        adManager.setAdManagerListener(this);
        // The banner arrives asynchronously through onAdViewLoaded and is not placed here.
        adManager.loadStickyBanner(this, 0, false, true);
    }

    @Override
    public void onAdViewLoaded(int position, BannerAdSlot bannerAdView) {
        // The loaded banner is added to the container below the content; the position argument is
        // not used.
        this.binding.createMilestoneChooserActivityStickyBannerContainer.addView(bannerAdView);
    }
}
