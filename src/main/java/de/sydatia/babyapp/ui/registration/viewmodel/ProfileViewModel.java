/*
 * Contract for a registration screen's view model: the action button label (continue or save), its
 * enabled state, and handlers for action and cancel clicks.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import rx.Observable;

public interface ProfileViewModel {

    enum ActionButtonState {
        CONTINUE,
        SAVE,
    }

    Observable<ActionButtonState> actionButtonState();
    Observable<Boolean> isActionButtonEnabled();

    void onActionButtonClicked(Context context);
    void onCancelButtonClicked();
}
