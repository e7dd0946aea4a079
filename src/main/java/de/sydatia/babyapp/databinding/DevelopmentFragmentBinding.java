/*
 * Holds the views of the development_fragment screen, a FrameLayout root with four required
 * children, so the owning screen can configure the pager, tabs, ad container and button through
 * fields. bind is the single place the children are resolved. Both inflate overloads funnel into
 * it after building the tree, and a binding object exists only if every child was found.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import de.sydatia.babyapp.R;

/**
 * Stream pager: tab bar over a ViewPager, an ad container laid over the pages and the add button.
 */
public final class DevelopmentFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DevelopmentFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull FloatingActionButton fab,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, so the returned view is always the layout root,
    // which bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.development_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is adViewContainer, fab, tabLayout, viewPager. If both fab and viewPager are
    // absent, the error names fab because the block exits at the first miss.
    missingId: {
      id = R.id.adViewContainer;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the NonNull fields.
      return new DevelopmentFragmentBinding((FrameLayout) rootView, adViewContainer, fab, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
