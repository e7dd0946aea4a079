/*
 * Wraps the fragment_onboarding layout: a ConstraintLayout root with a close ImageButton, a
 * WormDotsIndicator from the viewpagerdotsindicator library and a ViewPager. Both inflate paths
 * end in bind. bind requires all three children and throws NullPointerException naming the first
 * missing one. The class does not connect the indicator to the pager, so that link has to be made
 * by the code that uses the binding.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.sydatia.babyapp.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton fragmentOnboardingCloseButton;

  /**
   * The view under this id must be a WormDotsIndicator or subclass, or the lookup in bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final WormDotsIndicator fragmentOnboardingPageIndicator;

  @NonNull
  public final ViewPager fragmentOnboardingViewPager;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fragmentOnboardingCloseButton,
      @NonNull WormDotsIndicator fragmentOnboardingPageIndicator,
      @NonNull ViewPager fragmentOnboardingViewPager) {
    this.rootView = rootView;
    this.fragmentOnboardingCloseButton = fragmentOnboardingCloseButton;
    this.fragmentOnboardingPageIndicator = fragmentOnboardingPageIndicator;
    this.fragmentOnboardingViewPager = fragmentOnboardingViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached binding that the caller must place in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind gets the ConstraintLayout
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is close button, indicator, pager. The first one not found is the one named
    // in the exception.
    missingId: {
      id = R.id.fragment_onboarding_close_button;
      ImageButton fragmentOnboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingCloseButton == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_page_indicator;
      WormDotsIndicator fragmentOnboardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingPageIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_onboarding_view_pager;
      ViewPager fragmentOnboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView,
          fragmentOnboardingCloseButton, fragmentOnboardingPageIndicator,
          fragmentOnboardingViewPager);
    }
    // This is reached only through a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
