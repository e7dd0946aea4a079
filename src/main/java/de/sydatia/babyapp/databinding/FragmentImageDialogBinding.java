/*
 * Wraps the fragment_image_dialog layout: a RelativeLayout root holding a close ImageButton and an
 * ImageView. Both inflate paths end in bind. bind requires both children and otherwise throws
 * NullPointerException naming the first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FragmentImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton fragmentImageDialogClose;

  @NonNull
  public final ImageView fragmentImageDialogImageView;

  private FragmentImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton fragmentImageDialogClose,
      @NonNull ImageView fragmentImageDialogImageView) {
    this.rootView = rootView;
    this.fragmentImageDialogClose = fragmentImageDialogClose;
    this.fragmentImageDialogImageView = fragmentImageDialogImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the views without a container, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the
    // RelativeLayout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first. If both children are missing, the message names
    // fragment_image_dialog_close.
    missingId: {
      id = R.id.fragment_image_dialog_close;
      ImageButton fragmentImageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDialogClose == null) {
        break missingId;
      }

      id = R.id.fragment_image_dialog_image_view;
      ImageView fragmentImageDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageDialogImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentImageDialogBinding((RelativeLayout) rootView, fragmentImageDialogClose,
          fragmentImageDialogImageView);
    }
    // This is reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
