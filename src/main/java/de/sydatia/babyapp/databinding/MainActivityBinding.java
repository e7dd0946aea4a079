/*
 * Holds direct references to the twelve views of the main_activity layout and to its
 * RelativeLayout root, so callers reach them as fields instead of repeating lookups. An instance
 * comes from inflate, which builds R.layout.main_activity and hands the new root to bind, or from
 * bind called on a tree inflated elsewhere. bind resolves every required id in a fixed order and
 * calls the private constructor only when all twelve are found; otherwise it throws. The instance
 * keeps no state besides these final references.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MainActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomBarAdvertisement;

  @NonNull
  public final ImageView bottomBarAdvertisementImage;

  @NonNull
  public final LinearLayout bottomBarCommunity;

  @NonNull
  public final LinearLayout bottomBarDevelopment;

  @NonNull
  public final LinearLayout bottomBarMagazine;

  @NonNull
  public final LinearLayout bottomBarMilestones;

  @NonNull
  public final TextView developmentBadge;

  @NonNull
  public final ImageView developmentIcon;

  @NonNull
  public final TextView developmentText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout stickyBannerContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor itself checks nothing.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout bottomBarAdvertisement,
      @NonNull ImageView bottomBarAdvertisementImage, @NonNull LinearLayout bottomBarCommunity,
      @NonNull LinearLayout bottomBarDevelopment, @NonNull LinearLayout bottomBarMagazine,
      @NonNull LinearLayout bottomBarMilestones, @NonNull TextView developmentBadge,
      @NonNull ImageView developmentIcon, @NonNull TextView developmentText,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout stickyBannerContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarAdvertisement = bottomBarAdvertisement;
    this.bottomBarAdvertisementImage = bottomBarAdvertisementImage;
    this.bottomBarCommunity = bottomBarCommunity;
    this.bottomBarDevelopment = bottomBarDevelopment;
    this.bottomBarMagazine = bottomBarMagazine;
    this.bottomBarMilestones = bottomBarMilestones;
    this.developmentBadge = developmentBadge;
    this.developmentIcon = developmentIcon;
    this.developmentText = developmentText;
    this.fragmentContainer = fragmentContainer;
    this.stickyBannerContainer = stickyBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it. Attaching is
   * done by the explicit addView below instead, so both paths hand bind the same root. With
   * attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is false, the caller still has to place the returned root in a view
    // hierarchy.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches below rootView, so
   * these ids only need to be unique within this tree.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if bottomBar is found but bottomBar_advertisement is not, id still holds
      // R.id.bottomBar_advertisement when the break fires, the later ids are never looked up, and
      // the thrown message names that view.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBar_advertisement;
      LinearLayout bottomBarAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarAdvertisement == null) {
        break missingId;
      }

      id = R.id.bottomBar_advertisement_image;
      ImageView bottomBarAdvertisementImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarAdvertisementImage == null) {
        break missingId;
      }

      id = R.id.bottomBar_community;
      LinearLayout bottomBarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarCommunity == null) {
        break missingId;
      }

      id = R.id.bottomBar_development;
      LinearLayout bottomBarDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDevelopment == null) {
        break missingId;
      }

      id = R.id.bottomBar_magazine;
      LinearLayout bottomBarMagazine = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMagazine == null) {
        break missingId;
      }

      id = R.id.bottomBar_milestones;
      LinearLayout bottomBarMilestones = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMilestones == null) {
        break missingId;
      }

      id = R.id.developmentBadge;
      TextView developmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (developmentBadge == null) {
        break missingId;
      }

      id = R.id.developmentIcon;
      ImageView developmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (developmentIcon == null) {
        break missingId;
      }

      id = R.id.developmentText;
      TextView developmentText = ViewBindings.findChildViewById(rootView, id);
      if (developmentText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.stickyBannerContainer;
      LinearLayout stickyBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyBannerContainer == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A tree that has every id but a
      // root other than a RelativeLayout therefore fails here with ClassCastException, not with
      // the missing-view error.
      return new MainActivityBinding((RelativeLayout) rootView, bottomBar, bottomBarAdvertisement,
          bottomBarAdvertisementImage, bottomBarCommunity, bottomBarDevelopment, bottomBarMagazine,
          bottomBarMilestones, developmentBadge, developmentIcon, developmentText, fragmentContainer,
          stickyBannerContainer);
    }
    // Only reached on a miss. The full resource name, for example "de.sydatia.babyapp:id/bottomBar",
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that is returned has no null field,
    // which matches the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
