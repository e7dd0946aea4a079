/*
 * Static helpers that treat null and whitespace-only text alike as blank; the default and digit
 * checks both build on isBlank.
 */
package com.brisaro.tools.utils;

public final class Strings {

    private Strings() {
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static String valueOrDefault(String s, String defaultValue) {
        return isBlank(s) ? defaultValue : s;
    }

    /**
     * s must be non-null; with max 3, "abcdef" becomes "abc".
     */
    public static String truncateAt(String s, int max) {
        return s.length() > max ? s.substring(0, max) : s;
    }

    public static boolean isPositiveInteger(String s) {
        return isBlank(s) ? false : s.matches("\\d+$");
    }

}
