/*
 * Loads eight app fonts from the assets folder into shared static fields and applies a typeface to
 * a view and all its descendants. initTypeface must run before the fields are read; until then
 * they are null, and setTypeface given a null typeface only logs an error and returns.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceUtils {

    /**
     * Null until initTypeface runs; each later call replaces them with newly created objects.
     */
    public static Typeface typefaceBoloLight;
    public static Typeface typefaceBoloMedium;
    public static Typeface typefaceBoloRegular;
    public static Typeface typefaceArbutusSlabRegular;
    public static Typeface typefaceFjallaOneRegular;
    public static Typeface typefaceLotoLight;
    public static Typeface typefaceLotoBold;
    public static Typeface typefaceLotoRegular;

    public static void initTypeface(Context context) {
        typefaceBoloLight = Typeface.createFromAsset(context.getAssets(), "fonts/BuloRounded-Light.ttf");
        typefaceBoloMedium = Typeface.createFromAsset(context.getAssets(), "fonts/BuloRounded-Medium.ttf");
        typefaceBoloRegular = Typeface.createFromAsset(context.getAssets(), "fonts/BuloRounded-Regular.ttf");
        typefaceArbutusSlabRegular = Typeface.createFromAsset(context.getAssets(), "fonts/ArbutusSlab-Regular.ttf");
        typefaceFjallaOneRegular = Typeface.createFromAsset(context.getAssets(), "fonts/FjallaOne-Regular.ttf");
        typefaceLotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Light.ttf");
        typefaceLotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Bold.ttf");
        typefaceLotoRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Lato-Regular.ttf");
    }

    public static void setTypeface(View view, Typeface typeface) {
        if (view == null) {
            Log.e("TypefaceUtils", "view is null");
            return;
        }

        if (typeface == null) {
            Log.e("TypefaceUtils", "Typeface is null");
            return;
        }

        // TextView subclasses such as Button and EditText get the font too.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }

        // Depth-first recursion reaches every nested child, so calling it on a layout's root sets
        // the font for the whole tree.
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                setTypeface(((ViewGroup) view).getChildAt(childIndex), typeface);
            }
        }
    }
}
