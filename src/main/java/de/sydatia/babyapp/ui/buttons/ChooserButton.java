/*
 * Button on a white GradientDrawable background that shows selection as a coloured border. The
 * caller supplies the border colour resource and an index for the button. setSelection and
 * removeSelection change both the flag and the border, while setCurrentlySelected changes only the
 * flag.
 */
package de.sydatia.babyapp.ui.buttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.ViewUtils;

public class ChooserButton extends AppCompatButton {

    private boolean mCurrentlySelected;
    private int mSelectionIndex;
    private GradientDrawable mBackgroundDrawable;
    private int mBorderColor;

    public ChooserButton(Context context) {
        super(context);
        init();
    }

    public ChooserButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChooserButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBackgroundDrawable = new GradientDrawable();
        mBackgroundDrawable.setColor(ContextCompat.getColor(getContext(), R.color.white));
        setBackground(mBackgroundDrawable);
    }

    /**
     * Takes a colour resource id, not a colour value, because setSelection resolves it through
     * ContextCompat.getColor. It has to be set before setSelection is called.
     */
    public void setBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
    }

    public boolean isCurrentlySelected() {
        return mCurrentlySelected;
    }

    public void setCurrentlySelected(boolean mCurrentlySelected) {
        // Changes the flag only and leaves the border as it is.
        this.mCurrentlySelected = mCurrentlySelected;
    }

    public int getSelectionIndex() {
        return mSelectionIndex;
    }

    public void setSelectionIndex(int selctionIndex) {
        mSelectionIndex = selctionIndex;
    }

    public void setSelection() {
        mCurrentlySelected = true;
        int borderColor = ContextCompat.getColor(getContext(), mBorderColor);

        ((GradientDrawable) mBackgroundDrawable.mutate()).setStroke(
                getResources().getDimensionPixelSize(R.dimen.chooser_button_border_width), borderColor);
    }

    public void removeSelection() {
        mCurrentlySelected = false;
        // A width of 0 removes the border drawn by setSelection.
        mBackgroundDrawable.setStroke(0, 0);
    }
}
