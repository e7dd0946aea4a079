/*
 * Interface declaring four no-argument navigation hooks: cancel, go back, or start the pregnancy
 * or baby flow.
 */
package de.sydatia.babyapp.ui.registration.callback;

public interface StartConfigurationFragmentCallback {

    void onCancelActivity();
    void onShowPreviousScreen();
    void onShouldStartPregnantActivity();
    void onShouldStartBabyActivity();
}
