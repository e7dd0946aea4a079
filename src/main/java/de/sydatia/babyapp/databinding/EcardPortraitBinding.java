/*
 * Gives typed access to the views of the portrait e-card layout, with the same seven views under
 * the same ids and types as the landscape holder. Either inflate the layout through an inflate
 * method or pass an existing tree to bind. bind checks each child in turn and stops at the first
 * absent one. It builds the holder only when all are found, so every public field is non-null once
 * an instance exists. getRoot returns the FrameLayout that holds the card.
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

public final class EcardPortraitBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is bind, after its lookups have succeeded.
   */
  private EcardPortraitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cardContent,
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
  public static EcardPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent. Any
    // parent passed in only shapes the layout params, and adding to it happens on the next lines
    // when requested.
    View root = inflater.inflate(R.layout.ecard_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardPortraitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the id of the missing view in place.
    // If milestoneTitle is absent, the six lookups before it succeed and the reported name is that
    // of R.id.milestoneTitle.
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

      // The unchecked cast throws ClassCastException if the tree's root is not a FrameLayout.
      return new EcardPortraitBinding((FrameLayout) rootView, cardContent, cardView, date, image,
          imageSizeLayout, milestoneTitle, poweredByLogo);
    }
    // Only runs after a break. The numeric id is turned into its resource name so the exception
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
