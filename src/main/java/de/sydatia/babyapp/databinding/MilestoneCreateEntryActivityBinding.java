/*
 * Gives typed access to the seventeen views of the milestone_create_entry_activity layout under
 * its LinearLayout root. These include text inputs, two custom layouts from the app's ui.views
 * package, buttons, image views and a Toolbar. inflate builds
 * R.layout.milestone_create_entry_activity and passes the root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks all seventeen ids in the same order as the
 * fields and constructs the binding only when each one resolves; otherwise it reports the first
 * absent id in a NullPointerException.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.views.CustomErrorDisplayTextInputLayout;
import de.sydatia.babyapp.ui.views.DisallowChildTouchFrameLayout;

public final class MilestoneCreateEntryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lookups for this field and btnTakePhoto return LinearLayouts, not Buttons, so click handling
   * attaches to the layouts themselves.
   */
  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final LinearLayout btnTakePhoto;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText dateEditText;

  /**
   * Typed as the app's DisallowChildTouchFrameLayout, so the layout must declare that class under
   * this id. A plain FrameLayout there would fail with ClassCastException at the typed assignment
   * in bind.
   */
  @NonNull
  public final DisallowChildTouchFrameLayout dateInputContainer;

  /**
   * Declared, like noteInputLayout, as CustomErrorDisplayTextInputLayout, so callers get the
   * custom type without casting.
   */
  @NonNull
  public final CustomErrorDisplayTextInputLayout dateInputLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView deletePhoto;

  @NonNull
  public final TextView milestoneTitle;

  @NonNull
  public final TextInputEditText milestoneTitleEditText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final CustomErrorDisplayTextInputLayout noteInputLayout;

  @NonNull
  public final ImageView photo;

  /**
   * Differs from selectedPhotoLayout by two letters and also in type: this one is a LinearLayout
   * and that one a FrameLayout. bind looks them up under separate ids.
   */
  @NonNull
  public final LinearLayout selectPhotoLayout;

  @NonNull
  public final FrameLayout selectedPhotoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in lookup order. This parameter list and the call at the end of bind must stay
   * in step, because several neighbouring parameters share a type and a swap would still compile.
   */
  private MilestoneCreateEntryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGallery, @NonNull LinearLayout btnTakePhoto,
      @NonNull Button confirmButton, @NonNull TextInputEditText dateEditText,
      @NonNull DisallowChildTouchFrameLayout dateInputContainer,
      @NonNull CustomErrorDisplayTextInputLayout dateInputLayout, @NonNull Button deleteButton,
      @NonNull ImageView deletePhoto, @NonNull TextView milestoneTitle,
      @NonNull TextInputEditText milestoneTitleEditText, @NonNull TextInputEditText noteEditText,
      @NonNull CustomErrorDisplayTextInputLayout noteInputLayout, @NonNull ImageView photo,
      @NonNull LinearLayout selectPhotoLayout, @NonNull FrameLayout selectedPhotoLayout,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.confirmButton = confirmButton;
    this.dateEditText = dateEditText;
    this.dateInputContainer = dateInputContainer;
    this.dateInputLayout = dateInputLayout;
    this.deleteButton = deleteButton;
    this.deletePhoto = deletePhoto;
    this.milestoneTitle = milestoneTitle;
    this.milestoneTitleEditText = milestoneTitleEditText;
    this.noteEditText = noteEditText;
    this.noteInputLayout = noteInputLayout;
    this.photo = photo;
    this.selectPhotoLayout = selectPhotoLayout;
    this.selectedPhotoLayout = selectedPhotoLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneCreateEntryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container to build the root's layout
    // params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneCreateEntryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach false, the inflater returns the new LinearLayout itself rather than
    // the parent, which bind needs for its final cast.
    View root = inflater.inflate(R.layout.milestone_create_entry_activity, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneCreateEntryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with btn_gallery and btn_take_photo present but confirmButton absent, the third
    // step breaks out with id set to R.id.confirmButton, and the fourteen later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      LinearLayout btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateInputContainer;
      DisallowChildTouchFrameLayout dateInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateInputContainer == null) {
        break missingId;
      }

      id = R.id.dateInputLayout;
      CustomErrorDisplayTextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_photo;
      ImageView deletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoto == null) {
        break missingId;
      }

      id = R.id.milestoneTitle;
      TextView milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      id = R.id.milestoneTitleEditText;
      TextInputEditText milestoneTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitleEditText == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      CustomErrorDisplayTextInputLayout noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.select_photo_layout;
      LinearLayout selectPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoLayout == null) {
        break missingId;
      }

      id = R.id.selected_photo_layout;
      FrameLayout selectedPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every field passed to the constructor is
      // non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a complete tree with another root type
      // passes every lookup and then fails with ClassCastException.
      return new MilestoneCreateEntryActivityBinding((LinearLayout) rootView, btnGallery,
          btnTakePhoto, confirmButton, dateEditText, dateInputContainer, dateInputLayout,
          deleteButton, deletePhoto, milestoneTitle, milestoneTitleEditText, noteEditText,
          noteInputLayout, photo, selectPhotoLayout, selectedPhotoLayout, title, toolbar);
    }
    // Resolves the id kept from the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
