/*
 * Binds the development_image_card layout, a CardView wrapping one ImageView. bind performs a
 * single lookup, and inflate builds the tree, optionally attaches it, then delegates to bind.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class DevelopmentImageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView developmentImageCardImageView;

  private DevelopmentImageCardBinding(@NonNull CardView rootView,
      @NonNull ImageView developmentImageCardImageView) {
    this.rootView = rootView;
    this.developmentImageCardImageView = developmentImageCardImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.development_image_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, the card is appended after the parent's existing children. A
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentImageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because this is the only lookup, the only missing-view error this method can raise names
      // development_image_card_image_view.
      id = R.id.development_image_card_image_view;
      ImageView developmentImageCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (developmentImageCardImageView == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException rather than with the
      // missing-view message.
      return new DevelopmentImageCardBinding((CardView) rootView, developmentImageCardImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
