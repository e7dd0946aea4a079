package de.sydatia.babyapp.ui.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import de.sydatia.babyapp.R;

/**
 * Dialog for a whole number from 0 to 200 with a single OK button.
 */
public class NumberPickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
		NumberPicker.OnValueChangeListener {

	private static final String NUMBER = "number";

	public static final int ICON_RES_ID = 0;

    public static final int MIN_VALUE = 0;
    public static final int MAX_VALUE = 200;

	public static final int THEME_ID = 0;

	private final NumberPicker mNumberPicker;
	private final OnNumberSetListener mCallBack;

	private View mView;

	/**
	 * The callback used to indicate the user is done filling in the number.
	 */
	public interface OnNumberSetListener {

		/**
		 * @param number The number that was set.
		 */
		void onNumberSet(View mView, int number);
	}

	/**
	 * @param context The context the dialog is to run in.
	 * @param callBack How the parent is notified that the number is set.
	 * @param number The initially shown number.
	 */
	public NumberPickerDialog(Context context, OnNumberSetListener callBack, int number) {
		// Theme 0 makes the dialog use the default alert dialog theme of the context.
		this(context, THEME_ID, callBack, number);
	}

	/**
	 * @param context The context the dialog is to run in.
	 * @param theme the theme to apply to this dialog
	 * @param callBack How the parent is notified that the number is set.
	 * @param number The initially shown number.
	 */
	public NumberPickerDialog(Context context,
							  int theme,
							  OnNumberSetListener callBack,
							  int number) {
		super(context, theme);
		mCallBack = callBack;

		setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
		// Icon resource 0 shows no icon.
		setIcon(ICON_RES_ID);

		LayoutInflater inflater =
				(LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.layout_number_picker, null);
		setView(mView);

		mNumberPicker = (NumberPicker) mView.findViewById(R.id.number_picker);
		// Keeps the picker's text field from taking focus, so values change by scrolling, not
		// typing.
		mNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		mNumberPicker.setMinValue(MIN_VALUE);
		mNumberPicker.setMaxValue(MAX_VALUE);
		// Set after the range, so the value is checked against 0..200.
		mNumberPicker.setValue(number);
		mNumberPicker.setOnValueChangedListener(this);
		updateTitle(number);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// OK is the only button, so every button click reports the value.
		tryNotifyNumberSet();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateTitle(newVal);
    }

    /**
     * setValue does not fire the change listener, so the title is refreshed by hand.
     */
    public void onNumberSet(View mView, int number) {
        mNumberPicker.setValue(number);
        updateTitle(number);
    }

    private void tryNotifyNumberSet() {
        if (mCallBack != null) {
            // Clearing focus first makes the picker commit its current value before it is read.
            // Without a callback nothing is reported.
            mNumberPicker.clearFocus();
            mCallBack.onNumberSet(mView, mNumberPicker.getValue());
        }
    }

    @Override
    protected void onStop() {
        mNumberPicker.clearFocus();
    }

    private void updateTitle(int number) {
        setTitle(String.format(getContext().getString(R.string.numberpicker_title), number));
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // Keeps the chosen number across recreation under the key "number".
        state.putInt(NUMBER, mNumberPicker.getValue());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        final int number = savedInstanceState.getInt(NUMBER);
        mNumberPicker.setValue(number);
    }
}
