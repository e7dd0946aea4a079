/*
 * Collects gender and birthdate choices for a baby profile, with subclasses supplying the view
 * model and the date dialog setup. onCreateView inflates the binding and attaches inset padding.
 * bindViewModel, which needs that binding, wires two gender choosers, the date button and the
 * confirm and cancel buttons to the view model from getCurrentViewModel. Choices flow back through
 * onChangeSelectedId and the date picker's callback into the view model's properties. View model
 * events are passed on to the optional StartConfigurationFragmentCallback.
 */
package de.sydatia.babyapp.ui.registration;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.FragmentStartConfigurationBinding;
import de.sydatia.babyapp.model.view_model.ChooserElement;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.registration.callback.StartConfigurationFragmentCallback;
import de.sydatia.babyapp.ui.registration.viewmodel.ConfigurationProfileViewModel;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.ChooserViewListener;
import de.sydatia.babyapp.ui.registration.viewmodel.listener.ConfigurationProfileViewModelListener;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;
import de.sydatia.babyapp.utils.enums.AppDerivate;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.Arrays;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

/**
 * {@link StartConfigurationFragment} is a basic abstract class for bundling the common functionality of subclasses.
 */
public abstract class StartConfigurationFragment extends BaseFragment implements ConfigurationProfileViewModelListener,
        ChooserViewListener {

    static final String FIRST_BABY = "first-baby";
    static final String SECOND_BABY = "second-baby";
    static final String TWINS_EXPECTED = "twins-expected";
    /**
     * Chooser element ids: female is the first element with id 0 and male the second with id 1.
     * getChooserIndex and onChangeSelectedId both map genders to and from these ids, so the three
     * must stay in step.
     */
    private static final int CE_FEMALE_INDEX = 0;
    private static final int CE_MALE_INDEX = 1;
    FragmentStartConfigurationBinding mBinding;
    StartConfigurationFragmentCallback mFragmentCallback;
    /**
     * Start date for the date picker. It defaults to today, is overwritten from the view model's
     * birthdate in bindViewModel, and is updated by each date the user picks.
     */
    private LocalDate mCurrentlySelectedDate = LocalDate.now();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentStartConfigurationBinding.inflate(inflater, container, false);

        // Must come after the inflate, since it reads and pads mBinding.scrollBarContent.
        setupWindowInsets();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the current sub-derivate to tracking on every resume, not only on first display.
        TrackingUtils.trackProfile(DerivateConfigHelper.getCurrentAppSubDerivate());
    }

    /**
     * Optional; while it is null, cancel and back events from the view model are dropped.
     */
    public void setFragmentCallback(StartConfigurationFragmentCallback fragmentCallback) {
        mFragmentCallback = fragmentCallback;
    }

    /**
     * Starts binding data to views of layouts.
     */
    protected void bindViewModel() {
        // Reads mBinding throughout, so it can only run after onCreateView has inflated the
        // layout; the choosers are set up first from the stored genders.
        setupGenderChooser();

        // A stored birthdate replaces today as the picker's start date; a null one leaves today in
        // place.
        if (getCurrentViewModel().getBirthdate().get() != null) {
            mCurrentlySelectedDate = getCurrentViewModel()
                    .getBirthdate()
                    .get();
        }

        mBinding.dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateButtonClicked();
            }
        });

        getCurrentViewModel().getBirthdate().observe()
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(birthdate ->
                {
                    // A missing birthdate is replaced with today instead of being shown, so the
                    // button text is only ever set from a non-null date.
                    if (birthdate == null) {
                        getCurrentViewModel().getBirthdate().set(LocalDate.now());
                    } else {
                        mBinding.dateButton.setText(DateUtils.getStringFromLocaleDate(birthdate));
                    }
                })
                .subscribe(RxObservers.report());

        mBinding.confirmButton.setOnClickListener((View v) ->
                getCurrentViewModel().onActionButtonClicked(getContext()));

        mBinding.cancelButton.setOnClickListener((View v) ->
                getCurrentViewModel().onCancelButtonClicked());

        // The confirm button follows the view model's enabled state for as long as that stream
        // emits.
        getCurrentViewModel().isActionButtonEnabled().doOnNext(enabled -> mBinding.confirmButton.setEnabled(enabled))
                .subscribe(RxObservers.report());

        mBinding.firstGenderChooserView.setTitle(getCurrentViewModel().getFirstBabyTitle().get());
        mBinding.secondGenderChooserView.setTitle(getCurrentViewModel().getSecondBabyTitle().get());
        // The second chooser is shown only when twins are expected; this is read once at binding
        // time and not observed.
        mBinding.secondGenderChooserView
                .setVisibility(getCurrentViewModel().areTwinsExpected().get() ? View.VISIBLE : View.GONE);
    }

    /**
     * Yields the currently active view model that holds the current data.
     *
     * @return currently active view model
     */
    @Nonnull
    protected abstract ConfigurationProfileViewModel getCurrentViewModel();

    /**
     * Shows a {@link DatePickerDialog} starting at the currently selected date.
     */
    private void dateButtonClicked() {
        // The dialog takes a zero-based month while LocalDate uses one-based months, so the offset
        // is subtracted here and added back in setCurrentlySelectedDate; for example, March is
        // month 3 in LocalDate and 2 in the dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (datePicker, year, month, day) ->
        {
            setCurrentlySelectedDate(year, month, day);
        }, mCurrentlySelectedDate.getYear(), mCurrentlySelectedDate.getMonthValue() - DateUtils.DATE_TO_LOCALDATE_MONTH_OFFSET,
                mCurrentlySelectedDate.getDayOfMonth());

        // The subclass hook runs before show, so any change it makes is in effect when the dialog
        // appears.
        configureDatePickerDialog(datePickerDialog);

        datePickerDialog.show();
    }

    /**
     * Stores the selected date and passes it to the current view model.
     *
     * @param selectedDatePickerYear  currently selected year of {@link DatePickerDialog}
     * @param selectedDatePickerMonth currently selected zero-based month of {@link DatePickerDialog}
     * @param selectedDatePickerDay   currently selected day of {@link DatePickerDialog}
     */
    private void setCurrentlySelectedDate(int selectedDatePickerYear, int selectedDatePickerMonth,
            int selectedDatePickerDay) {
        // Year, then month, then day: each with-call clamps an invalid day, so starting from 31
        // January 2024 and picking 10 February, withMonth gives 29 February and withDayOfMonth
        // then gives 10 February, exactly the picked date.
        mCurrentlySelectedDate = mCurrentlySelectedDate.withYear(selectedDatePickerYear)
                .withMonth(selectedDatePickerMonth + DateUtils.DATE_TO_LOCALDATE_MONTH_OFFSET)
                .withDayOfMonth(selectedDatePickerDay);
        // The field keeps the pick as the next start date of the dialog, and the view model
        // receives the same date as the birthdate.
        getCurrentViewModel().getBirthdate().set(mCurrentlySelectedDate);
    }

    /**
     * Configures created {@link DatePickerDialog} accessible by its subclasses.
     *
     * @param dialog created date picker dialog
     */
    protected abstract void configureDatePickerDialog(DatePickerDialog dialog);

    /**
     * Both choosers get the same two elements in the same order, so an id means the same gender in
     * each.
     */
    private void setupGenderChooser() {
        ChooserElement firstElement = new ChooserElement(getResources().getString(R.string.registration_female),
                R.color.femaleColor, R.color.femaleColor, CE_FEMALE_INDEX);
        ChooserElement secondElement = new ChooserElement(getResources().getString(R.string.registration_male),
                R.color.maleColor, R.color.maleColor, CE_MALE_INDEX);

        // The first chooser is preselected from getGender(), the second from getTwinGender(). With
        // the unselected state allowed, a deselection arrives as an id other than 0 or 1 and
        // becomes NONE.
        mBinding.firstGenderChooserView.setChooserElements(Arrays.asList(firstElement, secondElement),
                getChooserIndex(getCurrentViewModel().getGender().get()));
        mBinding.firstGenderChooserView.allowUnselectedState(true);
        mBinding.firstGenderChooserView.setChooserViewListener(this);

        mBinding.secondGenderChooserView.setChooserElements(Arrays.asList(firstElement, secondElement),
                getChooserIndex(getCurrentViewModel().getTwinGender().get()));
        mBinding.secondGenderChooserView.allowUnselectedState(true);
        mBinding.secondGenderChooserView.setChooserViewListener(this);
    }

    /**
     * Maps a gender to its chooser id: MALE gives 1 and FEMALE gives 0, while anything else,
     * including NONE or null, gives -1, which matches neither element id.
     */
    private static int getChooserIndex(ConfigurationProfileViewModel.Gender gender) {
        if (gender == ConfigurationProfileViewModel.Gender.MALE) {
            return CE_MALE_INDEX;
        } else if (gender == ConfigurationProfileViewModel.Gender.FEMALE) {
            return CE_FEMALE_INDEX;
        }
        return -1;
    }

    @Override
    public void onStartNextActivity() {
        // Clears the app derivate to NONE before the next screen starts.
        DerivateConfigHelper.setCurrentAppDerivate(AppDerivate.NONE);
    }

    @Override
    public void onCancelActivity() {
        // Forwarded only when a callback has been set.
        if (mFragmentCallback != null) {
            mFragmentCallback.onCancelActivity();
        }
    }

    @Override
    public void onShowPreviousScreen() {
        if (mFragmentCallback != null) {
            mFragmentCallback.onShowPreviousScreen();
        }
    }

    @Override
    public void onChangeSelectedId(ChooserView view, int newId) {
        // Starts at NONE, so any id other than the two element ids clears the gender.
        ConfigurationProfileViewModel.Gender newGender = ConfigurationProfileViewModel.Gender.NONE;
        if (newId == CE_MALE_INDEX) {
            newGender = ConfigurationProfileViewModel.Gender.MALE;
        } else if (newId == CE_FEMALE_INDEX) {
            newGender = ConfigurationProfileViewModel.Gender.FEMALE;
        }

        // Identity check on the view: the first chooser sets the gender, and any other view, here
        // the second chooser, sets the twin gender.
        if (view == mBinding.firstGenderChooserView) {
            getCurrentViewModel().getGender().set(newGender);
        } else {
            getCurrentViewModel().getTwinGender().set(newGender);
        }
    }

    private void setupWindowInsets() {
        // The padding is captured once, before any insets arrive, so each insets pass sets the
        // layout padding plus the bar height instead of stacking onto padding added earlier; with
        // 16 px of layout padding and a 48 px bar, the result stays 64 px on every pass.
        final int paddingBottomOld = mBinding.scrollBarContent.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) ->
        {
            final Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            mBinding.scrollBarContent.setPadding(mBinding.scrollBarContent.getPaddingLeft(),
                    mBinding.scrollBarContent.getPaddingTop(),
                    mBinding.scrollBarContent.getPaddingRight(),
                    paddingBottomOld + systemBarsInsets.bottom);

            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets;
        });
    }
}
