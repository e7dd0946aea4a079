/*
 * Wraps the fragment_chart layout's ten named children in typed fields. Six belong to the
 * current_values_bar group (five TextViews and an icon), one is a WebView, and three belong to the
 * selected_value_circle group. Callers inflate through either inflate overload or hand an existing
 * root to bind. bind looks the children up in a fixed order and stops at the first absent one,
 * reporting it by resource name, so a returned instance never has a null field. The layout root
 * must be a LinearLayout.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentChartCurrentValuesBarDifference;

  @NonNull
  public final TextView fragmentChartCurrentValuesBarDifferenceUnit;

  @NonNull
  public final ImageView fragmentChartCurrentValuesBarIcon;

  @NonNull
  public final TextView fragmentChartCurrentValuesBarStart;

  @NonNull
  public final TextView fragmentChartCurrentValuesBarUnit;

  @NonNull
  public final TextView fragmentChartCurrentValuesBarValue;

  /**
   * The class only holds this reference and applies no settings or content to the WebView.
   */
  @NonNull
  public final WebView fragmentChartDiagramWebView;

  /**
   * The circle container and its unit and value TextViews are bound as separate fields. Each is
   * looked up by id from the root, so binding does not depend on how they are nested.
   */
  @NonNull
  public final LinearLayout fragmentChartSelectedValueCircle;

  @NonNull
  public final TextView fragmentChartSelectedValueCircleUnit;

  @NonNull
  public final TextView fragmentChartSelectedValueCircleValue;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has been
   * checked for null.
   */
  private FragmentChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentChartCurrentValuesBarDifference,
      @NonNull TextView fragmentChartCurrentValuesBarDifferenceUnit,
      @NonNull ImageView fragmentChartCurrentValuesBarIcon,
      @NonNull TextView fragmentChartCurrentValuesBarStart,
      @NonNull TextView fragmentChartCurrentValuesBarUnit,
      @NonNull TextView fragmentChartCurrentValuesBarValue,
      @NonNull WebView fragmentChartDiagramWebView,
      @NonNull LinearLayout fragmentChartSelectedValueCircle,
      @NonNull TextView fragmentChartSelectedValueCircleUnit,
      @NonNull TextView fragmentChartSelectedValueCircleValue) {
    this.rootView = rootView;
    this.fragmentChartCurrentValuesBarDifference = fragmentChartCurrentValuesBarDifference;
    this.fragmentChartCurrentValuesBarDifferenceUnit = fragmentChartCurrentValuesBarDifferenceUnit;
    this.fragmentChartCurrentValuesBarIcon = fragmentChartCurrentValuesBarIcon;
    this.fragmentChartCurrentValuesBarStart = fragmentChartCurrentValuesBarStart;
    this.fragmentChartCurrentValuesBarUnit = fragmentChartCurrentValuesBarUnit;
    this.fragmentChartCurrentValuesBarValue = fragmentChartCurrentValuesBarValue;
    this.fragmentChartDiagramWebView = fragmentChartDiagramWebView;
    this.fragmentChartSelectedValueCircle = fragmentChartSelectedValueCircle;
    this.fragmentChartSelectedValueCircleUnit = fragmentChartSelectedValueCircleUnit;
    this.fragmentChartSelectedValueCircleValue = fragmentChartSelectedValueCircleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is created detached and without parent layout params. The caller must add
    // getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the returned view is always the layout root
    // that bind casts. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and that order decides which id is reported. For example, if
    // both the icon and the web view ids are missing, the message names
    // fragment_chart_current_values_bar_icon because it is checked earlier.
    missingId: {
      id = R.id.fragment_chart_current_values_bar_difference;
      // The result type comes from the assignment target. A view with this id that is not a
      // TextView therefore throws ClassCastException instead of returning null. The same holds for
      // each later lookup.
      TextView fragmentChartCurrentValuesBarDifference = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarDifference == null) {
        break missingId;
      }

      id = R.id.fragment_chart_current_values_bar_difference_unit;
      TextView fragmentChartCurrentValuesBarDifferenceUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarDifferenceUnit == null) {
        break missingId;
      }

      id = R.id.fragment_chart_current_values_bar_icon;
      ImageView fragmentChartCurrentValuesBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarIcon == null) {
        break missingId;
      }

      id = R.id.fragment_chart_current_values_bar_start;
      TextView fragmentChartCurrentValuesBarStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarStart == null) {
        break missingId;
      }

      id = R.id.fragment_chart_current_values_bar_unit;
      TextView fragmentChartCurrentValuesBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarUnit == null) {
        break missingId;
      }

      id = R.id.fragment_chart_current_values_bar_value;
      TextView fragmentChartCurrentValuesBarValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartCurrentValuesBarValue == null) {
        break missingId;
      }

      id = R.id.fragment_chart_diagram_web_view;
      WebView fragmentChartDiagramWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartDiagramWebView == null) {
        break missingId;
      }

      id = R.id.fragment_chart_selected_value_circle;
      LinearLayout fragmentChartSelectedValueCircle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartSelectedValueCircle == null) {
        break missingId;
      }

      id = R.id.fragment_chart_selected_value_circle_unit;
      TextView fragmentChartSelectedValueCircleUnit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartSelectedValueCircleUnit == null) {
        break missingId;
      }

      id = R.id.fragment_chart_selected_value_circle_value;
      TextView fragmentChartSelectedValueCircleValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChartSelectedValueCircleValue == null) {
        break missingId;
      }

      // This runs only when all ten lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentChartBinding((LinearLayout) rootView,
          fragmentChartCurrentValuesBarDifference, fragmentChartCurrentValuesBarDifferenceUnit,
          fragmentChartCurrentValuesBarIcon, fragmentChartCurrentValuesBarStart,
          fragmentChartCurrentValuesBarUnit, fragmentChartCurrentValuesBarValue,
          fragmentChartDiagramWebView, fragmentChartSelectedValueCircle,
          fragmentChartSelectedValueCircleUnit, fragmentChartSelectedValueCircleValue);
    }
    // The id left over from the last assignment before the break is the one translated into a
    // readable name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
