package de.sydatia.babyapp.ui.registration.viewmodel.listener;

/**
 * Callbacks from the welcome profile view model. Dates arrive as plain strings.
 */
public interface WelcomeProfileViewModeListener {
    void onFinishActivity();

    void onPickProfileImage();

    void onShowPregnancyConfiguration(boolean twinsExpected, String dueDate, String babyName);

    void onShowBabyConfiguration(boolean twinsExpected, String birthDate, String babyName);

}
