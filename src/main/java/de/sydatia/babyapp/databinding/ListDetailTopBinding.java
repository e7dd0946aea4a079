/*
 * Binds the list_detail_top layout: a LinearLayout root holding one TextView, exposed as
 * listDetailTopTitle. Both inflate overloads inflate the layout, can attach it to a parent and
 * pass the root to bind. bind either finds the title or throws an exception naming its id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ListDetailTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listDetailTopTitle;

  private ListDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listDetailTopTitle) {
    this.rootView = rootView;
    this.listDetailTopTitle = listDetailTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the id at the break is always R.id.list_detail_top_title, so that is
    // the only name the exception can report.
    missingId: {
      id = R.id.list_detail_top_title;
      TextView listDetailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (listDetailTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListDetailTopBinding((LinearLayout) rootView, listDetailTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
