/*
 * Screen for creating or editing one milestone entry. onCreate unpacks Args from the intent and
 * hands them to the presenter, which loads or builds the entry and calls back initView and
 * initInputFields to wire the buttons and fill the fields. The presenter pushes later changes
 * through setDate and setMilestoneImageUri, which keep the date and imageUri fields in step with
 * what is shown. The confirm button copies those fields into the entry before the presenter saves
 * it.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.MilestoneCreateEntryActivityBinding;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.ui.views.NoEmptyLinesTextWatcher;
import de.sydatia.babyapp.ui.widget_feeding.FeedingWidgetViewManager;
import de.sydatia.babyapp.utils.Arguments;
import de.sydatia.babyapp.utils.DialogUtil;
import de.sydatia.babyapp.utils.PermissionUtil;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class CreateMilestoneEntryActivity extends BaseActivity implements SelectPictureResponseDelegate.OnPictureSelectedListener {

  private CreateMilestoneEntryPresenter presenter;

  /**
   * Shows a two-digit day, a dot, the full month name and a four-digit year.
   */
  private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd. MMMM yyyy");

  /**
   * Date chosen or loaded so far. It stays null until setDate runs, and while it is null the
   * confirm button does nothing.
   */
  LocalDate date;

  /**
   * Empty means no image. The value survives a second initView call, so a picture the user picked
   * wins over the stored one.
   */
  String imageUri = "";

  private MilestoneCreateEntryActivityBinding binding;

  private Args args;

  /**
   * The Args go into the extras through toBundle, and onCreate reads them back with
   * Arguments.fromBundle.
   */
  public static Intent newIntent(Context context, String milestoneIdentifier, String title) {
    Intent intent = new Intent(context, CreateMilestoneEntryActivity.class);
    Args args = Args.create(milestoneIdentifier, title);
    intent.putExtras(args.toBundle());
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = MilestoneCreateEntryActivityBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.toolbar.setNavigationOnClickListener(v -> finish());

    presenter = new CreateMilestoneEntryPresenter(this);

    // The cast assumes the extras were built by newIntent.
    args = (Args) Arguments.fromBundle(getIntent().getExtras());

    // The entry loads asynchronously, and initView and initInputFields run later on the main
    // thread. That is why binding and args must already be set at this point.
    presenter.initWithArgs(args);

    FeedingWidgetViewManager.bind(this);
  }

  @Override protected void onResume() {
    super.onResume();
    TrackingUtils.trackScreen(Screens.milestoneForm());
    TrackingUtils.trackContent(DerivateConfigHelper.getCurrentAppSubDerivate());
  }

  /**
   * The title and note are filled only while their views are still empty, so text already in them
   * is not overwritten.
   */
  protected void initView(MilestoneEntry entry) {
    NoEmptyLinesTextWatcher.init(binding.noteEditText);

    if (TextUtils.isEmpty(binding.milestoneTitle.getText())) {
      binding.milestoneTitle.setText(entry.getTitle());
    }

    if (TextUtils.isEmpty(binding.noteEditText.getText())) {
      binding.noteEditText.setText(entry.getNote());
    }
    // Together with the unlimited line count, this lets the note wrap and grow instead of
    // scrolling sideways.
    binding.noteEditText.setHorizontallyScrolling(false);
    binding.noteEditText.setMaxLines(Integer.MAX_VALUE);

    // Only custom milestones take their title from the edit text. The title is copied before the
    // date check, and a click with no date is ignored without feedback.
    binding.confirmButton.setOnClickListener(view -> {
      if (presenter.isCustomMilestone(entry)) {
        entry.setTitle(binding.milestoneTitleEditText.getText().toString());
      }
      if (date == null) {
        return;
      }
      entry.setDate(date);
      entry.setNote(binding.noteEditText.getText().toString());
      entry.setImageUrl(imageUri);
      entry.setDerivate(DerivateConfigHelper.getCurrentAppSubDerivate().name());
      presenter.onSaveButtonClicked(entry);
    });

    binding.deleteButton.setOnClickListener(view -> presenter.onDeleteButtonClicked(entry));

    binding.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // If the camera permission is missing, a rationale dialog comes first when the system asks
        // for one; otherwise the request goes out directly.
        if (PermissionUtil.isCameraPermissionGranted(getBaseContext())) {
          presenter.onTakePhotoButtonClicked();
        } else {
          if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            DialogUtil.showDialog(CreateMilestoneEntryActivity.this,
                R.string.permissions_allow_camera_access_title, R.string.permissions_allow_camera_access_description,
                (d, w) -> requestPermissions());
          } else {
            requestPermissions();
          }
        }
      }
    });

    binding.btnGallery.setOnClickListener(view -> {
      presenter.onGalleryButtonClicked();
    });
    binding.deletePhoto.setOnClickListener(view -> presenter.onDeletePhotoButtonClicked());

    //Set the existing image either from already choosen by the user or the one that is already in the db
    if (!TextUtils.isEmpty(imageUri)) {
      setMilestoneImageUri(imageUri);
    } else {
      setMilestoneImageUri(entry.getImageUrl());
    }
  }

  private void requestPermissions() {
    ActivityCompat.requestPermissions(this, new String[] {
        Manifest.permission.CAMERA, Manifest.permission.CAMERA
    }, 1);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // This checks the current grant state rather than grantResults, so the camera opens after any
    // request result while the permission is held.
    if (PermissionUtil.isCameraPermissionGranted(getBaseContext())) {
      presenter.onTakePhotoButtonClicked();
    }
  }

  /**
   * Custom milestones get an editable title with the caret at the end, the keyboard shown and, for
   * new entries, the passed title as a hint. Other milestones show their fixed title.
   */
  protected void initInputFields(MilestoneEntry entry, boolean newEntry) {
    //Input Title
    if (presenter.isCustomMilestone(entry)) {
      binding.milestoneTitle.setVisibility(View.GONE);
      if (TextUtils.isEmpty(binding.milestoneTitleEditText.getText())) {
        binding.milestoneTitleEditText.setText(entry.getTitle());
        binding.milestoneTitleEditText.setSelection(binding.milestoneTitleEditText.getText().toString().length());
      }
      if (newEntry && !TextUtils.isEmpty(args.milestoneTitle())) {
        binding.milestoneTitleEditText.setHint(args.milestoneTitle());
      }
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(binding.milestoneTitleEditText, InputMethodManager.SHOW_IMPLICIT);
      binding.milestoneTitleEditText.requestFocus();
    } else {
      binding.milestoneTitleEditText.setVisibility(View.GONE);
      binding.milestoneTitle.setText(entry.getTitle());
    }

    //DatePicker

    Runnable showDatePicker = () -> {
      // The picker always opens on today, not on the date already chosen.
      LocalDate now = LocalDate.now();
      DatePickerDialog datePickerDialog = new DatePickerDialog(CreateMilestoneEntryActivity.this,
          (datePicker, year, monthOfYear, dayOfMonth) -> {
            // DatePickerDialog months start at 0 while LocalDate months start at 1. Picking the
            // third month gives monthOfYear 2, which becomes month 3 here, matching the minus 1
            // used when the picker opens.
            LocalDate value = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
            presenter.onDateSelected(value);
          },
          now.getYear(),
          now.getMonthValue() - 1,
          now.getDayOfMonth());
      datePickerDialog.show();
    };

    // With no input type the keyboard stays closed, and the date changes only through the picker
    // opened from the container.
    binding.dateEditText.setInputType(InputType.TYPE_NULL);
    binding.dateInputContainer.setOnClickListener(view -> showDatePicker.run());

    // A date already chosen during this screen's life takes precedence over the entry's stored
    // date.
    if (date != null) {
      setDate(date);
    } else {
      setDate(entry.getDate());
    }
  }

  /**
   * The date must not be null, because formatting it would throw.
   */
  protected void setDate(LocalDate date) {
    this.date = date;
    binding.dateEditText.setText(date.format(dateTimeFormatter));
  }

  protected void setMilestoneImageUri(String imageUri) {
    this.imageUri = imageUri;
    // Null or empty hides the photo preview, shows the selector and clears the image view.
    boolean hasImage = !TextUtils.isEmpty(imageUri);
    binding.selectedPhotoLayout.setVisibility(hasImage ? View.VISIBLE : View.GONE);
    binding.selectPhotoLayout.setVisibility(hasImage ? View.GONE : View.VISIBLE);
    if (hasImage) {
      // A width of 0 lets Picasso scale the image to the fixed height while keeping its aspect
      // ratio.
      App.component().picasso().load(imageUri)
          .resize(0, getResources().getDimensionPixelSize(R.dimen.milestone_create_entry_photo_height))
          .into(binding.photo);
    } else {
      binding.photo.setImageDrawable(null);
    }
  }

  @Override
  public void onPictureSelected(Uri uri) {
    // The presenter copies the picture before it is shown.
    presenter.onPictureSelected(uri);
  }

  /**
   * The two values passed to this screen; create returns the parcelable implementation.
   */
  protected static abstract class Args extends Arguments {

    public static Args create(String milestoneIdentifier, String title) {
      return new AutoValue_CreateMilestoneEntryActivity_Args(milestoneIdentifier, title);
    }

    abstract String milestoneIdentifier();

    abstract String milestoneTitle();
  }
}
