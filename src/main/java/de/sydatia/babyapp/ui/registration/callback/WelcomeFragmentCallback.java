/*
 * Interface with two hooks that pass the twins flag and both entered names on to either the
 * pregnancy or the baby configuration step.
 */
package de.sydatia.babyapp.ui.registration.callback;

public interface WelcomeFragmentCallback {

    void shouldShowPregnancyConfiguration(boolean twinsExpected, String firstName, String secondName);
    void shouldShowBabyConfiguration(boolean twinsExpected, String firstName, String secondName);
}
