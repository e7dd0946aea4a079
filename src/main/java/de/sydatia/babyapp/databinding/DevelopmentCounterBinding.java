/*
 * Binds the development_counter card: a CardView root with an image and a title text, found under
 * the ids development_counter_image_view and development_counter_title. inflate creates the layout
 * unattached, adds it to the parent on request, and binds the root. bind looks up the image first
 * and the title second and throws a NullPointerException naming the first id not found. Otherwise
 * it casts the root to CardView and returns the binding.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class DevelopmentCounterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView developmentCounterImageView;

  @NonNull
  public final TextView developmentCounterTitle;

  private DevelopmentCounterBinding(@NonNull CardView rootView,
      @NonNull ImageView developmentCounterImageView, @NonNull TextView developmentCounterTitle) {
    this.rootView = rootView;
    this.developmentCounterImageView = developmentCounterImageView;
    this.developmentCounterTitle = developmentCounterTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.development_counter, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is checked first, so with both views missing the exception names
      // development_counter_image_view.
      id = R.id.development_counter_image_view;
      ImageView developmentCounterImageView = ViewBindings.findChildViewById(rootView, id);
      if (developmentCounterImageView == null) {
        break missingId;
      }

      id = R.id.development_counter_title;
      TextView developmentCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (developmentCounterTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new DevelopmentCounterBinding((CardView) rootView, developmentCounterImageView,
          developmentCounterTitle);
    }
    // id still holds the id that failed, since each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
