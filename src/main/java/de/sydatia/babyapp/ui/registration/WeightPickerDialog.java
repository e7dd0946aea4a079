package de.sydatia.babyapp.ui.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import de.sydatia.babyapp.R;

/**
 * A weight picker dialog.
 */
public class WeightPickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        NumberPicker.OnValueChangeListener {

    /**
     * The values used for <code>NumberPicker.setMinValue</code>.
     */
    public static final int GRAM_MIN_VALUE = 0;

    /**
     * The values used for <code>NumberPicker.setMaxValue</code>.
     */
    public static final int GRAM_MAX_VALUE = 9;

    /**
     * The count of values to display as an inventory.
     */
    public static final int COUNT_GRAM_DISPLAY_VALUES = 10;

    /**
     * The gram picker steps in 100 g. Index 3 means 300 g, and the values are multiplied or
     * divided by this on every conversion.
     */
    private static final int GRAM_TO_INDEX_MULTIPLIER = 100;

    private static final int KILO_MIN_VALUE = 0;

    /**
     * The kilo range accepted by the picker, 0 to 200. The initial kilo value must lie inside it.
     */
    private static final int KILO_MAX_VALUE = 200;

    private static final String GM = "gm";

    private static final String KG = "kg";

    /**
     * A theme of 0 lets AlertDialog resolve its dialog theme from the context.
     */
    private static final int THEME_ID = 0;

    /**
     * Icon resource 0 leaves the dialog without an icon.
     */
    private static final int ICON_RES_ID = 0;

    private final NumberPicker mNumberPickerKg;

    private final NumberPicker mNumberPickerGm;

    private final OnWeightSetListener mCallBack;

    private View mView;

    /**
     * @param context  the parent context
     * @param callBack how parent is notified.
     * @param kilo     the initial value of the picker in kilos
     * @param gram     the initial gram value
     */
    public WeightPickerDialog(Context context, OnWeightSetListener callBack, int kilo, int gram) {
        this(context, THEME_ID, callBack, kilo, gram);
    }

    /**
     * @param context  the parent context
     * @param theme    the resource ID of the theme the dialog
     * @param callBack the callback
     * @param kilo     the initial value of the picker in kilos
     * @param gram     the initial gram value
     */
    public WeightPickerDialog(Context context, int theme, OnWeightSetListener callBack, int kilo, int gram) {
        super(context, theme);

        mCallBack = callBack;

        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);

        setIcon(ICON_RES_ID);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.layout_weight_picker, null);

        setView(mView);

        mNumberPickerKg = mView.findViewById(R.id.number_picker_kg);
        // Blocking descendant focus keeps the picker's text field from taking focus and opening
        // the keyboard.
        mNumberPickerKg.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mNumberPickerKg.setMinValue(KILO_MIN_VALUE);
        mNumberPickerKg.setMaxValue(KILO_MAX_VALUE);
        mNumberPickerKg.setValue(kilo);
        mNumberPickerKg.setOnValueChangedListener(this);

        mNumberPickerGm = mView.findViewById(R.id.number_picker_gm);
        mNumberPickerGm.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mNumberPickerGm.setMinValue(GRAM_MIN_VALUE);
        mNumberPickerGm.setMaxValue(GRAM_MAX_VALUE);

        // NumberPicker requires exactly max - min + 1 displayed values, here 10. The labels are
        // formatted from 0, 100, ... 900.
        String[] displayedValues = new String[COUNT_GRAM_DISPLAY_VALUES];
        for (int i = GRAM_MIN_VALUE; i < COUNT_GRAM_DISPLAY_VALUES; ++i) {
            displayedValues[i] = String.format(context.getString(R.string.weightpickerdialog_gram_display_value),
                    i * GRAM_TO_INDEX_MULTIPLIER);
        }
        mNumberPickerGm.setDisplayedValues(displayedValues);
        // Grams are truncated to the 100 g step. For example, 750 selects index 7, shown as 700.
        mNumberPickerGm.setValue(gram / GRAM_TO_INDEX_MULTIPLIER);
        mNumberPickerGm.setOnValueChangedListener(this);

        updateTitle(kilo, gram);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        tryNotifyWeightSet();
    }

    /**
     * Sets the current weight.
     *
     * @param view   the view associated with this listener
     * @param kilo   the kilos
     * @param gram   the gram
     */
    public void onWeightSet(View view, int kilo, int gram) {
        mNumberPickerKg.setValue(kilo);
        mNumberPickerGm.setValue(gram / GRAM_TO_INDEX_MULTIPLIER);
        updateTitle(kilo, gram);
    }

    private void tryNotifyWeightSet() {
        if (mCallBack != null) {
            mNumberPickerKg.clearFocus();
            mNumberPickerGm.clearFocus();
            // The kilo value is passed as is. Grams are passed as picker index × 100, e.g. index 4
            // gives 400.
            mCallBack.onWeightSet(mView, mNumberPickerKg.getValue(),
                    mNumberPickerGm.getValue() * GRAM_TO_INDEX_MULTIPLIER);
        }
    }

    @Override
    protected void onStop() {
        mNumberPickerKg.clearFocus();
        mNumberPickerGm.clearFocus();
    }

    private void updateTitle(int kilo, int gram) {
        setTitle(String.format(getContext().getString(R.string.weightpickerdialog_title), kilo, gram));
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Picker indices are stored, not grams, so restoring sets them back directly.
        state.putInt(KG, mNumberPickerKg.getValue());
        state.putInt(GM, mNumberPickerGm.getValue());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int kilo = savedInstanceState.getInt(KG);
        int gram = savedInstanceState.getInt(GM);
        mNumberPickerKg.setValue(kilo);
        mNumberPickerGm.setValue(gram);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Pickers are told apart by view id. A gram picker newVal is an index and is scaled before
        // updating the title.
        if (picker.getId() == R.id.number_picker_kg) {
            updateTitle(newVal, mNumberPickerGm.getValue() * GRAM_TO_INDEX_MULTIPLIER);
        } else {
            updateTitle(mNumberPickerKg.getValue(), newVal * GRAM_TO_INDEX_MULTIPLIER);
        }
    }

    /**
     * The callback used to indicate the user is done filling in the weight.
     */
    public interface OnWeightSetListener {

        /**
         * @param view   the view associated with this listener.
         * @param kilo   the kilos.
         * @param gram   the grams.
         */
        void onWeightSet(View view, int kilo, int gram);
    }
}
