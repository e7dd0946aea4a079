/*
 * Declares an empty interface with no constants or methods.
 */
package de.sydatia.babyapp.clinicguide.utils;

public interface AppData {
}
