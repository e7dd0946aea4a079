/*
 * Wraps the development_reminder_photo layout, which holds only an ImageView, so callers can reach
 * it both as the root and as photo. inflate creates and binds it, and bind wraps an ImageView that
 * already exists.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;

/**
 * Binding for a layout whose root is the photo itself. An include may give the root another id, so
 * the root is cast rather than looked up.
 */
public final class DevelopmentReminderPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView.
   */
  @NonNull
  public final ImageView photo;

  private DevelopmentReminderPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentReminderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentReminderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the ImageView itself. The parent
    // gets it afterwards by hand.
    View root = inflater.inflate(R.layout.development_reminder_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentReminderPhotoBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check is what stops a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView photo = (ImageView) rootView;

    return new DevelopmentReminderPhotoBinding((ImageView) rootView, photo);
  }
}
