/*
 * Binds the milestone_item layout: a LinearLayout root with three text views, four image views and
 * one FrameLayout reached through fields. inflate builds R.layout.milestone_item, optionally adds
 * it to a parent, and passes it to bind. bind also works on a tree inflated elsewhere, and it
 * throws for the first of the eight ids that is not found.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class MilestoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.day is a TextView in this layout but an ImageView in MilestoneMonthItemBinding, so each
   * binding must be given only a tree from its own layout.
   */
  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icFullscreen;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the call at the end of bind, because the four ImageView parameters
   * could be swapped without a compile error.
   */
  private MilestoneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull ImageView icEdit, @NonNull ImageView icFullscreen, @NonNull ImageView icShare,
      @NonNull ImageView image, @NonNull FrameLayout imageLayout, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.day = day;
    this.icEdit = icEdit;
    this.icFullscreen = icFullscreen;
    this.icShare = icShare;
    this.image = image;
    this.imageLayout = imageLayout;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params for that parent, while
    // actual attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.milestone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a tree with day, ic_edit and ic_fullscreen but no ic_share leaves the block with id
    // equal to R.id.ic_share. The error names ic_share even if image or text are missing too.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_fullscreen;
      ImageView icFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (icFullscreen == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eight ids resolve; a root other than a LinearLayout throws
      // ClassCastException here.
      return new MilestoneItemBinding((LinearLayout) rootView, day, icEdit, icFullscreen, icShare,
          image, imageLayout, text, title);
    }
    // Only reached after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
