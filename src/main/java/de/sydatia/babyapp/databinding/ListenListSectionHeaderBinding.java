/*
 * Binds the listen_list_section_header layout: a LinearLayout root holding two TextViews, exposed
 * as tvSectionHeader1 and tvSectionHeader2. Both inflate overloads inflate the layout, can attach
 * it to a parent and pass the root to bind. bind looks up the two views in a fixed order and
 * either builds the holder or throws an exception naming the first missing id.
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

public final class ListenListSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSectionHeader1;

  @NonNull
  public final TextView tvSectionHeader2;

  private ListenListSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSectionHeader1, @NonNull TextView tvSectionHeader2) {
    this.rootView = rootView;
    this.tvSectionHeader1 = tvSectionHeader1;
    this.tvSectionHeader2 = tvSectionHeader2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listen_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenListSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tv_section_header_1 is present but tv_section_header_2 is not, the block
    // exits with id equal to R.id.tv_section_header_2, and getResourceName turns it into the full
    // resource name in the message.
    missingId: {
      id = R.id.tv_section_header_1;
      TextView tvSectionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_section_header_2;
      TextView tvSectionHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ListenListSectionHeaderBinding((LinearLayout) rootView, tvSectionHeader1,
          tvSectionHeader2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
