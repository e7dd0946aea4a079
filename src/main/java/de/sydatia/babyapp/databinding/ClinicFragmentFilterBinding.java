/*
 * Holds typed references to the views of the clinic_fragment_filter layout, whose root is a
 * RelativeLayout. inflate always goes through bind, which resolves the root and five required
 * children and then builds an instance. If a child is missing, bind throws a NullPointerException
 * naming the first missing id. The root is exposed twice: as the clinicFragmentFilter field and
 * through getRoot.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ClinicFragmentFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout clinicFragmentFilter;

  @NonNull
  public final RelativeLayout clinicFragmentFilterHeader;

  @NonNull
  public final Button clinicFragmentFilterHeaderButton;

  @NonNull
  public final TextView clinicFragmentFilterHeaderTextView;

  @NonNull
  public final RelativeLayout filterDetailContainer;

  @NonNull
  public final ListView lvFilter;

  /**
   * Private, so instances only come from bind after every child has been found non-null.
   */
  private ClinicFragmentFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clinicFragmentFilter,
      @NonNull RelativeLayout clinicFragmentFilterHeader,
      @NonNull Button clinicFragmentFilterHeaderButton,
      @NonNull TextView clinicFragmentFilterHeaderTextView,
      @NonNull RelativeLayout filterDetailContainer, @NonNull ListView lvFilter) {
    this.rootView = rootView;
    this.clinicFragmentFilter = clinicFragmentFilter;
    this.clinicFragmentFilterHeader = clinicFragmentFilterHeader;
    this.clinicFragmentFilterHeaderButton = clinicFragmentFilterHeaderButton;
    this.clinicFragmentFilterHeaderTextView = clinicFragmentFilterHeaderTextView;
    this.filterDetailContainer = filterDetailContainer;
    this.lvFilter = lvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards, so the value passed to bind is
    // always this layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clinic_fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicFragmentFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The root needs no lookup and cannot be missing, but a root that is not a RelativeLayout
      // fails here with ClassCastException before any child is checked.
      RelativeLayout clinicFragmentFilter = (RelativeLayout) rootView;

      id = R.id.clinic_fragment_filter_header;
      // Each result is assigned to its declared type, so a view with a matching id but another
      // class throws ClassCastException rather than being reported as missing.
      RelativeLayout clinicFragmentFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentFilterHeader == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_filter_header_button;
      Button clinicFragmentFilterHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentFilterHeaderButton == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_filter_header_text_view;
      TextView clinicFragmentFilterHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentFilterHeaderTextView == null) {
        break missingId;
      }

      id = R.id.filter_detail_container;
      RelativeLayout filterDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterDetailContainer == null) {
        break missingId;
      }

      id = R.id.lv_filter;
      ListView lvFilter = ViewBindings.findChildViewById(rootView, id);
      if (lvFilter == null) {
        break missingId;
      }

      // Only reached after all five child lookups succeed; rootView is cast again for the private
      // root field, giving the same object as clinicFragmentFilter.
      return new ClinicFragmentFilterBinding((RelativeLayout) rootView, clinicFragmentFilter,
          clinicFragmentFilterHeader, clinicFragmentFilterHeaderButton,
          clinicFragmentFilterHeaderTextView, filterDetailContainer, lvFilter);
    }
    // id holds the constant of the lookup that failed, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
