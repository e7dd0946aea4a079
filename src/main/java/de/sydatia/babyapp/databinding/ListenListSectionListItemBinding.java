/*
 * Binds the listen_list_section_list_item layout: a LinearLayout root holding a CheckBox, an
 * EditText and a TextView, exposed as cbSectionHeader1, etEnrty and tvSectionHeader1. inflate
 * builds the tree, can attach it to a parent and hands the root to bind. bind looks up the three
 * views in order and either builds the holder or throws an exception naming the first id it could
 * not find.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ListenListSectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSectionHeader1;

  @NonNull
  public final EditText etEnrty;

  @NonNull
  public final TextView tvSectionHeader1;

  private ListenListSectionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSectionHeader1, @NonNull EditText etEnrty,
      @NonNull TextView tvSectionHeader1) {
    this.rootView = rootView;
    this.cbSectionHeader1 = cbSectionHeader1;
    this.etEnrty = etEnrty;
    this.tvSectionHeader1 = tvSectionHeader1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListenListSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListenListSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root instead of the parent; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.listen_list_section_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListenListSectionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run cb_section_header_1, then et_enrty, then tv_section_header_1. If the checkbox is
    // found but the other two are missing, id is R.id.et_enrty at the break, so only et_enrty is
    // reported.
    missingId: {
      id = R.id.cb_section_header_1;
      CheckBox cbSectionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (cbSectionHeader1 == null) {
        break missingId;
      }

      id = R.id.et_enrty;
      EditText etEnrty = ViewBindings.findChildViewById(rootView, id);
      if (etEnrty == null) {
        break missingId;
      }

      // ListenListSectionHeaderBinding looks up the same id constant, but each bind searches under
      // its own root view, so the two layouts never resolve each other's views.
      id = R.id.tv_section_header_1;
      TextView tvSectionHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionHeader1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListenListSectionListItemBinding((LinearLayout) rootView, cbSectionHeader1,
          etEnrty, tvSectionHeader1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
