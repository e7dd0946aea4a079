package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.sydatia.babyapp.R;

public final class AspectRatioFrameLayout extends FrameLayout {

    private int widthRatio;
    private int heightRatio;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        // Index 1 is read as the width ratio and index 0 as the height ratio. Both default to 1,
        // which gives a square.
        widthRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_widthRatio, 1);
        heightRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_heightRatio, 1);

        styledAttributes.recycle();
    }

    public void setAspectRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        // Starts a new measure pass so the new ratio is used.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode, width;
        int heightMode, height;

        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);

        // At least one dimension must be EXACTLY; the other one is derived from the aspect ratio.
        // If both are EXACTLY, both sizes are kept.

        if (widthMode == MeasureSpec.EXACTLY) {
            // The width is fixed. The height follows from the aspect ratio.
            if (heightMode != MeasureSpec.EXACTLY) {
                // Example: a width of 300 with a 4:3 ratio gives 300 / 4 * 3 = 225. The float
                // result is truncated toward zero.
                height = (int) (((1.0f * width / widthRatio)) * heightRatio);
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // The height is fixed. The width follows from the aspect ratio.
            width = (int) (((1.0f * height / heightRatio)) * widthRatio);
        } else {
            // Nothing anchors the ratio here, for example when both sides are wrap_content.
            throw new IllegalStateException("Either width or height must be EXACTLY.");
        }

        // Both sizes are passed on as EXACTLY, so super and the children measure to the derived
        // box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
