/*
 * Wraps the feeding_widget_breast layout so callers reach its button container, button label, left
 * and right frames and timer through typed fields instead of repeated id lookups. A caller either
 * inflates the layout with one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up all five children and fails as a whole if
 * any is absent. A returned instance therefore always holds five non-null child references plus
 * the root.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FeedingWidgetBreastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FrameLayout left;

  @NonNull
  public final FrameLayout right;

  @NonNull
  public final TextView timer;

  private FeedingWidgetBreastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn,
      @NonNull TextView buttonText, @NonNull FrameLayout left, @NonNull FrameLayout right,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.btn = btn;
    this.buttonText = buttonText;
    this.left = left;
    this.right = right;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingWidgetBreastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingWidgetBreastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind gets the right view. Attaching happens in the next step instead. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feeding_widget_breast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingWidgetBreastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view. For example, if btn is found but buttonText is not, id holds R.id.buttonText when the
    // message is built.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.left;
      FrameLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      FrameLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new FeedingWidgetBreastBinding((LinearLayout) rootView, btn, buttonText, left, right,
          timer);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
