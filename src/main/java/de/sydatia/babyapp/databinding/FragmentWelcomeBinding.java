/*
 * Keeps typed references to the views of the fragment_welcome layout, whose root is a ScrollView.
 * These are a ChooserView, two buttons, two name fields with the input layout of the second, a
 * circular profile image and its container, the scroll content and a text view. inflate builds the
 * view tree and hands its root to bind, which finds the ten children by id in a fixed order. bind
 * returns a binding through the private constructor when all are present and throws
 * NullPointerException for the first one that is not.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.registration.ChooserView;

/**
 * Binding for fragment_welcome, the first registration screen. Every view is required.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ScrollView by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChooserView babyAlreadyBorn;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText firstBabyNameEditText;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final LinearLayout scrollBarContent;

  /**
   * Bound separately from secondBabyNameInputLayout. bind checks that both ids exist under the
   * root, but not that this field sits inside that layout.
   */
  @NonNull
  public final TextInputEditText secondBabyNameEditText;

  @NonNull
  public final TextInputLayout secondBabyNameInputLayout;

  @NonNull
  public final TextView twinsExpected;

  /**
   * Called solely from bind, after each of the ten lookups returned a non-null view; the fields
   * are assigned once and never changed.
   */
  private FragmentWelcomeBinding(@NonNull ScrollView rootView, @NonNull ChooserView babyAlreadyBorn,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull TextInputEditText firstBabyNameEditText, @NonNull CircleImageView profileImage,
      @NonNull FrameLayout profileImageContainer, @NonNull LinearLayout scrollBarContent,
      @NonNull TextInputEditText secondBabyNameEditText,
      @NonNull TextInputLayout secondBabyNameInputLayout, @NonNull TextView twinsExpected) {
    this.rootView = rootView;
    this.babyAlreadyBorn = babyAlreadyBorn;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstBabyNameEditText = firstBabyNameEditText;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.scrollBarContent = scrollBarContent;
    this.secondBabyNameEditText = secondBabyNameEditText;
    this.secondBabyNameInputLayout = secondBabyNameInputLayout;
    this.twinsExpected = twinsExpected;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout attributes are not turned into layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so inflate returns the layout root that bind expects; the root is
    // added to parent by hand. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. If babyAlreadyBorn is missing, the exception names it
      // and none of the other nine ids is searched for.
      id = R.id.babyAlreadyBorn;
      ChooserView babyAlreadyBorn = ViewBindings.findChildViewById(rootView, id);
      if (babyAlreadyBorn == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.firstBabyNameEditText;
      TextInputEditText firstBabyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstBabyNameEditText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // CircleImageView comes from an external library, and the generic lookup casts to it on
      // assignment. A view with this id of another class therefore throws ClassCastException.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileImageContainer;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.scrollBarContent;
      LinearLayout scrollBarContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarContent == null) {
        break missingId;
      }

      id = R.id.secondBabyNameEditText;
      TextInputEditText secondBabyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondBabyNameEditText == null) {
        break missingId;
      }

      id = R.id.secondBabyNameInputLayout;
      TextInputLayout secondBabyNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondBabyNameInputLayout == null) {
        break missingId;
      }

      id = R.id.twinsExpected;
      TextView twinsExpected = ViewBindings.findChildViewById(rootView, id);
      if (twinsExpected == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentWelcomeBinding((ScrollView) rootView, babyAlreadyBorn, cancelButton,
          confirmButton, firstBabyNameEditText, profileImage, profileImageContainer,
          scrollBarContent, secondBabyNameEditText, secondBabyNameInputLayout, twinsExpected);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
