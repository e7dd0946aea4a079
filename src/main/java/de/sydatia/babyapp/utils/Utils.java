/*
 * Unboxes a nullable Boolean, substituting the given default when it is null.
 */
package de.sydatia.babyapp.utils;

public class Utils {

    public static boolean getOrDefault(Boolean nullableValue, boolean defaultValue) {
        if (nullableValue == null) {
            return defaultValue;
        }
        return nullableValue;
    }
}
