/*
 * Gives typed access to the bottle feeding panel: amount, date and time texts, a note field and a
 * save button under a LinearLayout root. It can be inflated alone, or bound to an existing tree
 * through bind, as the feeding screen's holder does with the view under its bottleFeeding id. bind
 * checks the five children in order and throws for the first missing one.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class FeedingWidgetBottleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText note;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView time;

  private FeedingWidgetBottleBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull EditText note, @NonNull Button saveBtn,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.note = note;
    this.saveBtn = saveBtn;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedingWidgetBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the panel with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedingWidgetBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the panel root rather than the parent. Adding the panel to
    // the parent happens below only when asked.
    View root = inflater.inflate(R.layout.feeding_widget_bottle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedingWidgetBottleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break reports the view that was absent. If saveBtn is
    // missing, amount, date and note pass and the message names R.id.saveBtn.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout. When the feeding screen's holder passes the
      // view found under its bottleFeeding id, that view must also be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FeedingWidgetBottleBinding((LinearLayout) rootView, amount, date, note, saveBtn,
          time);
    }
    // getResourceName gives the readable resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
