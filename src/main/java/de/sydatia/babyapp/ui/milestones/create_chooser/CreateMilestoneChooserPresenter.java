/*
 * Feeds the milestone chooser with the predefined milestones that have no stored entry yet. It
 * combines the milestone catalogue from the app's data component with all MilestoneEntry rows read
 * through DBFlow. It drops every catalogue milestone whose identifier is already used by an entry
 * and hands the rest to the activity on the main thread. A chosen milestone opens
 * CreateMilestoneEntryActivity through ActivityResponseDelegate, and a successful result closes
 * the chooser.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.ellebex.activityresponsedelegate.ActivityResponseCallback;
import de.ellebex.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CreateMilestoneChooserPresenter {
    /**
     * The presenter keeps a strong reference to its activity; its lifetime is tied to that screen.
     */
    private CreateMilestoneChooserActivity view;

    CreateMilestoneChooserPresenter(CreateMilestoneChooserActivity view) {
        this.view = view;
        // Loads once at construction; the activity's onResume starts a second load.
        loadData();
    }

    void loadData() {
        // Reads every stored milestone entry with no filter; the matching against the catalogue is
        // done in memory below.
        Observable<List<MilestoneEntry>> alreadyExistingEntriesObservable =
                RxDBFlow.query(MilestoneEntry.class, () ->
                        SQLite.select()
                                .from(MilestoneEntry.class)
                                .queryList());

        // zip pairs the first catalogue emission with the first entries emission, so the filter
        // runs only once both sources have delivered.
        Observable.zip(
                App.component().data().milestones(),
                alreadyExistingEntriesObservable, (milestones, alreadyFilledMilestones) -> {
                    // Filtering works on a copy, so the catalogue list is never changed and the
                    // loops below can iterate it while items are removed from the copy.
                    List<Milestone> filteredMilestones = new ArrayList<>(
                            milestones);
                    for (MilestoneEntry alreadyExistingEntry : alreadyFilledMilestones) {
                        for (Milestone otherMilestone : milestones) {
                            // Milestones with a null or empty identifier can never match an entry
                            // and are always kept.
                            if (TextUtils.isEmpty(otherMilestone.milestone())) {
                                continue;
                            }
                            // For example, with catalogue identifiers A, B and C and stored
                            // entries for B, only A and C remain; two entries for B just remove it
                            // twice with no effect.
                            if (otherMilestone.milestone().equals(alreadyExistingEntry.getMilestoneIdentifier()))
                                filteredMilestones.remove(otherMilestone);
                        }
                    }
                    return filteredMilestones;
                }
        )

                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(
                        (filteredMilestones) -> {
                            // setMilestones touches views, which is why the result is moved to the
                            // main thread above; the lifecycle binding ends the stream along with
                            // the activity.
                            view.setMilestones(filteredMilestones);
                        })
                .subscribe(RxObservers.log());
    }

    void onMilestoneItemClicked(Milestone milestone) {
        // Delegates to the callback class so the result can be handled after the presenter's own
        // state is gone.
        MilestoneCreatedCallback.call(this, milestone);
    }

    /**
     * ActivityResponseDelegate takes the callback as a class, not an instance, so the result
     * handling reaches the activity only through getOwner and not through presenter fields.
     */
    public static class MilestoneCreatedCallback extends ActivityResponseCallback<CreateMilestoneChooserActivity> {

        static void call(CreateMilestoneChooserPresenter presenter, Milestone milestone) {
            Intent intent = CreateMilestoneEntryActivity.newIntent(presenter.view, milestone.milestone(),
                    milestone.title());
            // The milestone's identifier and title go to the entry screen as extras; the custom
            // entry passes its CUSTOM_MILESTONE identifier the same way.
            ActivityResponseDelegate.from(presenter.view).startActivityForResult(intent, MilestoneCreatedCallback.class);
        }


        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                // An OK result means an entry was saved, so the chooser closes; cancelling leaves
                // it open, and its onResume reloads the list.
                getOwner().finish();
            }
        }
    }
}
