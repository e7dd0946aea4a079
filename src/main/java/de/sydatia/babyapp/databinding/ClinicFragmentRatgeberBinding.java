/*
 * Holds typed references to the views of the clinic_fragment_ratgeber layout, whose root is a
 * LinearLayout. inflate always ends in bind, which takes the root as clinicFragmentRatgeber and
 * then looks up four required children in order. bind builds the private instance only when all
 * four are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.sydatia.babyapp.R;

public final class ClinicFragmentRatgeberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout clinicFragmentRatgeber;

  @NonNull
  public final TextView clinicFragmentRatgeberHeaderTextView;

  @NonNull
  public final LinearLayout trackingAccept;

  /**
   * Uses the platform Switch class, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Switch trackingAcceptToggle;

  @NonNull
  public final WebView webviewUrl;

  /**
   * Private, so instances only come from bind after every child has been found non-null.
   */
  private ClinicFragmentRatgeberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clinicFragmentRatgeber,
      @NonNull TextView clinicFragmentRatgeberHeaderTextView,
      @NonNull LinearLayout trackingAccept, @NonNull Switch trackingAcceptToggle,
      @NonNull WebView webviewUrl) {
    this.rootView = rootView;
    this.clinicFragmentRatgeber = clinicFragmentRatgeber;
    this.clinicFragmentRatgeberHeaderTextView = clinicFragmentRatgeberHeaderTextView;
    this.trackingAccept = trackingAccept;
    this.trackingAcceptToggle = trackingAcceptToggle;
    this.webviewUrl = webviewUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicFragmentRatgeberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicFragmentRatgeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards, so bind always receives this
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.clinic_fragment_ratgeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicFragmentRatgeberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The root needs no lookup and cannot be missing, but a root that is not a LinearLayout
      // fails here with ClassCastException before any child is checked.
      LinearLayout clinicFragmentRatgeber = (LinearLayout) rootView;

      id = R.id.clinic_fragment_ratgeber_header_text_view;
      // Lookups run in field order; if tracking_accept and webview_url are both absent, this order
      // makes the message name tracking_accept.
      TextView clinicFragmentRatgeberHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (clinicFragmentRatgeberHeaderTextView == null) {
        break missingId;
      }

      id = R.id.tracking_accept;
      LinearLayout trackingAccept = ViewBindings.findChildViewById(rootView, id);
      if (trackingAccept == null) {
        break missingId;
      }

      id = R.id.tracking_accept_toggle;
      Switch trackingAcceptToggle = ViewBindings.findChildViewById(rootView, id);
      if (trackingAcceptToggle == null) {
        break missingId;
      }

      id = R.id.webview_url;
      // Assigned to WebView, so a view with this id but another class throws ClassCastException
      // rather than being reported as missing.
      WebView webviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webviewUrl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView is cast again for the private field,
      // giving the same object as clinicFragmentRatgeber.
      return new ClinicFragmentRatgeberBinding((LinearLayout) rootView, clinicFragmentRatgeber,
          clinicFragmentRatgeberHeaderTextView, trackingAccept, trackingAcceptToggle, webviewUrl);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
