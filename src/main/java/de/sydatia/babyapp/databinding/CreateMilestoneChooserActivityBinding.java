/*
 * Binds the create_milestone_chooser_activity layout to typed fields under a LinearLayout root: a
 * toolbar, a RandomStaggeredLayout holding the milestones and a sticky banner container. Both
 * inflate overloads end in bind. bind looks the three views up in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.milestones.create_chooser.RandomStaggeredLayout;

/**
 * Binding for create_milestone_chooser_activity: toolbar, the staggered milestone container and
 * the sticky banner container.
 */
public final class CreateMilestoneChooserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The XML must declare RandomStaggeredLayout for this id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RandomStaggeredLayout content;

  @NonNull
  public final LinearLayout createMilestoneChooserActivityStickyBannerContainer;

  @NonNull
  public final Toolbar toolbar;

  private CreateMilestoneChooserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RandomStaggeredLayout content,
      @NonNull LinearLayout createMilestoneChooserActivityStickyBannerContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.createMilestoneChooserActivityStickyBannerContainer = createMilestoneChooserActivityStickyBannerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateMilestoneChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateMilestoneChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it rather than the parent. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.create_milestone_chooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateMilestoneChooserActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the message: content is checked first, so a layout missing both
      // content and toolbar reports content.
      id = R.id.content;
      RandomStaggeredLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_milestone_chooser_activity_sticky_banner_container;
      LinearLayout createMilestoneChooserActivityStickyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (createMilestoneChooserActivityStickyBannerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new CreateMilestoneChooserActivityBinding((LinearLayout) rootView, content,
          createMilestoneChooserActivityStickyBannerContainer, toolbar);
    }
    // getResourceName gives the full name in package:id/entry form, so the message says which view
    // the XML lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
