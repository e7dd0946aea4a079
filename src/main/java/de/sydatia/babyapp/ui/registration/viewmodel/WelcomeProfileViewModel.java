/*
 * View model for the first registration screen, where the user enters one or two baby names and a
 * profile image and can switch the twins layout. The constructor reads the twins flag, birthday
 * presence, image and names from preferences. Label values that depend on the twins flag are set
 * by setupDynamicValues, which must be re-run after each toggle. The action button saves the image
 * and passes names and the twins flag to the listener. The listener then opens the baby or the
 * pregnancy configuration, depending on whether a birthday was stored.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.WelcomeProfileViewModeListener;
import de.sydatia.babyapp.utils.mvvm.Property;

import javax.annotation.Nonnull;

import rx.Observable;

public class WelcomeProfileViewModel extends ProfileViewModelImpl {

    /**
     * Listener
     */
    private WelcomeProfileViewModeListener mModelListener;

    /**
     * Observables
     */
    private final Property<String> mFirstBabyName = new Property<>();
    private final Property<String> mSecondBabyName = new Property<>();
    private final Property<Boolean> mAlreadyBorn = new Property<>();
    private final Property<Integer> mTwinsButtonTitleResId = new Property<>();
    private final Property<String> mFirstBabyHint = new Property<>();
    private final Property<String> mSecondBabyHint = new Property<>();
    private final Property<String> mBabyAlreadyBornTitle = new Property<>();
    private final Property<Boolean> mShowTwinsLayout = new Property<>();
    private final Property<String> mImageUri = new Property<>();

    public WelcomeProfileViewModel(@Nonnull Context context) {
        Prefs prefs = App.component().prefs();

        // The twins layout starts from the stored twins flag, so a returning user sees the same
        // layout as before.
        mShowTwinsLayout.set(prefs.twinsExpected().get());
        // "Already born" is not stored itself; it is derived from a saved birthday. The pregnancy
        // screen clears the birthday, which makes this false again.
        mAlreadyBorn.set(prefs.birthday().get() != null);
        mImageUri.set(prefs.profileImage().get());

        // Only the names of the current layout are loaded. A single baby leaves the second name
        // unset, and it is later passed on as "".
        if (mShowTwinsLayout.get()) {
            mFirstBabyName.set(prefs.firstTwin().get());
            mSecondBabyName.set(prefs.secondTwin().get());
        } else {
            mFirstBabyName.set(prefs.babyName().get());
        }

        // Set once, because the second field only shows in the twins layout, where it is always
        // numbered 2.
        mSecondBabyHint.set(String.format(context.getString(R.string.registration_baby_name_number), 2));

        setupDynamicValues(context);
    }

    //region Getter & Setter
    public WelcomeProfileViewModeListener getModelListener() {
        return mModelListener;
    }

    public void setModelListener(WelcomeProfileViewModeListener modelListener) {
        this.mModelListener = modelListener;
    }
    //endregion

    //region Actions
    public void onClickProfileImage() {
        if (mModelListener != null) {
            mModelListener.onPickProfileImage();
        }
    }

    public void onTwinsExpectedClicked(@Nonnull Context context) {
        // Flips the layout, then refreshes the flag-dependent labels. For example, false becomes
        // true, and the first hint switches to its numbered "1" form.
        mShowTwinsLayout.set(!mShowTwinsLayout.get());
        setupDynamicValues(context);
    }
    //endregion

    //region ProfileViewModelImpl implementation

    @Override
    public void onActionButtonClicked(Context context) {
        // The image is saved before routing and even when no listener is attached. Names are not
        // saved here; the configuration screens store them.
        App.component().prefs().profileImage().set(mImageUri.get());

        if (mModelListener != null) {
            // Null names are turned into empty strings, so the next screens can call isEmpty on
            // them without a null check.
            String firstBaby = mFirstBabyName.get() == null ? "" : mFirstBabyName.get();
            String secondBaby = mSecondBabyName.get() == null ? "" : mSecondBabyName.get();

            // Routing depends only on the birthday loaded in the constructor, not on anything
            // toggled on this screen.
            if (mAlreadyBorn.get()) {
                mModelListener.onShowBabyConfiguration(mShowTwinsLayout.get(), firstBaby, secondBaby);
            } else {
                mModelListener.onShowPregnancyConfiguration(mShowTwinsLayout.get(), firstBaby, secondBaby);
            }
        }
    }

    @Override
    public Observable<Boolean> isActionButtonEnabled() {
        return Observable.just(true);
    }

    @Override
    public Observable<ActionButtonState> actionButtonState() {
        return Observable.just(ActionButtonState.CONTINUE);
    }

    @Override
    public void onCancelButtonClicked() {
        // Cancel closes the activity here instead of going back, since this is the first
        // registration screen.
        if (mModelListener != null)
            mModelListener.onFinishActivity();
    }

    //endregion

    //region Observables
    public Property<Boolean> areTwinsExpected() {
        return mShowTwinsLayout;
    }

    public Property<String> getFirstBabyName() {
        return mFirstBabyName;
    }

    public Property<String> getSecondBabyName() {
        return mSecondBabyName;
    }

    public Property<Boolean> getAlreadyBorn() {
        return mAlreadyBorn;
    }

    public Property<String> getImageUri() {
        return mImageUri;
    }

    public Property<Integer> getTwinsButtonTitleResId() {
        return mTwinsButtonTitleResId;
    }

    public Property<String> getFirstBabyHint() {
        return mFirstBabyHint;
    }

    public Property<String> getSecondBabyHint() {
        return mSecondBabyHint;
    }

    public Property<String> getBabyAlreadyBornTitle() {
        return mBabyAlreadyBornTitle;
    }
    //endregion

    private void setupDynamicValues(@Nonnull Context context) {
        // Holds a string resource ID rather than text for the button title, so the view resolves
        // it. In the twins layout the button offers switching back to a single baby.
        if (mShowTwinsLayout.get()) {
            mTwinsButtonTitleResId.set(R.string.registration_no_twins_expected);
            mFirstBabyHint.set(String.format(context.getString(R.string.registration_baby_name_number), 1));
            mBabyAlreadyBornTitle.set(context.getString(R.string.registration_baby_already_born_twins));
        } else {
            mTwinsButtonTitleResId.set(R.string.registration_twins_expected);
            mFirstBabyHint.set(context.getString(R.string.registration_baby_name));
            mBabyAlreadyBornTitle.set(context.getString(R.string.registration_baby_already_born));
        }
    }
}
