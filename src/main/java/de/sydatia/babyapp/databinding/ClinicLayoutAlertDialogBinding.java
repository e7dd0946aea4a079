/*
 * Binds the clinic_layout_alert_dialog layout: a LinearLayout root with header and message
 * TextViews, negative and positive Buttons, and a plain View named seperator. inflate parses the
 * layout, and bind finds the five children by id in field order, header first and seperator last.
 * The root is kept both as rootView and as layout. bind throws a NullPointerException naming the
 * first child it did not find.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

/**
 * This class implements the ViewBinding interface
 */
public final class ClinicLayoutAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Same object as rootView; bind fills both from the root cast.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  /**
   * Typed only as View, so any widget type under this id passes the lookup.
   */
  @NonNull
  public final View seperator;

  private ClinicLayoutAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull LinearLayout layout, @NonNull TextView message,
      @NonNull Button negative, @NonNull Button positive, @NonNull View seperator) {
    this.rootView = rootView;
    this.header = header;
    this.layout = layout;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below; attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.clinic_layout_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicLayoutAlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      // The root cast sits between the header and message lookups. A missing header is reported
      // before a wrong root type, but a wrong root type is reported before a missing message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, R.id.negative);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, R.id.positive);
      if (positive == null) {
        break missingId;
      }

      // A layout lacking only seperator still runs all four earlier lookups, then leaves id at
      // R.id.seperator for the message.
      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, R.id.seperator);
      if (seperator == null) {
        break missingId;
      }

      return new ClinicLayoutAlertDialogBinding((LinearLayout) rootView, header, layout,
          message, negative, positive, seperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
