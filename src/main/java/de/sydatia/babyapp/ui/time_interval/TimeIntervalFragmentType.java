/*
 * Chooses a TimeIntervalFragment's presenter; it is stored by ordinal.
 */
package de.sydatia.babyapp.ui.time_interval;

public enum TimeIntervalFragmentType {
    BABY,
    PREGNANCY,
    MY_DATA
}
