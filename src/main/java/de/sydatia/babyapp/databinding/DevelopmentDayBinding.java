/*
 * Wraps the development_day layout, a LinearLayout holding a day and a week text view, so callers
 * reach both children through fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which resolves each child once and throws if one is absent.
 * bind can also be called directly on a tree that is already inflated.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class DevelopmentDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView week;

  private DevelopmentDayBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.day = day;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it, and
    // attaching happens separately below. With attachToParent true and a null parent, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.development_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      return new DevelopmentDayBinding((LinearLayout) rootView, day, week);
    }
    // The labeled break leaves id set to the first lookup that failed, so the message names that
    // view. For example, it names the week id when day was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
