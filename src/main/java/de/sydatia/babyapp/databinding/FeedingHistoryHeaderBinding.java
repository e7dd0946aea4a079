/*
 * Gives typed access to the feeding history header layout, which has one date text view inside a
 * FrameLayout root. bind looks up only the date. The root is taken as the header field by casting
 * the root itself rather than by an id lookup.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FeedingHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout feedingWidgetHistoryHeader;

  private FeedingHistoryHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout feedingWidgetHistoryHeader) {
    this.rootView = rootView;
    this.date = date;
    this.feedingWidgetHistoryHeader = feedingWidgetHistoryHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the inflated header.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the header's own root, which bind then checks.
    View root = inflater.inflate(R.layout.feeding_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is not searched for by id; it is reused here, so this field and getRoot refer to
      // the same object.
      FrameLayout feedingWidgetHistoryHeader = (FrameLayout) rootView;

      return new FeedingHistoryHeaderBinding((FrameLayout) rootView, date,
          feedingWidgetHistoryHeader);
    }
    // Only date can trigger this path, so the name reported is always that of R.id.date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
