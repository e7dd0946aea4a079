/*
 * Binds the development_hint card, a CardView root with a header frame and a text view. The
 * constructor is private, so the static factories are the only way to get an instance. bind checks
 * that both children exist, then stores them with the root, and getRoot returns that card for
 * adding to a container.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class DevelopmentHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout milestoneArticleHeader;

  @NonNull
  public final TextView text;

  private DevelopmentHintBinding(@NonNull CardView rootView,
      @NonNull FrameLayout milestoneArticleHeader, @NonNull TextView text) {
    this.rootView = rootView;
    this.milestoneArticleHeader = milestoneArticleHeader;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's width and height attributes resolve
    // against it, while the caller's flag decides whether to attach.
    View root = inflater.inflate(R.layout.development_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With the header missing, the block exits before text is searched, so id still holds the
      // header id when the message is built.
      id = R.id.milestoneArticleHeader;
      FrameLayout milestoneArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (milestoneArticleHeader == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DevelopmentHintBinding((CardView) rootView, milestoneArticleHeader, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is thrown as a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
