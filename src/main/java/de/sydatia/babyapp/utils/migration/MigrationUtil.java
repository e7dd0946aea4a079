/*
 * Reads a birth date that older installs kept as three separate integers in the default shared
 * preferences, and returns it as a LocalDate.
 */
package de.sydatia.babyapp.utils.migration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.threeten.bp.LocalDate;

public class MigrationUtil {

  private static final String KEY_DAY = "dob.day";
  private static final String KEY_MONTH = "dob.month";
  private static final String KEY_YEAR = "dob.year";

  private static final int NOT_FOUND = -1;

  public static LocalDate migrateEstimatedBirthDate(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    int day = prefs.getInt(KEY_DAY, NOT_FOUND);
    int month = prefs.getInt(KEY_MONTH, NOT_FOUND);
    int year = prefs.getInt(KEY_YEAR, NOT_FOUND);

    // All three parts must be present; if any one is missing the result is null. LocalDate.of
    // throws DateTimeException for an impossible date, e.g. day 31 with month 2.
    if(day != NOT_FOUND && month != NOT_FOUND && year !=NOT_FOUND){
     return LocalDate.of(year, month, day);
    }
    return null;
  }

}
