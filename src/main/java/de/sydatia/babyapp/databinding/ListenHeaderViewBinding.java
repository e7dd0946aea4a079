/*
 * Binds the listen_header_view layout, which exposes no child views, only its LinearLayout root.
 * The inflate overloads end in bind, which only checks for null and casts.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;

public final class ListenHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListenHeaderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of the parent; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listen_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenHeaderViewBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is the only way a null root gets rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ListenHeaderViewBinding((LinearLayout) rootView);
  }
}
