/*
 * Holds typed references to the views of the clinic_fragment_clinic_pager layout, a RelativeLayout
 * root with eighteen required children, so callers use fields instead of id lookups. Both inflate
 * overloads end in bind. bind checks each child in a fixed order and calls the private constructor
 * only when every one was found. Otherwise it throws a NullPointerException that names the first
 * missing id. All fields are final and set once, and getRoot returns the same view that bind
 * received.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ClinicFragmentClinicPagerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which declares RelativeLayout as its return
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowMap;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final CheckBox cbFavourite;

  @NonNull
  public final LinearLayout clinicFragmentClinicPagerShowMapContainer;

  @NonNull
  public final ImageView graphLeft;

  @NonNull
  public final ImageView graphRight;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAVeroffentlichungKurz;

  @NonNull
  public final TextView tvAVeroffentlichungStr;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvFiltersText;

  @NonNull
  public final TextView tvIch;

  @NonNull
  public final TextView tvKGeburtenProJahr;

  @NonNull
  public final TextView tvKlinik;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final FrameLayout vgCover;

  /**
   * Private, so an instance can only come from bind, which has already proven every argument
   * non-null; the constructor itself checks nothing and just stores the references.
   */
  private ClinicFragmentClinicPagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShowMap,
      @NonNull Button button3, @NonNull ImageView cameraIcon, @NonNull CheckBox cbFavourite,
      @NonNull LinearLayout clinicFragmentClinicPagerShowMapContainer, @NonNull ImageView graphLeft,
      @NonNull ImageView graphRight, @NonNull LinearLayout layoutBg, @NonNull View seperator,
      @NonNull TextView tvAVeroffentlichungKurz, @NonNull TextView tvAVeroffentlichungStr,
      @NonNull TextView tvCenter, @NonNull TextView tvFiltersText, @NonNull TextView tvIch,
      @NonNull TextView tvKGeburtenProJahr, @NonNull TextView tvKlinik, @NonNull TextView tvPercent,
      @NonNull FrameLayout vgCover) {
    this.rootView = rootView;
    this.btnShowMap = btnShowMap;
    this.button3 = button3;
    this.cameraIcon = cameraIcon;
    this.cbFavourite = cbFavourite;
    this.clinicFragmentClinicPagerShowMapContainer = clinicFragmentClinicPagerShowMapContainer;
    this.graphLeft = graphLeft;
    this.graphRight = graphRight;
    this.layoutBg = layoutBg;
    this.seperator = seperator;
    this.tvAVeroffentlichungKurz = tvAVeroffentlichungKurz;
    this.tvAVeroffentlichungStr = tvAVeroffentlichungStr;
    this.tvCenter = tvCenter;
    this.tvFiltersText = tvFiltersText;
    this.tvIch = tvIch;
    this.tvKGeburtenProJahr = tvKGeburtenProJahr;
    this.tvKlinik = tvKlinik;
    this.tvPercent = tvPercent;
    this.vgCover = vgCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout parameters from any container and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static ClinicFragmentClinicPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentClinicPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root's layout
    // parameters are built for that container; inflating with attach true would return the parent
    // rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.clinic_fragment_clinic_pager, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one from inflate; the cast to
   * RelativeLayout happens only after all lookups pass, so a wrong root type fails late with
   * ClassCastException.
   */
  @NonNull
  public static ClinicFragmentClinicPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    // Lookups run in field order; if both cb_favourite and tv_klinik are absent, the fourth lookup
    // breaks out first and the message names cb_favourite.
    missingId: {
      id = R.id.btn_show_map;
      // The result is assigned straight to the declared type, so a child with this id that is not
      // a Button throws ClassCastException instead of taking the missing-id path.
      Button btnShowMap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMap == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cb_favourite;
      CheckBox cbFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavourite == null) {
        break missingId;
      }

      id = R.id.clinic_fragment_clinic_pager_show_map_container;
      LinearLayout clinicFragmentClinicPagerShowMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentClinicPagerShowMapContainer == null) {
        break missingId;
      }

      id = R.id.graph_left;
      ImageView graphLeft = ViewBindings.findChildViewById(rootView, id);
      if (graphLeft == null) {
        break missingId;
      }

      id = R.id.graph_right;
      ImageView graphRight = ViewBindings.findChildViewById(rootView, id);
      if (graphRight == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget type carrying this id satisfies the check.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.tv_AVeroffentlichungKurz;
      TextView tvAVeroffentlichungKurz = ViewBindings.findChildViewById(rootView, id);
      if (tvAVeroffentlichungKurz == null) {
        break missingId;
      }

      id = R.id.tv_AVeroffentlichungStr;
      TextView tvAVeroffentlichungStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAVeroffentlichungStr == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_filters_text;
      TextView tvFiltersText = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersText == null) {
        break missingId;
      }

      id = R.id.tv_ich;
      TextView tvIch = ViewBindings.findChildViewById(rootView, id);
      if (tvIch == null) {
        break missingId;
      }

      id = R.id.tv_KGeburtenProJahr;
      TextView tvKGeburtenProJahr = ViewBindings.findChildViewById(rootView, id);
      if (tvKGeburtenProJahr == null) {
        break missingId;
      }

      id = R.id.tv_klinik;
      TextView tvKlinik = ViewBindings.findChildViewById(rootView, id);
      if (tvKlinik == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.vg_cover;
      FrameLayout vgCover = ViewBindings.findChildViewById(rootView, id);
      if (vgCover == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, which is what makes the
      // constructor's NonNull fields hold.
      return new ClinicFragmentClinicPagerBinding((RelativeLayout) rootView, btnShowMap, button3,
          cameraIcon, cbFavourite, clinicFragmentClinicPagerShowMapContainer, graphLeft, graphRight,
          layoutBg, seperator, tvAVeroffentlichungKurz, tvAVeroffentlichungStr, tvCenter,
          tvFiltersText, tvIch, tvKGeburtenProJahr, tvKlinik, tvPercent, vgCover);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
