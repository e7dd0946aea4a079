/*
 * Binds the profile_fragment layout by looking up nineteen views under a ScrollView root and
 * holding them in public final fields for the screen code to use. inflate loads the layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. The lookups
 * run in a fixed order, and the first id not found ends binding with an exception naming it. A
 * binding therefore never exists with only some of its views present.
 */
package de.sydatia.babyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Binding for profile_fragment, the older profile screen with the newsletter section. Every view
 * is required.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very view it was given, so this is the same object the
   * caller inflated or passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayInputContainer;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CheckBox communicationAgreementCheckbox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox dataAgreementCheckbox;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageView expandHeaderArrow;

  @NonNull
  public final LinearLayout expandNewsletterHeader;

  @NonNull
  public final TextInputEditText firstBabyNameEditText;

  @NonNull
  public final CheckBox milestoneCheckBox;

  @NonNull
  public final LinearLayout newsletterContent;

  @NonNull
  public final LinearLayout newsletterContentContainer;

  /**
   * Typed as CircleImageView, so the view carrying this id in the layout must be that class or a
   * subclass; see the lookup in bind.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final LinearLayout scrollBarContent;

  @NonNull
  public final CheckBox weeklyNewsletterCheckbox;

  @NonNull
  public final TextView welcomeTitle;

  private ProfileFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText birthdayEditText, @NonNull TextInputLayout birthdayInputContainer,
      @NonNull Button cancelButton, @NonNull CheckBox communicationAgreementCheckbox,
      @NonNull Button confirmButton, @NonNull CheckBox dataAgreementCheckbox,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ImageView expandHeaderArrow, @NonNull LinearLayout expandNewsletterHeader,
      @NonNull TextInputEditText firstBabyNameEditText, @NonNull CheckBox milestoneCheckBox,
      @NonNull LinearLayout newsletterContent, @NonNull LinearLayout newsletterContentContainer,
      @NonNull CircleImageView profileImage, @NonNull FrameLayout profileImageContainer,
      @NonNull LinearLayout scrollBarContent, @NonNull CheckBox weeklyNewsletterCheckbox,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.birthdayEditText = birthdayEditText;
    this.birthdayInputContainer = birthdayInputContainer;
    this.cancelButton = cancelButton;
    this.communicationAgreementCheckbox = communicationAgreementCheckbox;
    this.confirmButton = confirmButton;
    this.dataAgreementCheckbox = dataAgreementCheckbox;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.expandHeaderArrow = expandHeaderArrow;
    this.expandNewsletterHeader = expandNewsletterHeader;
    this.firstBabyNameEditText = firstBabyNameEditText;
    this.milestoneCheckBox = milestoneCheckBox;
    this.newsletterContent = newsletterContent;
    this.newsletterContentContainer = newsletterContentContainer;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.scrollBarContent = scrollBarContent;
    this.weeklyNewsletterCheckbox = weeklyNewsletterCheckbox;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Narrowed from the View of ViewBinding to ScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes are not turned into layout params;
    // whoever adds the root later supplies or defaults them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so inflate returns the layout root that bind expects; the root is
    // added to parent by hand. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view fails at inflate time rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView for each id, not rootView itself, so any
   * ScrollView whose subtree holds all nineteen ids can be bound.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss: with both
      // birthdayEditText and cancelButton absent, id still holds birthdayEditText's id at the
      // break, and only that one is reported.
      id = R.id.birthdayEditText;
      TextInputEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthdayInputContainer;
      TextInputLayout birthdayInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.communicationAgreementCheckbox;
      CheckBox communicationAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (communicationAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dataAgreementCheckbox;
      CheckBox dataAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (dataAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.expandHeaderArrow;
      ImageView expandHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandHeaderArrow == null) {
        break missingId;
      }

      id = R.id.expandNewsletterHeader;
      LinearLayout expandNewsletterHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandNewsletterHeader == null) {
        break missingId;
      }

      id = R.id.firstBabyNameEditText;
      TextInputEditText firstBabyNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstBabyNameEditText == null) {
        break missingId;
      }

      id = R.id.milestoneCheckBox;
      CheckBox milestoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (milestoneCheckBox == null) {
        break missingId;
      }

      id = R.id.newsletterContent;
      LinearLayout newsletterContent = ViewBindings.findChildViewById(rootView, id);
      if (newsletterContent == null) {
        break missingId;
      }

      id = R.id.newsletterContentContainer;
      LinearLayout newsletterContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterContentContainer == null) {
        break missingId;
      }

      // The result is cast to CircleImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException here instead of reaching the null check.
      id = R.id.profileImage;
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

      id = R.id.weeklyNewsletterCheckbox;
      CheckBox weeklyNewsletterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyNewsletterCheckbox == null) {
        break missingId;
      }

      // Last lookup; only when it also succeeds does control reach the constructor call.
      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ScrollView.
      return new ProfileFragmentBinding((ScrollView) rootView, birthdayEditText,
          birthdayInputContainer, cancelButton, communicationAgreementCheckbox, confirmButton,
          dataAgreementCheckbox, emailEditText, emailInputLayout, expandHeaderArrow,
          expandNewsletterHeader, firstBabyNameEditText, milestoneCheckBox, newsletterContent,
          newsletterContentContainer, profileImage, profileImageContainer, scrollBarContent,
          weeklyNewsletterCheckbox, welcomeTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException, while a root of the wrong type ends in
    // ClassCastException from the cast above, so callers see two exception types for layout
    // mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
