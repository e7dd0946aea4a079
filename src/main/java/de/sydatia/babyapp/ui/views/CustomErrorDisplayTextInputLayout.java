/*
 * A TextInputLayout that sets an error drawable as the background of its EditText while an error
 * is enabled and keeps that background transparent otherwise. setError, setErrorEnabled and
 * refreshDrawableState each end in updateEditTextBackground, so the background follows the error
 * state.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import de.sydatia.babyapp.R;

public class CustomErrorDisplayTextInputLayout extends TextInputLayout {

    public CustomErrorDisplayTextInputLayout(Context context) {
        super(context);
    }

    public CustomErrorDisplayTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomErrorDisplayTextInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomErrorDisplayInputLayout, defStyleAttr, 0);
        a.recycle();
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // Null or empty error text turns the error state off, so passing null or "" clears both
        // the message and the error background.
        setErrorEnabled(!TextUtils.isEmpty(error));
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        updateEditTextBackground();
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // The background is applied again after every drawable state refresh, so any background
        // set during the refresh is replaced by the one matching the error state.
        updateEditTextBackground();
    }

    /**
     * Clears the background of the edit text and sets the error background while an error is enabled.
     */
    private void updateEditTextBackground() {
        // getEditText() is null until a child EditText has been added, so calls made before that
        // leave everything unchanged.
        EditText editText = getEditText();
        if (editText != null) {
            // The background is reset to transparent first, so when the error is disabled no error
            // drawable is left behind.
            editText.setBackgroundColor(ContextCompat.getColor(editText.getContext(), android.R.color.transparent));
            if (isErrorEnabled()) {
                editText.setBackgroundResource(R.drawable.bg_edittext_error);
            }
        }
    }
}
