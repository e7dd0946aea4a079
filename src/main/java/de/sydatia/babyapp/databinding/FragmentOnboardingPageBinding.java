/*
 * Wraps the fragment_onboarding_page layout: a ConstraintLayout root holding one WebView. Both
 * inflate paths end in bind. bind throws NullPointerException with the id's resource name if the
 * WebView is missing.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The class only holds this reference and applies no settings or content to the WebView.
   */
  @NonNull
  public final WebView fragmentOnboardingPageWebView;

  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fragmentOnboardingPageWebView) {
    this.rootView = rootView;
    this.fragmentOnboardingPageWebView = fragmentOnboardingPageWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The page is created detached, and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so bind receives the ConstraintLayout
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_onboarding_page_web_view;
      // This is the only required child, so any failure names fragment_onboarding_page_web_view. A
      // non-WebView under this id throws ClassCastException instead.
      WebView fragmentOnboardingPageWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardingPageWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView,
          fragmentOnboardingPageWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
