/*
 * Rounds to a number of decimal places by scaling with a power of ten.
 */
package de.sydatia.babyapp.utils.calculation;

public class RoundingUtil {
    public static double round(double value, int precision) {
        int scale = (int) Math.pow(10, precision);
        return (double) Math.round(value * scale) / scale;
    }
}
