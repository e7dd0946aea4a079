/*
 * Loads the milestone entries stored for the current app sub-variant and hands them to the
 * fragment, and handles the fragment's menu and add-button clicks. The query starts as soon as the
 * presenter is constructed, so the fragment creates it only once its views exist.
 */
package de.sydatia.babyapp.ui.milestones.timeline;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.views.MenuUtils;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MilestonesPresenter {

  private MilestonesFragment view;

  MilestonesPresenter(MilestonesFragment view) {
    this.view = view;
    init();
  }

  private void init() {
    // The filter compares the sub-variant's enum name with the app_derivate column.
    String appSubDerivate = DerivateConfigHelper.getCurrentAppSubDerivate().name();
    // Queries on the io scheduler and delivers on the main thread because setItems touches views;
    // bindToLifecycle stops delivery once the fragment's lifecycle ends.
    RxDBFlow.query(
            MilestoneEntry.class,
            () ->
                SQLite.select()
                    .from(MilestoneEntry.class)
                    .where(MilestoneEntry_Table.app_derivate.eq(appSubDerivate))
                    .queryList())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view.bindToLifecycle())
        .doOnNext(items -> view.setItems(items))
        .subscribe(RxObservers.log());
  }

  boolean onMenuItemClicked(int menuItemId) {
    MenuUtils.onToolbarItemClicked(view.getContext(), menuItemId);
    return true;
  }

  void onCreateMilestoneClicked() {
    view.startActivity(CreateMilestoneChooserActivity.newIntent(view.getContext()));
  }
}
