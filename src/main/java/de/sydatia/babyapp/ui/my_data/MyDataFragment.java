/*
 * Page for one index of the saved data, with a weight chart and a waist-circumference chart as
 * child ChartFragments plus a notes field. MyDataUtil builds both chart models from all handler
 * items for the current index. Tapping a chart's circle opens a picker seeded with this index's
 * value or the nearest earlier non-zero one. A picked value is stored in the handler, committed to
 * the file and pushed into the matching chart. Note edits go into the item and are committed on
 * every change. The index plus 5 is used as the week number in logs and tracking.
 */
package de.sydatia.babyapp.ui.my_data;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.sydatia.babyapp.app.tracking.Screens;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.databinding.FragmentMyDataBinding;
import de.sydatia.babyapp.dsgvo.manager.DsgvoManagerFactory;
import de.sydatia.babyapp.model.my_data.ChartModel;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.ui.registration.NumberPickerDialog;
import de.sydatia.babyapp.ui.registration.WeightPickerDialog;
import de.sydatia.babyapp.utils.my_data.MyDataUtil;

import timber.log.Timber;

public class MyDataFragment extends BaseFragment implements ChartFragmentListener, TextWatcher {

    private static final String KEY_CURRENT_INDEX = "CURRENT_INDEX";

    private ChartFragment mWeightChartFragment;

    private ChartFragment mWaistChartFragment;

    private FragmentMyDataBinding mFragmentMyDataBinding;

    /**
     * Index into the handler's item list, read from the arguments set by newInstance.
     */
    private int mCurrentIndex;

    /**
     * The handler's own stored object, since getItem returns the list entry, so writing textNotes
     * changes the handler data directly.
     */
    private MyDataItem mMyDataItem;

    public static MyDataFragment newInstance(int currentIndex) {
        final MyDataFragment myDataFragment = new MyDataFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_CURRENT_INDEX, currentIndex);
        myDataFragment.setArguments(args);
        return myDataFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("MyDataFragment::onCreateView");
        mFragmentMyDataBinding = FragmentMyDataBinding.inflate(inflater, container, false);

        // Requires the arguments from newInstance; without them getArguments is null.
        mCurrentIndex = getArguments().getInt(KEY_CURRENT_INDEX);
        final ChartModel weightModel = MyDataUtil.convertMyDataItemsToWeightModel(MyDataDataHandler.getInstance(getContext()).getItems(), mCurrentIndex, getContext());

        mMyDataItem = MyDataDataHandler.getInstance(getContext()).getItem(mCurrentIndex);

        mWeightChartFragment = ChartFragment.newInstance(weightModel, ChartType.WEIGHT);
        mWeightChartFragment.setChartFragmentListener(this);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses the child manager with the container id from the binding; a recreated view runs
        // this again and replaces the old chart fragment.
        transaction.replace(mFragmentMyDataBinding.fragmentMyDataWeightChart.getId(), mWeightChartFragment);
        transaction.commit();

        // Setup waist circumference ChartFragment
        final ChartModel waistCircumference = MyDataUtil.convertMyDataItemsToWaistModel(MyDataDataHandler.getInstance(getContext()).getItems(), mCurrentIndex, getContext());
        mWaistChartFragment = ChartFragment.newInstance(waistCircumference, ChartType.WAIST_CIRCUMFERENCE);
        mWaistChartFragment.setChartFragmentListener(this);
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(mFragmentMyDataBinding.fragmentMyDataWaistCircumferenceChart.getId(), mWaistChartFragment);
        transaction.commit();

        // Notes are filled in before the watcher is added, so this setText does not trigger a
        // commit.
        if (!TextUtils.isEmpty(mMyDataItem.textNotes)) {
            mFragmentMyDataBinding.fragmentMyDataNotesTextEdit.setText(mMyDataItem.textNotes);
        }

        mFragmentMyDataBinding.fragmentMyDataNotesTextEdit.addTextChangedListener(this);

        return mFragmentMyDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        publishScreenViewEvent();
    }

    /**
     * Rebuilds both models from current handler data, and each chart reloads only if its model
     * changed. Needs onCreateView to have created the chart fragments.
     */
    public void updateCharts() {
        final ChartModel weightModel = MyDataUtil.convertMyDataItemsToWeightModel(MyDataDataHandler.getInstance(getContext()).getItems(), mCurrentIndex, getContext());
        mWeightChartFragment.updateChartModel(weightModel);
        final ChartModel waistCircumferenceModel = MyDataUtil.convertMyDataItemsToWaistModel(MyDataDataHandler.getInstance(getContext()).getItems(), mCurrentIndex, getContext());
        mWaistChartFragment.updateChartModel(waistCircumferenceModel);
    }

    @Override
    public void onCurrentValueViewClicked(ChartType chartType) {
        if (chartType == ChartType.WEIGHT) {
            showWeightPicker();
        } else if (chartType == ChartType.WAIST_CIRCUMFERENCE) {
            showWaistPicker();
        }
    }

    private void showWeightPicker() {
        Timber.i("Showing weight picker for week %d", mCurrentIndex + 5);
        final WeightPickerDialog.OnWeightSetListener onWeightSetListener = (view, weightKg, weightGm) -> {
            int week = mCurrentIndex + 5;
            final double weight = MyDataUtil.calculateWeight(weightKg, weightGm);
            // The weight event is only sent when the user has allowed tracking.
            if (DsgvoManagerFactory.getDsgvoManager().userHasAllowedTracking()) {
                TrackingUtils.trackEvent(TrackingEvents.weightChanged(week, weight));
            }
            // Stored and committed before the chart update, so the file matches what the chart
            // shows.
            MyDataDataHandler.getInstance(getContext()).setWeight(mCurrentIndex, weightKg, weightGm);
            MyDataDataHandler.getInstance(getContext()).commit(getActivity());
            // The chart gets the combined value from calculateWeight, not the separate kg and gram
            // parts.
            mWeightChartFragment.updateValues(weight, mCurrentIndex);
        };

        int weightKg = mMyDataItem.weightKg;
        int weightGm = mMyDataItem.weightGm;

        // When this index holds 0 kg and 0 g, the search walks back from index - 1 to 0 and uses
        // the first item with positive kg or g. Example: indices 4 and 3 empty, index 2 at 65 kg
        // 300 g, so the picker opens at 65/300. If none is found it opens at 0/0.
        if (weightKg == 0 && weightGm == 0) {
            for (int i = mCurrentIndex - 1; i >= 0; i--) {
                final MyDataItem item = MyDataDataHandler.getInstance(getContext()).getItem(i);
                if (item != null && (item.weightKg > 0 || item.weightGm > 0)) {
                    weightKg = item.weightKg;
                    weightGm = item.weightGm;
                    break;
                }
            }
        }

        final WeightPickerDialog weightPickerDialog = new WeightPickerDialog(getContext(), onWeightSetListener, weightKg, weightGm);
        weightPickerDialog.show();
    }

    private void showWaistPicker() {
        Timber.i("Showing waist circumference picker for week %d", mCurrentIndex + 5);
        final NumberPickerDialog.OnNumberSetListener onNumberSetListener = (view, number) -> {
            TrackingUtils.trackEvent(TrackingEvents.waistCircumferenceChanged(mCurrentIndex + 5, number));
            MyDataDataHandler.getInstance(getContext()).setLength(mCurrentIndex, number);
            MyDataDataHandler.getInstance(getContext()).commit(getActivity());
            // The int centimetres are widened to double for the chart list.
            mWaistChartFragment.updateValues(number, mCurrentIndex);
        };
        final int currentCentimeters = getCurrentCentimeters();
        final NumberPickerDialog numberPickerDialog = new NumberPickerDialog(getContext(), onNumberSetListener, currentCentimeters);
        numberPickerDialog.show();
    }

    /**
     * Same backward search over lengthCm > 0, so the -1 of a filled-in null slot is skipped. A
     * non-zero current lengthCm, including -1, is returned directly; with no earlier value, 0 is
     * returned.
     */
    private int getCurrentCentimeters() {
        if (mMyDataItem.lengthCm == 0) {
            for (int i = mCurrentIndex - 1; i >= 0; i--) {
                final MyDataItem item = MyDataDataHandler.getInstance(getContext()).getItem(i);
                if (item != null && (item.lengthCm > 0)) {
                    return item.lengthCm;
                }
            }
        }

        return mMyDataItem.lengthCm;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit rewrites the whole handler object to the file.
        mMyDataItem.textNotes = editable.toString();
        MyDataDataHandler.getInstance(getContext()).commit(getContext());
    }

    /**
     * When the page becomes visible while resumed, both charts are rebuilt to pick up handler data
     * changed since creation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            updateCharts();
        }
        publishScreenViewEvent();
    }

    /**
     * Runs from both onResume and setUserVisibleHint and only tracks when both conditions hold, so
     * whichever call comes last sends the event.
     */
    private void publishScreenViewEvent() {
        if (getUserVisibleHint() && isResumed()) {
            TrackingUtils.trackScreen(Screens.myData(mCurrentIndex + 5));
        }
    }

}
