package de.sydatia.babyapp.clinicguide.utils;

import android.content.Context;

import java.io.Serializable;

/**
 * The clinic guide's name for {@link de.sydatia.babyapp.utils.SerializeUtil}: objects are stored
 * with Java serialization in the app's private files.
 */
public class SerializeUtil {

    public static void serialize(Context context, String fileName, Serializable object) {
        de.sydatia.babyapp.utils.SerializeUtil.serialize(context, fileName, object);
    }

    /**
     * Returns null when the file is missing or can't be read.
     */
    public static Object deSerialize(Context context, String fileName) {
        return de.sydatia.babyapp.utils.SerializeUtil.deSerialize(context, fileName);
    }
}
