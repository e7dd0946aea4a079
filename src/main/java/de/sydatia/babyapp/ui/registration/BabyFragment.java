/*
 * Sets up the shared start-configuration screen for a baby who is already born. It passes the
 * congratulations and twin arguments into a BabyProfileViewModel, hides the height and weight
 * inputs, limits the date picker to past dates and sends the next step to the baby activity. The
 * arguments stored by newInstance are read back in onViewCreated, which creates the view model
 * before bindViewModel runs.
 */
package de.sydatia.babyapp.ui.registration;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.registration.viewmodel.BabyProfileViewModel;
import de.sydatia.babyapp.ui.registration.viewmodel.ConfigurationProfileViewModel;

import java.util.Calendar;

public class BabyFragment extends StartConfigurationFragment {

    private static final String BUNDLE_SHOW_CONGRATULATIONS = "BUNDLE_SHOW_CONGRATULATIONS";
    private BabyProfileViewModel mBabyProfileViewModel;

    /**
     * Packs the flags and the two twin names into the fragment arguments, so they survive fragment
     * recreation and reach onViewCreated.
     */
    public static BabyFragment newInstance(boolean showCongratulations, boolean twinsExpected,
                                           String twinNameOne, String twinNameTwo) {
        BabyFragment registrationBabyFragment = new BabyFragment();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_SHOW_CONGRATULATIONS, showCongratulations);
        args.putBoolean(TWINS_EXPECTED, twinsExpected);
        args.putString(FIRST_BABY, twinNameOne);
        args.putString(SECOND_BABY, twinNameTwo);
        registrationBabyFragment.setArguments(args);
        return registrationBabyFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is built only when both the arguments and a context exist.
        if (getArguments() != null && getContext() != null) {
            mBabyProfileViewModel = new BabyProfileViewModel(getArguments().getBoolean(BUNDLE_SHOW_CONGRATULATIONS, false),
                    getArguments().getBoolean(TWINS_EXPECTED),
                    getArguments().getString(FIRST_BABY),
                    getArguments().getString(SECOND_BABY),
                    getContext()
            );
            mBabyProfileViewModel.setViewModelListener(this);
        }
        // A congratulations launch marks the view model as modal; otherwise the header's compound
        // drawables are cleared.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_SHOW_CONGRATULATIONS)) {
            mBabyProfileViewModel.setPresentedModally(true);
        } else {
            mBinding.configurationHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        bindViewModel();
        TrackingUtils.trackScreen(Screens.profileBaby());
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        mBinding.dateLabel.setText(R.string.registration_baby_birthday);
        mBinding.heightContainer.setVisibility(View.GONE);
        mBinding.weightContainer.setVisibility(View.GONE);
        setupHeader();
    }

    @Override
    protected ConfigurationProfileViewModel getCurrentViewModel() {
        return mBabyProfileViewModel;
    }

    @Override
    protected void configureDatePickerDialog(DatePickerDialog datePickerDialog) {
        // Caps the birthday at the current moment, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
    }

    private void setupHeader() {
        // Reads the header text once, at binding time; later changes to that property do not
        // update the label.
        mBinding.configurationHeader.setText(mBabyProfileViewModel.getHeaderText().get());
    }

    @Override
    public void onStartNextActivity() {
        super.onStartNextActivity();
        if (mFragmentCallback != null) {
            mFragmentCallback.onShouldStartBabyActivity();
        }
    }

}
