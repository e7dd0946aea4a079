/*
 * A ViewGroup that scatters its children over two columns with pseudo-random offsets. Child i goes
 * to column i % 2 and stacks below the previous child in that column. Its top margin, left shift
 * and final height are computed from a Random reseeded with a fixed seed on every pass. This gives
 * the same arrangement on each measure and layout. onMeasure sizes the children, then runs the
 * same placement routine to derive its own height; onLayout reruns it to place the children.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.utils.ViewUtils;

import java.util.Random;

public class RandomStaggeredLayout extends ViewGroup {

    private static final int COLUMN_COUNT = 2;
    /**
     * A fixed seed makes the offsets reproducible, so children keep their places across repeated
     * measure and layout passes.
     */
    private static final long SEED = 1471880156046L;

    /**
     * onLayout members cached
     * Must be cleared in every cycle!
     */
    private class OnLayout {
        /**
         * Reused between passes, so no Random or array is allocated during layout.
         */
        Random random = new Random();
        /**
         * Maps a column index to the bottom edge of the last child placed in it.
         */
        SparseIntArray maxBottom = new SparseIntArray(COLUMN_COUNT);

        void clear() {
            // Reseeding here restarts the offset sequence, so child i draws the same numbers in
            // every pass.
            this.random.setSeed(SEED);
            this.maxBottom.clear();
        }
    }


    private OnLayout onLayout = new OnLayout();

    public RandomStaggeredLayout(Context context) {
        super(context);
    }

    public RandomStaggeredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RandomStaggeredLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        onLayoutAndMeasure(changed, l, t, r, b);
    }

    void onLayoutAndMeasure(boolean changed, int l, int t, int r, int b) {
        // From onLayout this is the real width. From onMeasure it is the measured width minus the
        // left padding, because the padding is passed as l.
        final int parentWidth = r - l;
        int maxBottom = 0;
        onLayout.clear();
        onLayout.random.setSeed(SEED);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Each child draws its offsets in index order, so adding or removing a child shifts
            // the offsets of all later children.
            int randomMarginTop = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(20));
            // Only the second child, the first of the right column, gets 40 to 99 dp, pushing that
            // column down so the two columns start staggered; the first draw is still made and
            // discarded.
            if (i == 1)
                randomMarginTop = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(60) + 40);
            // The horizontal shift is 0 to 59 dp, converted to pixels.
            int marginLeft = (int) ViewUtils.dpToPx(getContext(), onLayout.random.nextInt(60));
            int column = i % COLUMN_COUNT;
            int lastBottom = onLayout.maxBottom.get(column, 0);
            // Padding top is added for every child, not once per column, so each child in a column
            // adds it again below the previous one.
            int top = lastBottom + randomMarginTop + getPaddingTop();
            // Column 1 starts at half the width; for example, with a width of 1000 px, left is 500
            // plus the shift.
            int left = column * (parentWidth / COLUMN_COUNT) + marginLeft;
            // Keeps the right edge inside the parent. A 470 px child with a 40 px shift in column
            // 1 would end at 1010, so left is clamped to 530.
            if (left + childAt.getMeasuredWidth() > parentWidth) {
                left = parentWidth - childAt.getMeasuredWidth();
            }
            childAt.layout(left,
                    top,
                    left + childAt.getMeasuredWidth(),
                    top + childAt.getMeasuredHeight());
            // This child's bottom becomes the base for the next child in the same column.
            onLayout.maxBottom.put(column, top + childAt.getMeasuredHeight());
        }
        for (int i = 0; i < onLayout.maxBottom.size(); i++) {
            maxBottom = Math.max(onLayout.maxBottom.valueAt(i), maxBottom);
        }
        // Height is the lowest column bottom plus both paddings; with no children it is just the
        // paddings.
        setMeasuredDimension(parentWidth, (maxBottom) + getPaddingBottom() + getPaddingTop());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are used below; the modes are read but not applied.
        int childWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int childHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // Gone children are not measured here, but the placement routine still draws offsets
            // for them and places them by index.
            if (childAt.getVisibility() == GONE) {
                continue;
            }

            LayoutParams layoutParams = childAt.getLayoutParams();
            int widthMode = MeasureSpec.getMode(layoutParams.width);
            // Unless the child's width already decodes as EXACTLY, an EXACTLY spec of half the
            // width less 30 dp is stored into its layout width. For example, with 1080 px and 3 px
            // per dp this is 540 minus 90, giving 450.
            if (widthMode != MeasureSpec.EXACTLY)
                layoutParams.width =
                        MeasureSpec.makeMeasureSpec(
                                sizeWidth / COLUMN_COUNT - (int) ViewUtils.dpToPx(getContext(), 30.0F),
                                MeasureSpec.EXACTLY);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);

        }
        // Running the placement here supplies the setMeasuredDimension call that onMeasure must
        // make, with the height taken from the tallest column.
        onLayoutAndMeasure(true, getPaddingLeft(), getPaddingTop(), sizeWidth, -1);
    }
}
