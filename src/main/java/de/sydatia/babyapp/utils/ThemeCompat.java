/*
 * Resolves a theme attribute through the context's theme, following references, and returns the
 * raw data value, which is the color for color attributes.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

public class ThemeCompat {
    public static int getColor(final Context context, @AttrRes int id) {
        final TypedValue typedValue = new TypedValue();
        final Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(id, typedValue, true);
        return typedValue.data;
    }
}
