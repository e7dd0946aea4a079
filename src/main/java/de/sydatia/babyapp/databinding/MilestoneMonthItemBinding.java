/*
 * Binds the milestone_month_item layout, a LinearLayout root holding an ImageView under R.id.day
 * and a TextView under R.id.title. inflate builds the layout and passes it to bind. bind looks up
 * both ids and throws NullPointerException naming the first one it cannot find.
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

public final class MilestoneMonthItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in MilestoneItemBinding, this layout's day view is an ImageView; a tree with a TextView
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView day;

  @NonNull
  public final TextView title;

  private MilestoneMonthItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView day,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.day = day;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MilestoneMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MilestoneMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.milestone_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MilestoneMonthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // day is checked first, so a tree missing both views reports day.
    missingId: {
      id = R.id.day;
      ImageView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root must be a LinearLayout for this cast.
      return new MilestoneMonthItemBinding((LinearLayout) rootView, day, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
