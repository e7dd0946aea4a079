/*
 * Small view helpers: dp conversion, tinting of compound buttons, images and backgrounds, and top
 * padding that makes room for an ad above a RecyclerView.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TintableCompoundButton;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {
    /**
     * Convert dp to an equivalent size in px.
     */
    public static float dpToPx(Context context, float dp) {
        // Scales by display density, e.g. 8dp at density 2.0 gives 16px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

    public static void setTintList(View view, @ColorRes int id) {
        setTintList(view, ContextCompat.getColorStateList(view.getContext(), id));
    }

    public static void setTintList(View view, ColorStateList colorStateList) {
        // Views of any other kind are left untouched without notice.
        if (view instanceof TintableCompoundButton) {
            final TintableCompoundButton tintableCompoundButton = (TintableCompoundButton) view;
            tintableCompoundButton.setSupportButtonTintList(colorStateList);
        } else if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            image.setImageTintList(colorStateList);
        }
    }

    public static void setBackgroundTint(View view, int tintColor) {
        // mutate() gives this view its own drawable state, so the filter does not tint other views
        // sharing that background; the view must have a background.
        Drawable backgroundDrawable = view.getBackground().mutate();
        backgroundDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        view.setBackground(backgroundDrawable);
    }

    public static void adjustRecyclerViewPaddingForAd(RecyclerView recyclerView, int adHeightPx) {
        // Read before the padding changes, so it tells whether the list was at the top.
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();

        // The cast truncates; at density 2.0 with a 100px ad the top padding is 16 + 100 = 116px.
        int verticalPaddingPx = (int) ViewUtils.dpToPx(recyclerView.getContext(), 8f);
        int paddingTopPx = verticalPaddingPx + adHeightPx;
        recyclerView.setPadding(recyclerView.getPaddingLeft(), paddingTopPx, recyclerView.getPaddingRight(),
                recyclerView.getPaddingBottom());

        // A list that was at the top is scrolled back to item 0 so it stays visible below the
        // larger padding.
        if (verticalScrollOffset == 0) {
            recyclerView.scrollToPosition(0);
        }
    }
}
