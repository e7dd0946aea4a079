package de.sydatia.babyapp.clinicguide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that also shows the edges of the neighbouring pages: it draws into its padding, so
 * a horizontal padding in the layout leaves room for them.
 */
public class MultiViewPager extends ViewPager {

    public MultiViewPager(Context context) {
        this(context, null);
    }

    public MultiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
    }
}
