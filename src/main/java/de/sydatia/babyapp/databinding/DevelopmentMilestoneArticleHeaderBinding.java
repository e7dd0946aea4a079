/*
 * Wraps the development_milestone_article_header layout, whose whole content is one TextView, so
 * callers can reach it both as the root and as text. inflate creates and binds it in one step, and
 * bind wraps a TextView that already exists.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.sydatia.babyapp.R;

/**
 * Milestone header of a stream card. The root is the text view itself; inflate with attachToParent
 * true adds it to the given card container.
 */
public final class DevelopmentMilestoneArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView text;

  private DevelopmentMilestoneArticleHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentMilestoneArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentMilestoneArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the TextView itself comes back for bind to cast.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.development_milestone_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentMilestoneArticleHeaderBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so only this check stops a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text = (TextView) rootView;

    return new DevelopmentMilestoneArticleHeaderBinding((TextView) rootView, text);
  }
}
