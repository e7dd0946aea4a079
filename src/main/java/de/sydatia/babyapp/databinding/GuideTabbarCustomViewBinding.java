/*
 * Wraps the guide_tabbar_custom_view layout, whose root is itself a CustomTabbarView, in a typed
 * holder. Both inflate overloads end in bind. bind does no child lookups because the one exposed
 * view, title, is the root, so getRoot and title return the same object.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.views.CustomTabbarView;

public final class GuideTabbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final CustomTabbarView rootView;

  @NonNull
  public final CustomTabbarView title;

  private GuideTabbarCustomViewBinding(@NonNull CustomTabbarView rootView,
      @NonNull CustomTabbarView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomTabbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTabbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTabbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // the parent, and bind needs that root; the parent still supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.guide_tabbar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTabbarCustomViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomTabbarView; the same object then fills
    // both rootView and title.
    CustomTabbarView title = (CustomTabbarView) rootView;

    return new GuideTabbarCustomViewBinding((CustomTabbarView) rootView, title);
  }
}
