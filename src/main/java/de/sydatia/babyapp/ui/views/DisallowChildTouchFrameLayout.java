/*
 * A FrameLayout whose dispatchTouchEvent passes each event only to its own onTouchEvent and never
 * to its children.
 */
package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Handles all touch events itself, so they are never dispatched to its children.
 */
public class DisallowChildTouchFrameLayout extends FrameLayout {

    public DisallowChildTouchFrameLayout(Context context) {
        super(context);
    }

    public DisallowChildTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisallowChildTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The return value of onTouchEvent is ignored. The method always returns true, so this
        // layout takes every gesture.
        onTouchEvent(ev);
        return true;
    }
}
