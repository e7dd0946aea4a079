/*
 * Binds the clinic_fragment_search_location layout: a LinearLayout root holding a Button, an
 * EditText, a ListView and a header TextView. inflate creates the tree, and bind fills all four
 * fields by id lookups under the root. Code using the binding can then reach the widgets through
 * these fields. bind returns only when all four exist; otherwise it throws a NullPointerException
 * naming the first one missing, in field order.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicFragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ListView lvSuggesions;

  @NonNull
  public final TextView tvHeader;

  private ClinicFragmentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClear, @NonNull EditText etSearchLocation,
      @NonNull ListView lvSuggesions, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearchLocation = etSearchLocation;
    this.lvSuggesions = lvSuggesions;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentSearchLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The root is then added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.clinic_fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicFragmentSearchLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first miss. If btn_clear and et_search_location exist but lv_suggesions
    // does not, the break leaves id at R.id.lv_suggesions and tv_header is never searched.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search_location;
      EditText etSearchLocation = ViewBindings.findChildViewById(rootView, R.id.et_search_location);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.lv_suggesions;
      ListView lvSuggesions = ViewBindings.findChildViewById(rootView, R.id.lv_suggesions);
      if (lvSuggesions == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all four children were
      // found.
      return new ClinicFragmentSearchLocationBinding((LinearLayout) rootView,
          btnClear, etSearchLocation, lvSuggesions, tvHeader);
    }
    // getResourceName gives the id's full package:type/entry name, so the message identifies the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
