/*
 * Holds typed references to the views of the photo screen layout, a frame-layout root containing a
 * fullscreen icon and an image view. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which looks
 * up each child by ID and fails fast if one is absent.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ViewPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icFullscreen;

  @NonNull
  public final ImageView image;

  private ViewPhotoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icFullscreen, @NonNull ImageView image) {
    this.rootView = rootView;
    this.icFullscreen = icFullscreen;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root can be added explicitly below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.ic_fullscreen;
      ImageView icFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (icFullscreen == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type would
      // throw ClassCastException here.
      return new ViewPhotoActivityBinding((FrameLayout) rootView, icFullscreen, image);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
