/*
 * Gives typed access to the views of the landscape e-card layout, so callers need not look each
 * one up by id. Both inflate methods inflate that layout and hand the tree to bind; a tree
 * inflated elsewhere can be passed to bind directly. bind finds the seven required children in a
 * fixed order and builds the holder only when every one is present. Otherwise it throws, naming
 * the first id it could not find. getRoot returns the FrameLayout at the top of the tree.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class EcardLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageSizeLayout;

  @NonNull
  public final TextView milestoneTitle;

  @NonNull
  public final ImageView poweredByLogo;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is present.
   */
  private EcardLandscapeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardContent,
      @NonNull CardView cardView, @NonNull TextView date, @NonNull ImageView image,
      @NonNull FrameLayout imageSizeLayout, @NonNull TextView milestoneTitle,
      @NonNull ImageView poweredByLogo) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardView = cardView;
    this.date = date;
    this.image = image;
    this.imageSizeLayout = imageSizeLayout;
    this.milestoneTitle = milestoneTitle;
    this.poweredByLogo = poweredByLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent. The root is inflated without parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout root rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout params, and attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.ecard_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if the tree has no date view, id equals R.id.date and the message below names that resource.
    missingId: {
      id = R.id.cardContent;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSizeLayout;
      FrameLayout imageSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeLayout == null) {
        break missingId;
      }

      id = R.id.milestoneTitle;
      TextView milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      id = R.id.poweredByLogo;
      ImageView poweredByLogo = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLogo == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a FrameLayout fails here with a
      // ClassCastException instead of the missing-view error.
      return new EcardLandscapeBinding((FrameLayout) rootView, cardContent, cardView, date, image,
          imageSizeLayout, milestoneTitle, poweredByLogo);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
