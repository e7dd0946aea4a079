/*
 * Drives the milestone entry screen. It loads the entry by identifier off the main thread, builds
 * a fresh one when none exists and calls the activity back to fill its views. Saving checks the
 * title, tracks new entries, stores the entry, then opens the milestones tab or finishes with
 * RESULT_OK. Picked pictures are copied into app storage and their new uri is sent to the view.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.FileUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

class CreateMilestoneEntryPresenter implements SelectPictureResponseDelegate.OnPictureSelectedListener {

  /**
   * The activity also serves as the context for toasts, dialogs and started intents.
   */
  private CreateMilestoneEntryActivity view;

  CreateMilestoneEntryPresenter(CreateMilestoneEntryActivity view) {
    this.view = view;
  }

  void initWithArgs(CreateMilestoneEntryActivity.Args args) {
    // The query runs on the io scheduler and results arrive on the main thread. bindToLifecycle
    // stops delivery once the activity's lifecycle ends.
    Observable.fromCallable(
        () -> SQLite.select().from(MilestoneEntry.class)
            .where(MilestoneEntry_Table.identifier.eq(args.milestoneIdentifier()))
            .querySingle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(view.<MilestoneEntry>bindToLifecycle())
        .doOnNext(entity -> {
          // querySingle yields null when no row has this identifier, which marks a new entry.
          boolean newEntry = entity == null;
          if (entity == null) {
            entity = new MilestoneEntry();
            String milestoneIdentifier = args.milestoneIdentifier();
            //If custom add timestamp as milestoneIdentifier to allow multiple custom milestones
            if (milestoneIdentifier.equals("CUSTOM_MILESTONE")) {
              // The base id gets the current millisecond count appended, so with a count of 12345
              // it becomes CUSTOM_MILESTONE12345.
              milestoneIdentifier = milestoneIdentifier + System.currentTimeMillis();
            }
            entity.setMilestoneIdentifier(milestoneIdentifier);
            entity.setDate(LocalDate.now());
            entity.setDerivate(DerivateConfigHelper.getCurrentAppSubDerivate().name());
            // Custom entries start without a title, so the user must type one before saving
            // succeeds.
            if (!isCustomMilestone(entity)) {
              entity.setTitle(args.milestoneTitle());
            }
          }

          view.initView(entity);
          view.initInputFields(entity, newEntry);
        }).subscribe(RxObservers.log());
  }

  boolean isCustomMilestone(MilestoneEntry entry) {
    // A prefix match, so it also covers the timestamped custom identifiers.
    return entry.getMilestoneIdentifier().startsWith("CUSTOM_MILESTONE");
  }

  void onDateSelected(LocalDate value) {
    view.setDate(value);
  }

  void onTakePhotoButtonClicked() {
    SelectPictureResponseDelegate.takePicture(view, null);
  }

  void onGalleryButtonClicked() {
    SelectPictureResponseDelegate.selectPicture(view, null);
  }

  void onDeleteButtonClicked(MilestoneEntry entry) {
    // Deletion happens right away, with no confirmation.
    entry.delete();
    Toast.makeText(view, R.string.milestone_create_delete_success, Toast.LENGTH_LONG).show();
    view.finish();
  }

  void onSaveButtonClicked(MilestoneEntry entry) {
    // An empty title shows a dialog and nothing is saved.
    if (TextUtils.isEmpty(entry.getTitle())) {
      new AlertDialog.Builder(view)
          .setMessage(R.string.milestone_create_error_title)
          .setNeutralButton(R.string.milestone_create_error_title_ok, null)
          .show();
      return;
    }

    if (!entry.exists()) {
      TrackingUtils.trackEvent(TrackingEvents.newMilestoneSet(entry.getMilestoneIdentifier(),
          DateUtils.getTimeIntervalOfDate(entry.getDate(), de.sydatia.babyapp.utils.derivate.DerivateConfigHelper.getCurrentAppDerivate())));
    }

    // exists must be read before save, because afterwards it is true; the saved flag then picks
    // the navigation.
    boolean existedBeforeSave = entry.exists();
    entry.save();

    Toast.makeText(view, R.string.milestone_create_success, Toast.LENGTH_LONG).show();

    // The badge update runs without waiting, and any error is only logged.
    App.component()
        .data().updateBadgeForAddedMilestone(entry)
        .subscribe(RxObservers.log());

    if (!existedBeforeSave) { // new entry: switch to the milestones tab
      Intent intent = MainActivity.newIntent(view, MainActivity.Args.StartTab.MILESTONES);
      view.startActivity(intent);
    } else {
      // When editing, the caller receives RESULT_OK and this screen closes.
      view.setResult(Activity.RESULT_OK);
      view.finish();
    }
  }

  void onDeletePhotoButtonClicked() {
    view.setMilestoneImageUri("");
  }

  @Override
  public void onPictureSelected(Uri uri) {
    Timber.d("onPictureSelected: %s", uri);

    // The file is copied on the io scheduler with a .jpg suffix, and the view then gets the copy's
    // uri. The saved entry therefore points at the internal copy, not at the picked source.
    FileUtils.copyToInternalStorageUri(uri, App.instance().getFilesDir(), ".jpg")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(destUri -> view.setMilestoneImageUri(destUri.toString()))
        .subscribe(RxObservers.report());
  }
}
