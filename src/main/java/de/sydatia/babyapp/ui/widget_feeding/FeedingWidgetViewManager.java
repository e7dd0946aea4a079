/*
 * Adds the floating feeding widget to an activity's content frame and removes it again, driven by
 * that activity's lifecycle. bind subscribes to lifecycle events so each resume attaches the
 * widget and each stop detaches it; attach looks up the widget by its id first, so repeated
 * resumes never add a second one.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.base.BaseActivity;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ViewUtils;

public class FeedingWidgetViewManager {

    public static void bind(BaseActivity activity) {
        activity.lifecycle()
                .doOnNext(lifeCycleEvent -> {
                    // Pause is not handled, so the widget stays while the activity is paused, and
                    // a resume without a preceding stop finds it already present.
                    switch (lifeCycleEvent) {
                        case RESUME:
                            attach(activity);
                            break;
                        case STOP:
                            detach(activity);
                            break;
                    }
                })
                .subscribe(RxObservers.ignore());
    }

    public static void attach(BaseActivity activity) {
        if (activity.findViewById(R.id.feedingWidget) != null) {
            return; // don't add second widget
        }

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

        FeedingWidgetView widget = new FeedingWidgetView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Anchors the widget to the bottom start corner, lifted 110 dp above the bottom edge.
        int bottomMargin = (int) ViewUtils.dpToPx(activity, 110);
        params.gravity = Gravity.START | Gravity.BOTTOM;
        params.setMargins(0, 0, 0, bottomMargin);

        content.addView(widget, params);
    }

    public static void detach(BaseActivity activity) {
        // Does nothing when no widget is present.
        View widget = activity.findViewById(R.id.feedingWidget);
        if (widget != null) {
            ((FrameLayout) activity.findViewById(android.R.id.content)).removeView(widget);
        }
    }
}
