/*
 * Wraps the fragment_menu layout: a LinearLayout root holding one RecyclerView. The class only
 * looks up and holds that RecyclerView and sets no adapter or layout manager on it. Both inflate
 * paths end in bind, which throws NullPointerException naming the id if the RecyclerView is
 * absent.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentMenuRecyclerView;

  private FragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentMenuRecyclerView) {
    this.rootView = rootView;
    this.fragmentMenuRecyclerView = fragmentMenuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the layout root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_menu_recycler_view;
      // This is the only required child, so any failure message names fragment_menu_recycler_view.
      // A view with this id that is not a RecyclerView throws ClassCastException instead.
      RecyclerView fragmentMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMenuBinding((LinearLayout) rootView, fragmentMenuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
