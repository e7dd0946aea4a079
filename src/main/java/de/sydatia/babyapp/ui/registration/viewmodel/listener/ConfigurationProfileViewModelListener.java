/*
 * Navigation callbacks a configuration view model fires: next, cancel, previous.
 */
package de.sydatia.babyapp.ui.registration.viewmodel.listener;

public interface ConfigurationProfileViewModelListener {

    void onStartNextActivity();

    void onCancelActivity();

    void onShowPreviousScreen();

}
