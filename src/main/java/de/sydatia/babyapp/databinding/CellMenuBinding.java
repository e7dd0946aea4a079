/*
 * Binds the cell_menu layout, a LinearLayout row with an icon ImageView and a title TextView. bind
 * finds the two children by id, icon first, and throws with the missing id's name if either is
 * absent.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class CellMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by R.id.cell_menu_icon.
   */
  @NonNull
  public final ImageView cellMenuIcon;

  @NonNull
  public final TextView cellMenuTitle;

  private CellMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView cellMenuIcon,
      @NonNull TextView cellMenuTitle) {
    this.rootView = rootView;
    this.cellMenuIcon = cellMenuIcon;
    this.cellMenuTitle = cellMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the row's layout params resolve against the
   * parent while leaving the adding to the caller, as list and recycler adapters require.
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CellMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the icon lookup fails, the break leaves id at cell_menu_icon and the title is never
    // searched; if only the title is missing, its id is the one reported.
    missingId: {
      id = R.id.cell_menu_icon;
      ImageView cellMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellMenuIcon == null) {
        break missingId;
      }

      id = R.id.cell_menu_title;
      TextView cellMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellMenuTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-view error.
      return new CellMenuBinding((LinearLayout) rootView, cellMenuIcon, cellMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
