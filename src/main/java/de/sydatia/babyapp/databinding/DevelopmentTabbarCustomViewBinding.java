/*
 * Provides typed access to the development_tabbar_custom_view layout, a LinearLayout root with a
 * title and a subtitle text. inflate builds the tree, optionally attaches it to the parent, then
 * calls bind. bind resolves the two children before constructing the holder, and code can then set
 * the texts through the fields.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * Custom view of one stream tab: the interval number and a subtitle below it.
 */
public final class DevelopmentTabbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its layout id development_tabbar_custom_view_subtitle, while the other field uses
   * the short id title.
   */
  @NonNull
  public final TextView developmentTabbarCustomViewSubtitle;

  @NonNull
  public final TextView title;

  private DevelopmentTabbarCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView developmentTabbarCustomViewSubtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.developmentTabbarCustomViewSubtitle = developmentTabbarCustomViewSubtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentTabbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived, so the returned root gets them only when some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentTabbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.development_tabbar_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentTabbarCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The subtitle is checked first, so a layout missing both texts is reported by the subtitle
      // id.
      id = R.id.development_tabbar_custom_view_subtitle;
      TextView developmentTabbarCustomViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (developmentTabbarCustomViewSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching the return type of getRoot.
      return new DevelopmentTabbarCustomViewBinding((LinearLayout) rootView,
          developmentTabbarCustomViewSubtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
