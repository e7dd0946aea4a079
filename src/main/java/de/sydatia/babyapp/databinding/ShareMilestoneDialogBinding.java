/*
 * Binds share_milestone_dialog, a LinearLayout with two Buttons, cancel and positive. inflate
 * creates the layout detached unless attachToParent is set. bind then finds both buttons by id and
 * throws a NullPointerException naming the missing one if either lookup fails.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * Binding for share_milestone_dialog, the hint shown before an e-card may be shared, with its two
 * buttons.
 */
public final class ShareMilestoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are required; bind fails rather than leave either one null.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button positive;

  private ShareMilestoneDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button positive) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.positive = positive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMilestoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMilestoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the LinearLayout root comes back, not the parent.
    View root = inflater.inflate(R.layout.share_milestone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMilestoneDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cancel is looked up before positive, so when both are missing the message names cancel.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ShareMilestoneDialogBinding((LinearLayout) rootView, cancel, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
