/*
 * View model for the configuration screen of an already born baby, built on
 * ConfigurationProfileViewModel. The base constructor loads the stored gender values. This
 * constructor then loads the stored birthday, keeps the passed names, and fills the gender titles
 * and the header text. When the action button is clicked, the birthday is written back and push
 * topics are subscribed to. The base class then stores gender, twins and names and tells the
 * listener to move on. The modal flag decides whether cancel closes the activity or goes back one
 * screen.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.firebase.FirebaseManager;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.mvvm.Property;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

import rx.Observable;

public class BabyProfileViewModel extends ConfigurationProfileViewModel {

    /**
     * When presented modally, cancelling closes the activity instead of
     * returning to the previous screen.
     */
    private boolean mIsPresentedModally = false;
    private final Property<LocalDate> mBirthDate = new Property<>();
    private final Property<String> mHeaderText = new Property<>();

    public BabyProfileViewModel(boolean alreadyBorn,
                                boolean twinsExpected,
                                String firstBaby,
                                String secondBaby,
                                @Nonnull Context context) {

        super();
        // Starts from the saved birthday, so reopening the screen shows the date saved last time.
        mBirthDate.set(App.component().prefs().birthday().get());

        this.mFirstBaby = firstBaby;
        this.mSecondBaby = secondBaby;

        // Must run before the action button is clicked: the base click handler unboxes
        // mTwinsExpected, which only this call sets.
        setupValues(twinsExpected, context);

        // A baby already born gets a congratulations header, possibly with names. Otherwise a
        // plain description for one baby or for twins is used.
        if (alreadyBorn) {
            setupCongratulationsHeader(twinsExpected, firstBaby, secondBaby, context);
        } else {
            setupHeaderText(twinsExpected, context);
        }
    }

    @Override
    public void onActionButtonClicked(Context context) {
        // Subclass preferences are written before super runs, because super notifies the listener
        // last and the next screen should see every value already stored.
        App.component().prefs().birthday().set(mBirthDate.get());

        FirebaseManager.subscribeToDerivate(AppDerivate.BABY);

        // The twin topic is dropped for a single baby, so switching from twins to one child stops
        // twin notifications.
        if (mTwinsExpected.get()) {
            FirebaseManager.subscribeToTwinTopic(AppDerivate.BABY);
        } else {
            FirebaseManager.unsubscribeFromTwinTopics();
        }

        super.onActionButtonClicked(context);
    }

    public void setPresentedModally(boolean presentedModally) {
        mIsPresentedModally = presentedModally;
    }

    @Override
    public void onCancelButtonClicked() {
        if (mViewModelListener != null) {
            // Replaces the base behaviour, which always shows the previous screen.
            if (mIsPresentedModally) {
                mViewModelListener.onCancelActivity();
            } else {
                mViewModelListener.onShowPreviousScreen();
            }
        }
    }

    @Override
    public Observable<Boolean> isActionButtonEnabled() {
        // Always enabled; unlike the pregnancy screen, no date check is made here.
        return Observable.just(true);
    }

    @Override
    public Property<LocalDate> getBirthdate() {
        return mBirthDate;
    }

    public Property<String> getHeaderText() {
        return mHeaderText;
    }

    /**
     * Config Setup
     */
    private void setupValues(boolean twinsExpected, @Nonnull Context context) {
        mTwinsExpected.set(twinsExpected);

        if (twinsExpected) {
            // Both titles come from one numbered string resource, formatted with 1 and 2. With a
            // single baby only the first title is set.
            mFirstBabyTitle.set(String.format(context.getString(R.string.registration_baby_gender_number), 1));
            mSecondBabyTitle.set(String.format(context.getString(R.string.registration_baby_gender_number), 2));
        } else {
            mFirstBabyTitle.set(context.getString(R.string.registration_baby_gender));
        }
    }

    private void setupHeaderText(boolean twinsExpected, @Nonnull Context context) {
        if (twinsExpected) {
            mHeaderText.set(context.getString(R.string.registration_baby_description_twins));
        } else {
            mHeaderText.set(context.getString(R.string.registration_baby_description));
        }
    }

    private void setupCongratulationsHeader(boolean twinsExpected,
                                            String firstBaby,
                                            String secondBaby,
                                            @Nonnull Context context) {

        if (twinsExpected) {
            // Twins get the named header only when both names are non-null and non-empty. For
            // example, "Anna" with "" falls back to the generic twins text.
            if (firstBaby == null || firstBaby.isEmpty() || secondBaby == null || secondBaby.isEmpty()) {

                mHeaderText.set(context.getString(R.string.registration_baby_congratulations_generic_twins));
            } else {

                mHeaderText.set(String.format(context.getString(R.string.registration_baby_congratulations_names), firstBaby, secondBaby));
            }
        } else {
            if (firstBaby == null || firstBaby.isEmpty()) {

                mHeaderText.set(context.getString(R.string.registration_baby_congratulations_generic));
            } else {

                mHeaderText.set(String.format(context.getString(R.string.registration_baby_congratulations_name), firstBaby));
            }
        }
    }
}
