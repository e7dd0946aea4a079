/*
 * View model for the pregnancy configuration screen, built on ConfigurationProfileViewModel. It
 * loads the estimated birth date, weight and waist from preferences. The action button only turns
 * on while that date lies in the future. Clicking it stores those values and clears the birthday.
 * It also writes weight and waist into MyDataDataHandler and subscribes to pregnancy push topics.
 * Finally it lets the base class save gender, twins and names and navigate.
 */
package de.sydatia.babyapp.ui.registration.viewmodel;

import android.content.Context;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.firebase.FirebaseManager;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.my_data.MyDataDataHandler;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.mvvm.Property;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

import rx.Observable;

public class PregnantProfileViewModel extends ConfigurationProfileViewModel {

    private final Property<LocalDate> mEstimatedBirthDate = new Property<>();
    private final Property<Float> mWeight = new Property<>();
    private final Property<Integer> mWaist = new Property<>();

    public PregnantProfileViewModel(
            boolean twinsExpected,
            String firstBaby,
            String secondBaby,
            @Nonnull Context context) {

        super();
        Prefs prefs = App.component().prefs();

        // Pre-fills the three measurements from preferences, so edits start from the saved values.
        mEstimatedBirthDate.set(prefs.estimatedBirthDay().get());
        mWeight.set(prefs.weight().get());
        mWaist.set(prefs.waist().get());

        this.mFirstBaby = firstBaby;
        this.mSecondBaby = secondBaby;

        setupValues(twinsExpected, context);
    }

    @Override
    public void onActionButtonClicked(Context context) {
        App.component().prefs().estimatedBirthDay().set(mEstimatedBirthDate.get());
        App.component().prefs().weight().set(mWeight.get());
        App.component().prefs().waist().set(mWaist.get());

        // Clearing the birthday marks the profile as pregnant, because WelcomeProfileViewModel
        // derives "already born" from birthday != null.
        App.component().prefs().birthday().set(null);
        App.component().prefs().alreadyBorn().set(false);

        // Weight and waist must hold values here, since unboxing a null throws. The float weight
        // is split into whole kilograms and a truncated gram part: 72.5f gives kg 72 and grams
        // (0.5 * 1000) = 500.
        int kg = mWeight.get().intValue();

        int grams = (int) ((mWeight.get() - mWeight.get().intValue()) * 1000);
        MyDataDataHandler.getInstance(context).setWeight(0, kg, grams);

        int cm = mWaist.get().intValue();
        MyDataDataHandler.getInstance(context).setLength(0, cm);
        // Commit comes after both setters, so weight and length are persisted together.
        MyDataDataHandler.getInstance(context).commit(context);

        FirebaseManager.subscribeToDerivate(AppDerivate.PREGNANCY);

        // The single-baby case drops the twin topics, in case they were subscribed to earlier.
        if (mTwinsExpected.get()) {
            FirebaseManager.subscribeToTwinTopic(AppDerivate.PREGNANCY);
        } else {
            FirebaseManager.unsubscribeFromTwinTopics();
        }

        super.onActionButtonClicked(context);
    }

    @Override
    public Observable<Boolean> isActionButtonEnabled() {
        // Re-evaluates on every date change. A date of today or earlier disables the button; for
        // example, today's date gives isAfter false.
        return mEstimatedBirthDate.observe().map(x -> x.isAfter(LocalDate.now()));
    }

    @Override
    public Property<LocalDate> getBirthdate() {
        return mEstimatedBirthDate;
    }

    public Property<Float> getWeight() {
        return mWeight;
    }

    public Property<Integer> getWaist() {
        return mWaist;
    }

    /**
     * ViewModel configuration
     */
    private void setupValues(boolean twinsExpected, @Nonnull Context context) {
        // The titles use the "probable gender" strings, formatted with 1 and 2 for twins. For a
        // single baby the second title is not set.
        mTwinsExpected.set(twinsExpected);

        if (twinsExpected) {
            mFirstBabyTitle.set(String.format(context.getString(R.string.registration_probable_gender_number), 1));
            mSecondBabyTitle.set(String.format(context.getString(R.string.registration_probable_gender_number), 2));
        } else {
            mFirstBabyTitle.set(context.getString(R.string.registration_probable_gender));
        }
    }
}
