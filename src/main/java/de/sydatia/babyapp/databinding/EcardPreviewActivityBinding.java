/*
 * Gives typed access to the e-card preview screen's layout: the preview image, the toolbar and the
 * toolbar's title text. inflate creates the layout and bind finds the three children in order.
 * bind throws for the first one that is absent, so a returned instance always holds all of them.
 * getRoot returns the LinearLayout at the top.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class EcardPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ecardPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private EcardPreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ecardPreview, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ecardPreview = ecardPreview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent. A parent, when
    // given, is used only for layout params until it is added below.
    View root = inflater.inflate(R.layout.ecard_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the id of the failed lookup out of this block. For example, if toolbarTitle
    // is missing, id is R.id.toolbarTitle when the error message is built.
    missingId: {
      id = R.id.ecardPreview;
      ImageView ecardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ecardPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type fails this cast with a ClassCastException.
      return new EcardPreviewActivityBinding((LinearLayout) rootView, ecardPreview, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
