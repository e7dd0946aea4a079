/*
 * Sets up the shared start-configuration screen for a pregnancy. A PregnantProfileViewModel holds
 * the calculated birth date, the start weight and the waist, and the date picker allows dates from
 * now to 280 days ahead. Weight and waist are chosen through picker dialogs. The kilogram, gram
 * and waist indices mirror the view model, so each dialog reopens on the last choice; the weight
 * indices start from the first stored data item. Finishing sends the user to the pregnant
 * activity.
 */
package de.sydatia.babyapp.ui.registration;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.ui.my_data.MyDataDataHandler;
import de.sydatia.babyapp.ui.my_data.MyDataItem;
import de.sydatia.babyapp.ui.registration.viewmodel.ConfigurationProfileViewModel;
import de.sydatia.babyapp.ui.registration.viewmodel.PregnantProfileViewModel;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import java.util.Calendar;

import org.threeten.bp.LocalDate;

public class PregnantFragment extends StartConfigurationFragment
{

	private PregnantProfileViewModel mPregnantProfileViewModel;

	/**
	 * Picker positions: kilograms as whole units, grams in steps of 100, and the waist as the raw
	 * number-picker value.
	 */
	private int mSelectedKilogramIndex = 0;
	private int mSelectedGramIndex = 0;
	private int mSelectedWaistIndex = 0;

	private static final int GRAM_TO_INDEX_MULTIPLIER = 100;
	private static final int GRAM_TO_KILOGRAM_MULTIPLIER = 1000;

	public static PregnantFragment newInstance(boolean twinsExpected, String twinNameOne, String twinNameTwo)
	{
		PregnantFragment pregnantFragment = new PregnantFragment();
		Bundle args = new Bundle();
		args.putBoolean(TWINS_EXPECTED, twinsExpected);
		args.putString(FIRST_BABY, twinNameOne);
		args.putString(SECOND_BABY, twinNameTwo);
		pregnantFragment.setArguments(args);
		return pregnantFragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		if (getArguments() != null && getContext() != null)
		{
			mPregnantProfileViewModel = new PregnantProfileViewModel(
					getArguments().getBoolean(TWINS_EXPECTED),
					getArguments().getString(FIRST_BABY),
					getArguments().getString(SECOND_BABY),
					getContext());
			mPregnantProfileViewModel.setViewModelListener(this);
		}
		// Seeds the weight pickers from stored data; a stored 450 g becomes gram index 4, because
		// integer division drops the remainder.
		MyDataItem myDataItem = MyDataDataHandler.getInstance(getContext()).getItem(0);
		mSelectedKilogramIndex = myDataItem.weightKg;
		mSelectedGramIndex = myDataItem.weightGm / GRAM_TO_INDEX_MULTIPLIER;

		bindViewModel();
		TrackingUtils.trackScreen(Screens.profilePregnancy());
	}

	@Override
	protected void bindViewModel()
	{
		super.bindViewModel();
		mBinding.configurationHeader.setText(R.string.registration_calculated_birth_description);
		mBinding.configurationHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		mBinding.dateLabel.setText(R.string.registration_calculated_birth_date_header);
		mBinding.weightLabel.setText(R.string.registration_start_weight);
		mBinding.heightLabel.setText(R.string.registration_waist_circumference);

		// The dialog takes grams, so the index is scaled back; for example, index 4 opens at 400
		// g.
		mBinding.weightButton.setOnClickListener(view -> new WeightPickerDialog(getContext(), (view1, kilograms, grams) ->
				setCurrentWeight(kilograms, grams), mSelectedKilogramIndex, mSelectedGramIndex * GRAM_TO_INDEX_MULTIPLIER).show());

		mBinding.heightButton.setOnClickListener(view -> new NumberPickerDialog(getContext(), (view1, waist) ->
				setCurrentHeight(waist), mSelectedWaistIndex).show());

		// Both subscriptions set button labels on the main thread and show 0 when the value is
		// null; errors go to RxObservers.report.
		mPregnantProfileViewModel.getWeight().observe().observeOn(RxAndroid.mainThreadImmediate())
				.doOnNext(f -> {
					if (f != null)
					{
						mBinding.weightButton.setText(getString(R.string.registration_weight_button, f));
					}
					else
					{
						mBinding.weightButton.setText(getString(R.string.registration_weight_button, 0));
					}
				}).subscribe(RxObservers.report());

		mPregnantProfileViewModel.getWaist().observe().observeOn(RxAndroid.mainThreadImmediate())
				.doOnNext(i -> {
					if (i != null)
					{
						mBinding.heightButton.setText(getString(R.string.registration_height_button, i));
					}
					else
					{
						mBinding.heightButton.setText(getString(R.string.registration_height_button, 0));
					}
				}).subscribe(RxObservers.report());

	}

	@Override
	protected ConfigurationProfileViewModel getCurrentViewModel()
	{
		return mPregnantProfileViewModel;
	}

	@Override
	protected void configureDatePickerDialog(DatePickerDialog datePickerDialog)
	{
		// The earliest selectable date is one second before the current instant.
		long minDate = Calendar.getInstance().getTimeInMillis() - 1000;
		datePickerDialog.getDatePicker().setMinDate(minDate);
		// latest selectable date is 280 days from today
		datePickerDialog.getDatePicker().setMaxDate(DateUtils.localDateToMillis(LocalDate.now().plusDays(280L)));
	}

	private void setCurrentHeight(int height)
	{
		// The waist is stored in the view model and kept as the picker value for the next dialog.
		mPregnantProfileViewModel.getWaist().set(height);
		mSelectedWaistIndex = height;
	}

	private void setCurrentWeight(int kilograms, int grams)
	{
		// Combines both parts into fractional kilograms: 3 kg and 400 g gives 3.4, and the gram
		// index becomes 4.
		mPregnantProfileViewModel.getWeight().set(kilograms + (float) grams / GRAM_TO_KILOGRAM_MULTIPLIER);
		mSelectedKilogramIndex = kilograms;
		mSelectedGramIndex = grams / GRAM_TO_INDEX_MULTIPLIER;
	}

	@Override
	public void onStartNextActivity()
	{
		// The base class runs first, then the callback, if one is attached, opens the pregnancy
		// activity.
		super.onStartNextActivity();
		if (mFragmentCallback != null)
		{
			mFragmentCallback.onShouldStartPregnantActivity();
		}
	}

}
