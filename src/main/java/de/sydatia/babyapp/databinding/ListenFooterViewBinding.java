/*
 * Binds the listen_footer_view layout: a LinearLayout root holding one ImageView, exposed as
 * emsAdView. Both inflate overloads inflate the layout, can attach it to a parent and hand the
 * root to bind. bind either finds that view by id or throws an exception naming it.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ListenFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emsAdView;

  private ListenFooterViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emsAdView) {
    this.rootView = rootView;
    this.emsAdView = emsAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.listen_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup can fail, so the id at the break is always R.id.emsAdView.
    missingId: {
      id = R.id.emsAdView;
      ImageView emsAdView = ViewBindings.findChildViewById(rootView, id);
      if (emsAdView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListenFooterViewBinding((LinearLayout) rootView, emsAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
