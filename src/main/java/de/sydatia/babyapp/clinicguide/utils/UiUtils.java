/*
 * Null-checked helpers that attach a click listener and set text. A ViewGroup is walked
 * recursively so that the listener lands on every non-group view inside it. Failures are only
 * logged, never thrown.
 */
package de.sydatia.babyapp.clinicguide.utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * helper class for ui stuff
 */
public class UiUtils {

    /**
     * Sets the listener on leaf views only; the group itself gets none. Example: a LinearLayout
     * holding a TextView and a FrameLayout with an ImageView ends with the listener on the
     * TextView and the ImageView.
     */
    public static void setOnClickListener(View view, View.OnClickListener onClickListener) {
        if (view == null) {
            Log.e("UiUtils", "view is null");
            return;
        }

        if (onClickListener == null) {
            Log.e("UiUtils", "OnClickLintener is null");
            return;
        }

        boolean isViewGroup = view instanceof ViewGroup;

        if (!isViewGroup) {
            view.setOnClickListener(onClickListener);
        }

        // view groups pass the listener on to all their children
        if (isViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                setOnClickListener(((ViewGroup)view).getChildAt(i), onClickListener);
            }
        }
    }

    public static void setText(View view, String text) {
        // The instanceof test alone already rejects null. Any view that is not a TextView is
        // logged and left unchanged.
        if (view == null || !(view instanceof TextView)) {
            Log.e("UiUtils", "View is null or view can not be casted to TextView");
            return;
        }

        ((TextView)view).setText(text);
    }
}
