/*
 * Binds the layout_weight_picker layout: a LinearLayout root holding two NumberPickers, exposed as
 * numberPickerGm and numberPickerKg. Both inflate overloads inflate the layout, can attach it to a
 * parent and then pass the root to bind. bind looks up the two pickers in a fixed order and either
 * returns the holder or throws an exception naming the first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class LayoutWeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPickerGm;

  @NonNull
  public final NumberPicker numberPickerKg;

  private LayoutWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPickerGm, @NonNull NumberPicker numberPickerKg) {
    this.rootView = rootView;
    this.numberPickerGm = numberPickerGm;
    this.numberPickerKg = numberPickerKg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // number_picker_gm is checked first, so if both pickers are missing only number_picker_gm is
    // reported; if only number_picker_kg is missing, id holds R.id.number_picker_kg at the break.
    missingId: {
      id = R.id.number_picker_gm;
      NumberPicker numberPickerGm = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerGm == null) {
        break missingId;
      }

      id = R.id.number_picker_kg;
      NumberPicker numberPickerKg = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerKg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutWeightPickerBinding((LinearLayout) rootView, numberPickerGm,
          numberPickerKg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
