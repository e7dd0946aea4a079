/*
 * Abstract base that re-declares all four ProfileViewModel methods as abstract. Concrete
 * subclasses such as the welcome and configuration view models must implement each one.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import rx.Observable;

public abstract class ProfileViewModelImpl implements ProfileViewModel {

    @Override public abstract Observable<ActionButtonState> actionButtonState();
    @Override public abstract Observable<Boolean> isActionButtonEnabled();

    @Override public abstract void onActionButtonClicked(Context context);
    @Override public abstract void onCancelButtonClicked();
}
