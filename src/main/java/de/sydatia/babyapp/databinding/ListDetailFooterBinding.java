/*
 * Binds the list_detail_footer layout: a LinearLayout root holding an EditText. inflate builds the
 * tree, can attach it to a parent and passes the root to bind. bind looks up only et_list_item and
 * exposes the root a second time as listFooter.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ListDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etListItem;

  @NonNull
  public final LinearLayout listFooter;

  private ListDetailFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText etListItem,
      @NonNull LinearLayout listFooter) {
    this.rootView = rootView;
    this.etListItem = etListItem;
    this.listFooter = listFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup can fail here, so a thrown message always names et_list_item.
    missingId: {
      id = R.id.et_list_item;
      EditText etListItem = ViewBindings.findChildViewById(rootView, id);
      if (etListItem == null) {
        break missingId;
      }

      // listFooter is the root view itself, so it has no lookup and no missing-id case; getRoot
      // and listFooter return the same object.
      LinearLayout listFooter = (LinearLayout) rootView;

      return new ListDetailFooterBinding((LinearLayout) rootView, etListItem, listFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
