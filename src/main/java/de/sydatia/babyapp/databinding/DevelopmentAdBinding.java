/*
 * Binds the development_ad layout, whose only bound view is its LinearLayout root. bind casts that
 * root once and stores it as both rootView and adViewContainer, so the two fields always hold the
 * same object. inflate creates the layout unattached, adds it to the parent on request, and then
 * binds it.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;

/**
 * Binding for development_ad, whose root is also the ad container.
 */
public final class DevelopmentAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, set from the single cast in bind.
   */
  @NonNull
  public final LinearLayout adViewContainer;

  private DevelopmentAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.development_ad, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentAdBinding bind(@NonNull View rootView) {
    // There are no lookups to fail, and casting null would pass, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, before any binding is
    // built.
    LinearLayout adViewContainer = (LinearLayout) rootView;

    return new DevelopmentAdBinding((LinearLayout) rootView, adViewContainer);
  }
}
