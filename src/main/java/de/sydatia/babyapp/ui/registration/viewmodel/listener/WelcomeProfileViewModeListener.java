package de.sydatia.babyapp.ui.registration.viewmodel.listener;

/**
 * Callbacks from the welcome profile view model. Baby names arrive as plain strings.
 */
public interface WelcomeProfileViewModeListener {
    void onFinishActivity();

    void onPickProfileImage();

    void onShowPregnancyConfiguration(boolean twinsExpected, String firstBabyName, String secondBabyName);

    void onShowBabyConfiguration(boolean twinsExpected, String firstBabyName, String secondBabyName);

}
