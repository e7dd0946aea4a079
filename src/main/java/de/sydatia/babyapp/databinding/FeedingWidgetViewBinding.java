/*
 * Wraps the feeding_widget_view layout, whose CardView root also serves as the feedingWidget
 * field, together with its time label. Both inflate paths end in bind. bind checks the one
 * required child and throws with the id's resource name if it is missing.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FeedingWidgetViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. The card is the layout root, so it is taken directly
   * rather than searched for among children.
   */
  @NonNull
  public final CardView feedingWidget;

  @NonNull
  public final TextView time;

  private FeedingWidgetViewBinding(@NonNull CardView rootView, @NonNull CardView feedingWidget,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.feedingWidget = feedingWidget;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always receives the card. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.feeding_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a CardView fails with
      // ClassCastException even when time is present.
      CardView cardView = (CardView) rootView;
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FeedingWidgetViewBinding((CardView) rootView, cardView, time);
    }
    // This is reached only when time is absent, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
