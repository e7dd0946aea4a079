/*
 * Gives typed access to one row of the feeding history layout: amount, duration, time and type
 * texts, plus an editable note inside a container with a triangle view. bind resolves seven
 * children by id in a fixed order. The feedingWidgetHistoryItem field comes from casting the root,
 * not from a lookup. If any lookup misses, bind throws naming that id, so a built holder has every
 * field set.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FeedingHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout feedingWidgetHistoryItem;

  @NonNull
  public final EditText note;

  @NonNull
  public final LinearLayout noteContainer;

  /**
   * Declared as a plain View, so the layout may use any view type for this id.
   */
  @NonNull
  public final View noteTriangle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private FeedingHistoryItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull TextView duration, @NonNull FrameLayout feedingWidgetHistoryItem,
      @NonNull EditText note, @NonNull LinearLayout noteContainer, @NonNull View noteTriangle,
      @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.duration = duration;
    this.feedingWidgetHistoryItem = feedingWidgetHistoryItem;
    this.note = note;
    this.noteContainer = noteContainer;
    this.noteTriangle = noteTriangle;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row's own root because attachToRoot is false. A parent given here lends layout
    // params only, and it is added to the parent below if requested.
    View root = inflater.inflate(R.layout.feeding_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the failing id for the message. If
    // noteContainer is absent, amount, duration and note are found first and R.id.noteContainer is
    // reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Taken by casting the root, so no missing-view error can come from here. A non-FrameLayout
      // root throws ClassCastException at this point instead.
      FrameLayout feedingWidgetHistoryItem = (FrameLayout) rootView;

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.noteContainer;
      LinearLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      // The resource id is note_triangle while the field is noteTriangle. Renaming either side
      // breaks the lookup and raises the missing-view error.
      id = R.id.note_triangle;
      View noteTriangle = ViewBindings.findChildViewById(rootView, id);
      if (noteTriangle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // feedingWidgetHistoryItem and rootView are the same object, so getRoot and that field
      // return the same view.
      return new FeedingHistoryItemBinding((FrameLayout) rootView, amount, duration,
          feedingWidgetHistoryItem, note, noteContainer, noteTriangle, time, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
