/*
 * Combines a user view model and a newsletter view model behind one screen, derives the save
 * button's state from them and hands navigation to the Controller passed in. On save it first
 * tracks, then saves both child models in order, and then asks the controller to move on.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import com.trello.rxlifecycle.LifecycleProvider;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;

import rx.Observable;

public class ProfileViewModel {

    private UserViewModel userViewModel;
    private NewsletterViewModel newsletterViewModel;
    private Controller controller;

    public ProfileViewModel(Controller controller) {
        this.controller = controller;

        userViewModel = new UserViewModel();
        newsletterViewModel = new NewsletterViewModel();
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public NewsletterViewModel getNewsletterViewModel() {
        return newsletterViewModel;
    }

    /**
     * Emits true only while a birth date is present, so a null birth date disables saving.
     */
    public Observable<Boolean> isSaveButtonEnabled() {
        return getUserViewModel().birthDate.observe().map(birthDate -> birthDate != null);
    }

    /**
     * The user-created flag is read when this method is called, not when the result is subscribed
     * to, and the state is emitted once.
     */
    public Observable<SaveButtonState> saveButtonState() {
        return Observable.just(App.component().data().isUserCreated() ? SaveButtonState.SAVE : SaveButtonState.CONTINUE);
    }

    public void onSaveClicked() {
        // The tracking event reads the name and email before either child saves, so it reports the
        // values being submitted; nothing is tracked while the birthday preference is unset.
        if(App.component().prefs().birthday().isSet()) {
            TrackingUtils.trackEvent(TrackingEvents.welcomeScreenDataSaved(userViewModel.babyName.get(),
                    newsletterViewModel.email.get(), App.component().prefs().profileImage().isSet()));
        }
        userViewModel.onSaveClicked();
        newsletterViewModel.onSaveClicked();
        controller.openNextActivity();
    }

    public void onCancelClicked() {
        controller.finishActivity();
    }

    public void onProfileImageClicked() {
        controller.pickProfileImage();
    }


    public interface Controller<LifeCycleEvent> extends LifecycleProvider<LifeCycleEvent> {
        void pickProfileImage();

        void openNextActivity();

        void finishActivity();

    }

    public enum SaveButtonState {CONTINUE, SAVE}

}
