/*
 * Holds typed references to the views of the clinic_fragment_filter_description layout, whose root
 * is a RelativeLayout with seven required children. Both inflate overloads hand the inflated root
 * to bind. bind looks up each child in field order and builds the private instance only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ClinicFragmentFilterDescriptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPointDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgCover;

  /**
   * Private, so instances only come from bind after every child has been found non-null.
   */
  private ClinicFragmentFilterDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFilter, @NonNull ImageView ivFilter, @NonNull TextView tvCredits,
      @NonNull TextView tvHeader, @NonNull TextView tvPointDetail, @NonNull TextView tvTitle,
      @NonNull FrameLayout vgCover) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivFilter = ivFilter;
    this.tvCredits = tvCredits;
    this.tvHeader = tvHeader;
    this.tvPointDetail = tvPointDetail;
    this.tvTitle = tvTitle;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicFragmentFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentFilterDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards, so bind always receives this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clinic_fragment_filter_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the RelativeLayout cast runs only after all seven
   * lookups pass, so a wrong root type fails with ClassCastException at the end.
   */
  @NonNull
  public static ClinicFragmentFilterDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Order matters for error reporting: if cb_filter and tv_title are both absent, the first
    // lookup breaks out and the message names cb_filter.
    missingId: {
      id = R.id.cb_filter;
      // The result is assigned to CheckBox, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-id path.
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_point_detail;
      TextView tvPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The clinic pager binding uses the same id constant; each lookup only searches its own
      // rootView, so the two layouts do not interfere.
      id = R.id.vg_cover;
      FrameLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      return new ClinicFragmentFilterDescriptionBinding((RelativeLayout) rootView, cbFilter,
          ivFilter, tvCredits, tvHeader, tvPointDetail, tvTitle, vgCover);
    }
    // id still holds the constant set just before the failed lookup, giving the full resource name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
