/*
 * Holds asset paths for four font files and static Typeface fields that initialize fills from the
 * app's assets. It loads the Arbutus Slab, Lato and Fjalla One faces, which stay null until
 * initialize has run with a Context.
 */
package de.sydatia.babyapp.clinicguide.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Fonts used in the application
 */
public class UiFonts {
    /**
     * Paths are relative to the assets folder. The fields are public and not final, so a path
     * changed before initialize is the one loaded.
     */
    public static String TYPEFACE_ARBUTUS_SLAB_REGULAR_PATH = "fonts/ArbutusSlab-Regular.ttf";
    public static String TYPEFACE_LATO_REGULAR_PATH = "fonts/Lato-Regular.ttf";
    public static String TYPEFACE_HALVATICA_NEUE_PATH = "fonts/HelveticaNeue.ttf";
    public static String TYPEFACE_FJALLAONE_REGULAR_PATH = "fonts/FjallaOne-Regular.ttf";

    public static Typeface TYPEFACE_ARBUTUS_SLAB_REGULAR, TYPEFACE_LATO_REGULAR, TYPEFACE_HALVATICA_NEUE, TYPEFACE_FJALLAONE_REGULAR;

    /**
     * Initialize fonts
     * @param mContext Context
     */
    public static void initialize(Context mContext) {
        // Each call reads its file through the AssetManager of the given context.
        TYPEFACE_ARBUTUS_SLAB_REGULAR = Typeface.createFromAsset(mContext.getAssets(), TYPEFACE_ARBUTUS_SLAB_REGULAR_PATH);
        TYPEFACE_LATO_REGULAR = Typeface.createFromAsset(mContext.getAssets(), TYPEFACE_LATO_REGULAR_PATH);
        TYPEFACE_FJALLAONE_REGULAR = Typeface.createFromAsset(mContext.getAssets(), TYPEFACE_FJALLAONE_REGULAR_PATH);
    }
}
