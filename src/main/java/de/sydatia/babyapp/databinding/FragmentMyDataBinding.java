/*
 * Wraps the fragment_my_data layout: a LinearLayout root with an ad slot view, a notes header, a
 * MyEditText notes field, a ScrollView and two FrameLayouts for the weight and waist circumference
 * charts. Both inflate paths end in bind. bind checks six ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. A returned instance therefore has all
 * six fields set.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.views.MyEditText;

public final class FragmentMyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so a view of any class under emsAdView satisfies the
   * lookup. Code that needs a specific type must cast it.
   */
  @NonNull
  public final View emsAdView;

  @NonNull
  public final TextView fragmentMyDataNotesHeader;

  /**
   * MyEditText is an app view class. The view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyEditText fragmentMyDataNotesTextEdit;

  @NonNull
  public final ScrollView fragmentMyDataScrollview;

  /**
   * Both chart FrameLayouts are bound only as containers, and this class adds nothing to them.
   */
  @NonNull
  public final FrameLayout fragmentMyDataWaistCircumferenceChart;

  @NonNull
  public final FrameLayout fragmentMyDataWeightChart;

  private FragmentMyDataBinding(@NonNull LinearLayout rootView, @NonNull View emsAdView,
      @NonNull TextView fragmentMyDataNotesHeader,
      @NonNull MyEditText fragmentMyDataNotesTextEdit, @NonNull ScrollView fragmentMyDataScrollview,
      @NonNull FrameLayout fragmentMyDataWaistCircumferenceChart,
      @NonNull FrameLayout fragmentMyDataWeightChart) {
    this.rootView = rootView;
    this.emsAdView = emsAdView;
    this.fragmentMyDataNotesHeader = fragmentMyDataNotesHeader;
    this.fragmentMyDataNotesTextEdit = fragmentMyDataNotesTextEdit;
    this.fragmentMyDataScrollview = fragmentMyDataScrollview;
    this.fragmentMyDataWaistCircumferenceChart = fragmentMyDataWaistCircumferenceChart;
    this.fragmentMyDataWeightChart = fragmentMyDataWeightChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is created detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added manually, so bind always sees the LinearLayout
    // root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDataBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for error reporting. For example, if both emsAdView and the weight chart
    // are missing, the message names emsAdView because it is checked first.
    missingId: {
      id = R.id.emsAdView;
      // No type check applies here beyond View, so only absence of the id can fail this step.
      View emsAdView = ViewBindings.findChildViewById(rootView, id);
      if (emsAdView == null) {
        break missingId;
      }

      id = R.id.fragment_my_data_notes_header;
      TextView fragmentMyDataNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDataNotesHeader == null) {
        break missingId;
      }

      id = R.id.fragment_my_data_notes_text_edit;
      MyEditText fragmentMyDataNotesTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDataNotesTextEdit == null) {
        break missingId;
      }

      id = R.id.fragment_my_data_scrollview;
      ScrollView fragmentMyDataScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDataScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_my_data_waist_circumference_chart;
      FrameLayout fragmentMyDataWaistCircumferenceChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDataWaistCircumferenceChart == null) {
        break missingId;
      }

      id = R.id.fragment_my_data_weight_chart;
      FrameLayout fragmentMyDataWeightChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDataWeightChart == null) {
        break missingId;
      }

      // This runs only after all six lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new FragmentMyDataBinding((LinearLayout) rootView, emsAdView,
          fragmentMyDataNotesHeader, fragmentMyDataNotesTextEdit, fragmentMyDataScrollview,
          fragmentMyDataWaistCircumferenceChart, fragmentMyDataWeightChart);
    }
    // id still holds the value set just before the failed lookup, and that value becomes the
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
