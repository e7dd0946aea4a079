/*
 * Shared base for the pregnancy and baby configuration view models. The constructor loads the
 * stored gender and twin gender. Subclasses set the twins flag, the names and the gender titles.
 * On the action button this class writes gender, twin state and names to preferences, then calls
 * the listener's onStartNextActivity. Its properties are the bindable state shared by both
 * screens.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.ConfigurationProfileViewModelListener;
import de.sydatia.babyapp.utils.mvvm.Property;

import org.threeten.bp.LocalDate;

import rx.Observable;

public abstract class ConfigurationProfileViewModel extends ProfileViewModelImpl {

    /**
     * Package-private so subclasses can route cancel themselves. While it is null, clicks still
     * save data but trigger no navigation.
     */
    ConfigurationProfileViewModelListener mViewModelListener;

    public enum Gender {
        MALE,
        FEMALE,
        NONE
    }

    /**
     * Observables
     */
    final Property<Boolean> mTwinsExpected = new Property<>();

    final Property<String> mFirstBabyTitle = new Property<>();
    final Property<String> mSecondBabyTitle = new Property<>();

    private final Property<Gender> mGender = new Property<>();
    private final Property<Gender> mTwinGender = new Property<>();

    String mFirstBaby = "";
    String mSecondBaby = "";

    public abstract Property<LocalDate> getBirthdate();

    /**
     * Only gender values are loaded here. Names and the twins flag come from the subclass
     * constructor.
     */
    ConfigurationProfileViewModel() {
        Prefs prefs = App.component().prefs();

        mGender.set(prefs.gender().get());
        mTwinGender.set(prefs.twinGender().get());
    }

    public ConfigurationProfileViewModelListener getViewModelListener() {
        return mViewModelListener;
    }


    @Override
    public void onActionButtonClicked(Context context) {
        // Twin gender is only saved when twins are expected, so for a single baby the stored twin
        // gender is left unchanged.
        App.component().prefs().gender().set(mGender.get());

        if (areTwinsExpected().get()) {
            App.component().prefs().twinsExpected().set(true);
            App.component().prefs().twinGender().set(mTwinGender.get());
        } else {
            App.component().prefs().twinsExpected().set(false);
        }

        // Only one naming scheme stays stored. Twins clear the single baby name, and a single baby
        // clears both twin names.
        if (mTwinsExpected.get()) {
            App.component().prefs().babyName().set("");
            App.component().prefs().firstTwin().set(mFirstBaby);
            App.component().prefs().secondTwin().set(mSecondBaby);
        } else {
            App.component().prefs().firstTwin().set("");
            App.component().prefs().secondTwin().set("");
            App.component().prefs().babyName().set(mFirstBaby);
        }

        // Called last, after every preference write, so the next activity reads finished data.
        if (mViewModelListener != null) {
            mViewModelListener.onStartNextActivity();
        }
    }

    @Override
    public Observable<ActionButtonState> actionButtonState() {
        // SAVE is shown once a user already exists (editing a profile). Otherwise CONTINUE is
        // shown during first registration.
        return Observable.just(App.component().data().isUserCreated() ? ActionButtonState.SAVE : ActionButtonState.CONTINUE);
    }

    @Override
    public void onCancelButtonClicked() {
        if (mViewModelListener != null) {
            mViewModelListener.onShowPreviousScreen();
        }
    }

    public Property<Boolean> areTwinsExpected() {
        return mTwinsExpected;
    }

    public Property<String> getFirstBabyTitle() {
        return mFirstBabyTitle;
    }

    public Property<String> getSecondBabyTitle() {
        return mSecondBabyTitle;
    }

    public void setViewModelListener(ConfigurationProfileViewModelListener viewModelListener) {
        this.mViewModelListener = viewModelListener;
    }

    public Property<Gender> getGender() {
        return mGender;
    }

    public Property<Gender> getTwinGender() {
        return mTwinGender;
    }
}
