/*
 * A text view for tab labels that changes its font with its selection state: Roboto Regular when
 * selected and Roboto Light otherwise. Both typefaces are loaded once from the app assets at
 * construction and reused on every selection change.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public class CustomTabbarView extends AppCompatTextView {
    Typeface mTypefaceSelected;
    Typeface mTypefaceNormal;

    public CustomTabbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loading is skipped in the layout editor preview, where the fonts stay null.
        if (!isInEditMode()) {
            init();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

        if (selected) {
            CalligraphyUtils.applyFontToTextView(this, mTypefaceSelected);
        } else {
            CalligraphyUtils.applyFontToTextView(this, mTypefaceNormal);
        }
    }

    private void init() {
        mTypefaceSelected = TypefaceUtils.load(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        mTypefaceNormal = TypefaceUtils.load(getContext().getAssets(), "fonts/Roboto-Light.ttf");
    }
}
