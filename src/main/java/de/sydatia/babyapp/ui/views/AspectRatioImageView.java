package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import de.sydatia.babyapp.R;

public final class AspectRatioImageView extends AppCompatImageView {

    private int widthRatio;
    private int heightRatio;

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the same styleable with the same index order as AspectRatioFrameLayout. A missing
        // value falls back to 1.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
        widthRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_widthRatio, 1);
        heightRatio = styledAttributes.getInteger(R.styleable.AspectRatioImageView_heightRatio, 1);

        styledAttributes.recycle();
    }

    public void setAspectRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        // The view is measured again with the new ratio.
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
                // Example: a width of 200 with a 16:9 ratio gives 200 / 16 * 9 = 112.5, which is
                // stored as 112.
                height = (int) (((1.0f * width / widthRatio)) * heightRatio);
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // The height is fixed. The width follows from the aspect ratio.
            width = (int) (((1.0f * height / heightRatio)) * widthRatio);
        } else {
            // At least one side must be EXACTLY. Two non-exact specs leave no base size.
            throw new IllegalStateException("Either width or height must be EXACTLY.");
        }

        // Forcing both specs to EXACTLY makes the image view take the derived size instead of the
        // drawable's own size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

}
