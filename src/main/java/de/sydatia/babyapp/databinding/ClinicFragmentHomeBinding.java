/*
 * Holds typed references to the views of the clinic_fragment_home layout, whose root is a
 * NestedScrollView. inflate funnels into bind, which resolves twelve required children plus the
 * root itself, in field order. bind builds the private instance only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root is reachable
 * both as the clinicFragmentHome field and through getRoot.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ClinicFragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot, which declares NestedScrollView so callers can use scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnMyLocation;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final NestedScrollView clinicFragmentHome;

  @NonNull
  public final EditText etSearchLocation;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivPremiumMarketplace;

  @NonNull
  public final LinearLayout layoutFavCount;

  @NonNull
  public final LinearLayout premiumMarketplaceContainer;

  @NonNull
  public final RecyclerView premiumMarketplaceRecyclerView;

  @NonNull
  public final TextView tvCopyrightPremiumMarketplace;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must be an
   * AppCompatTextView or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvFavCount;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeaderPremiumMarketplace;

  /**
   * Private, so instances only come from bind after every child has been found non-null.
   */
  private ClinicFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnMyLocation, @NonNull NestedScrollView clinicFragmentHome,
      @NonNull EditText etSearchLocation, @NonNull ImageView imageView4,
      @NonNull ImageView ivPremiumMarketplace, @NonNull LinearLayout layoutFavCount,
      @NonNull LinearLayout premiumMarketplaceContainer,
      @NonNull RecyclerView premiumMarketplaceRecyclerView,
      @NonNull TextView tvCopyrightPremiumMarketplace, @NonNull AppCompatTextView tvCount,
      @NonNull TextView tvFavCount, @NonNull TextView tvHeader1,
      @NonNull TextView tvHeaderPremiumMarketplace) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.clinicFragmentHome = clinicFragmentHome;
    this.etSearchLocation = etSearchLocation;
    this.imageView4 = imageView4;
    this.ivPremiumMarketplace = ivPremiumMarketplace;
    this.layoutFavCount = layoutFavCount;
    this.premiumMarketplaceContainer = premiumMarketplaceContainer;
    this.premiumMarketplaceRecyclerView = premiumMarketplaceRecyclerView;
    this.tvCopyrightPremiumMarketplace = tvCopyrightPremiumMarketplace;
    this.tvCount = tvCount;
    this.tvFavCount = tvFavCount;
    this.tvHeader1 = tvHeader1;
    this.tvHeaderPremiumMarketplace = tvHeaderPremiumMarketplace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards, so bind always receives this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clinic_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one produced by inflate.
   */
  @NonNull
  public static ClinicFragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Checked before the root cast, so a missing btn_my_location is reported even when the root
      // is not a NestedScrollView.
      id = R.id.btn_my_location;
      Button btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      // The root needs no lookup, but a root of another type throws ClassCastException here,
      // before any of the remaining children are checked.
      NestedScrollView clinicFragmentHome = (NestedScrollView) rootView;

      id = R.id.et_search_location;
      // Each result is assigned to its declared type, so a view with a matching id but another
      // class throws ClassCastException rather than being reported as missing.
      EditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_premium_marketplace;
      ImageView ivPremiumMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumMarketplace == null) {
        break missingId;
      }

      id = R.id.layout_fav_count;
      LinearLayout layoutFavCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavCount == null) {
        break missingId;
      }

      id = R.id.premiumMarketplaceContainer;
      LinearLayout premiumMarketplaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumMarketplaceContainer == null) {
        break missingId;
      }

      id = R.id.premiumMarketplaceRecyclerView;
      // Only the RecyclerView reference is held; whatever fills it is set up elsewhere.
      RecyclerView premiumMarketplaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (premiumMarketplaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_copyright_premium_marketplace;
      TextView tvCopyrightPremiumMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightPremiumMarketplace == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The generic lookup is resolved to AppCompatTextView by this assignment, which is where a
      // plain TextView with this id would fail.
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_fav_count;
      TextView tvFavCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFavCount == null) {
        break missingId;
      }

      id = R.id.tv_header_1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header_premium_marketplace;
      TextView tvHeaderPremiumMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPremiumMarketplace == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is cast again for the private
      // field, giving the same object as clinicFragmentHome.
      return new ClinicFragmentHomeBinding((NestedScrollView) rootView, btnMyLocation,
          clinicFragmentHome, etSearchLocation, imageView4, ivPremiumMarketplace, layoutFavCount,
          premiumMarketplaceContainer, premiumMarketplaceRecyclerView, tvCopyrightPremiumMarketplace,
          tvCount, tvFavCount, tvHeader1, tvHeaderPremiumMarketplace);
    }
    // id holds the constant of the failed lookup; for example, a missing tv_fav_count produces a
    // message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
