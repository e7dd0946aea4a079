package de.sydatia.babyapp.ui.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pre loads elements before they are visible.
 *
 * This is achieved by overriding getExtraLayoutSpace, which returns the space to lay out outside of the visible
 * area, here the total space of the layout.
 */
public class PreLoadingLayoutManager extends LinearLayoutManager {

    private OrientationHelper orientationHelper;

    public PreLoadingLayoutManager(Context context) {
        super(context);
    }

    public PreLoadingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        if(orientationHelper == null) {
            // Created lazily on the first call and reused after that.
            orientationHelper = OrientationHelper.createOrientationHelper(this, getOrientation());
        }
        // The extra space is the full extent minus padding. Example: a 1920 px tall list lays out
        // items up to 1920 px beyond the visible area.
        return orientationHelper.getTotalSpace();
    }
}
