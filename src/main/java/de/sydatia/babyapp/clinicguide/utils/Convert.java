package de.sydatia.babyapp.clinicguide.utils;

public class Convert {

    /**
     * Converts string to integer, returns -1 in case the String does not represent an Integer.
     *
     * @param string String to convert
     * @return Integer representation of String, or -1
     */
    public static int toInt(String string) {
        return toInt(string, -1);
    }

    /**
     * Converts string to integer
     * @param string input string
     * @param defaultValue default value
     * @return int input
     */
    public static int toInt(String string, int defaultValue) {
        int result;
        // A null or non-numeric string, or one outside the int range such as "2147483648", returns
        // defaultValue and logs the stack trace.
        try {
            result = Integer.parseInt(string);
        } catch (NumberFormatException nfe) {
            result = defaultValue;
            nfe.printStackTrace();
        }

        return result;
    }

}
