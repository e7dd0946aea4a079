/*
 * Connects the profile layout's data binding to a ProfileViewModel. setProfileViewModel wires
 * clicks back to the view model and subscribes to its streams. It also keeps the user fields in
 * sync with the layout: birth date, baby name and picture. The newsletter fields, checkboxes and
 * expandable section are kept in sync the same way. Updates from the model drive visibility, text,
 * tint and error messages. Edits from the user go back through picker callbacks, click listeners
 * and PropertyBindingUtils bindings.
 */
package de.sydatia.babyapp.ui.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.ProfileFragmentBinding;
import de.sydatia.babyapp.ui.profile.viewmodel.NewsletterViewModel;
import de.sydatia.babyapp.ui.profile.viewmodel.ProfileViewModel;
import de.sydatia.babyapp.ui.profile.viewmodel.UserViewModel;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ThemeCompat;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.mvvm.PropertyBindingUtils;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

class ProfileView {

  private Context context;
  private ProfileFragmentBinding binding;

  private ProfileViewModel profileViewModel;

  /**
   * Day.month.year with leading zeros, so 5 March 2020 is shown as 05.03.2020.
   */
  private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

  private ProfileView(final ProfileFragmentBinding binding) {
    this.binding = binding;
    this.context = binding.getRoot().getContext();
  }

  public static ProfileView create(final LayoutInflater inflater, final ViewGroup container) {
    // attachToRoot is false because the fragment returns this root view, and the fragment manager
    // adds it to the container itself.
    return new ProfileView(ProfileFragmentBinding.inflate(inflater, container, false));
  }

  public View getView() {
    return binding.getRoot();
  }

  /**
   * Meant to be called once per view, since each call adds further subscriptions and listeners.
   */
  public void setProfileViewModel(final ProfileViewModel profileViewModel) {
    this.profileViewModel = profileViewModel;
    bindViewModel(profileViewModel);
  }

  private void bindViewModel(final ProfileViewModel profileViewModel) {
    binding.confirmButton.setOnClickListener(v -> profileViewModel.onSaveClicked());
    binding.cancelButton.setOnClickListener(v -> profileViewModel.onCancelClicked());
    binding.profileImageContainer.setOnClickListener(v -> profileViewModel.onProfileImageClicked());
    profileViewModel
      .isSaveButtonEnabled()
      .doOnNext(enabled -> {
        // The tint follows the enabled state: the theme's primary colour when saving is allowed,
        // the disabled colour otherwise.
        if (enabled) {
          ViewUtils.setBackgroundTint(binding.confirmButton, ThemeCompat.getColor(context, R.attr.colorPrimary));
        } else {
          ViewUtils.setBackgroundTint(binding.confirmButton, ContextCompat.getColor(context, R.color.colorDisabled));
        }
        binding.confirmButton.setEnabled(enabled);
      })
      .subscribe(RxObservers.report());
    profileViewModel
      .saveButtonState()
      .doOnNext(state -> {
        // CONTINUE hides cancel and labels the button as create; SAVE shows cancel and labels it
        // save. Any other state leaves the views unchanged.
        switch (state) {
          case CONTINUE:
            binding.welcomeTitle.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.GONE);
            binding.confirmButton.setText(R.string.profile_create);
            break;
          case SAVE:
            binding.welcomeTitle.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
            binding.confirmButton.setText(R.string.save);
        }
      })
      .subscribe(RxObservers.report());
    bindUserViewModel(profileViewModel.getUserViewModel());
    bindNewsletterViewModel(profileViewModel.getNewsletterViewModel());
  }

  private void bindUserViewModel(final UserViewModel userViewModel) {
    Runnable displayDatePickerDialog = () -> {
      LocalDate now = LocalDate.now();
      DatePickerDialog picker = new DatePickerDialog(context,
        (view, year, month, dayOfMonth) -> {
          // DatePickerDialog months run 0–11, while LocalDate months run 1–12. Picking March gives
          // month 2 here, which is stored as LocalDate month 3, and the initial value is shifted
          // the opposite way.
          LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
          userViewModel.birthDate.set(date);
        }, now.getYear(), now.getMonthValue() - 1, now.getDayOfMonth());
      // Limits the picker to dates up to now, so a future birth date can't be chosen.
      picker.getDatePicker().setMaxDate(System.currentTimeMillis());

      picker.show();
    };

    // TYPE_NULL keeps the keyboard from opening. The date is entered only through the picker
    // opened by tapping the container.
    binding.birthdayEditText.setInputType(InputType.TYPE_NULL);
    binding.birthdayInputContainer.setOnClickListener(v -> displayDatePickerDialog.run());

    userViewModel
      .birthDate
      .observe()
      .observeOn(RxAndroid.mainThreadImmediate())
      .doOnNext(date -> {
        // A null birth date clears the field instead of being formatted.
        if (date == null) {
          binding.birthdayEditText.setText("");
        } else {
          binding.birthdayEditText.setText(date.format(dateTimeFormatter));
        }
      })
      .subscribe(RxObservers.report());

    PropertyBindingUtils.bindEditText(binding.firstBabyNameEditText, userViewModel.babyName);
    // Each emitted URI loads into the profile image, with the placeholder shown meanwhile; fit()
    // scales the picture to the view's size.
    userViewModel.imageUri
      .observe()
      .doOnNext(uri -> App.component().picasso()
        .load(uri)
        .fit()
        .placeholder(R.drawable.placeholder_profilbild)
        .into(binding.profileImage)
      )
      .subscribe(RxObservers.report());
  }

  private void bindNewsletterViewModel(final NewsletterViewModel newsletterViewModel) {
    newsletterViewModel
      .shouldNewsletterSectionBeVisible
      .doOnNext(visible -> binding.newsletterContentContainer.setVisibility(visible ? View.VISIBLE : View.GONE))
      .subscribe(RxObservers.report());
    binding.expandNewsletterHeader.setOnClickListener(v -> {
      // The toggle reads the content's current visibility, not the property, and sets the opposite
      // value.
      boolean isVisible = binding.newsletterContent.getVisibility() == View.VISIBLE;
      newsletterViewModel.newsLetterExpanded.set(!isVisible);
    });

    newsletterViewModel
      .newsLetterExpanded
      .observe()
      .observeOn(RxAndroid.mainThreadImmediate())
      .doOnNext(this::showNewsLetterContent)
      .subscribe(RxObservers.report());

    newsletterViewModel
      .isEmailValid()
      .observeOn(RxAndroid.mainThreadImmediate())
      .doOnNext(emailValid -> {
        // A valid email turns the error off entirely, which removes both the message and the space
        // it took; an invalid one shows the error text.
        if (emailValid) {
          binding.emailInputLayout.setErrorEnabled(false);
        } else {
          binding.emailInputLayout.setError(context.getString(R.string.profile_input_email_error));
        }
      })
      .subscribe(RxObservers.report());

    PropertyBindingUtils.bindEditText(binding.emailEditText, newsletterViewModel.email);
    PropertyBindingUtils.bindCheckBox(binding.milestoneCheckBox, newsletterViewModel.milestoneChecked);
    PropertyBindingUtils.bindCheckBox(binding.weeklyNewsletterCheckbox, newsletterViewModel.weeklyNewsletterChecked);
    PropertyBindingUtils.bindCheckBox(binding.dataAgreementCheckbox, newsletterViewModel.acceptDataUsageChecked);
    PropertyBindingUtils.bindCheckBox(binding.communicationAgreementCheckbox, newsletterViewModel.acceptCommunicationChecked);
  }

  private void showNewsLetterContent(boolean visible) {
    // The transition must begin before the visibility change so that the change animates. The
    // arrow turns 180 degrees while the section is open.
    TransitionManager.beginDelayedTransition(binding.scrollBarContent);
    binding.newsletterContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    binding.expandHeaderArrow.animate().rotation(visible ? 180f : 0f);
  }
}
