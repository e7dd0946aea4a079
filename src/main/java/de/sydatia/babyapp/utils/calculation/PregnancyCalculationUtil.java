package de.sydatia.babyapp.utils.calculation;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class PregnancyCalculationUtil {

    public static LocalDate determineDate(LocalDate defaultDueDate, int week, int day) {
        // Days before the due date for the given week and day. Week 1 day 1 gives 280, and week 12
        // day 3 gives 280 - 77 - 2 = 201.
        final int orientDay  = 280 - ((week-1)*7) - (day-1);
        final LocalDate userDate = defaultDueDate.minusDays(orientDay);
        Timber.d("Did determine date: " + userDate.toString());
        return userDate;
    }

    public static LocalDate calculateBeginningOfPregnancy(@Nonnull final LocalDate defaultDueDate) {
        // The due date is taken as 280 days after the beginning.
        return defaultDueDate.minusDays(280);
    }

    /**
     * @param beginningDate the start of the counted period
     * @param currentDate the end of the counted period
     * @return the number of whole weeks between both dates
     */
    public static int calculateCurrentWeekOfPregnancy(@Nonnull final LocalDate beginningDate, @Nonnull final LocalDate currentDate) {

        // This is negative when currentDate lies before beginningDate.
        final int daysPregnantSoFar = (int) beginningDate.until(currentDate, ChronoUnit.DAYS);
        final double currentWeekDouble = daysPregnantSoFar/7.0;
        // The cast truncates toward zero: 20 days gives week 2, and -3 days gives week 0.
        final int weekOfPregnancy = (int)currentWeekDouble;
        return weekOfPregnancy;
    }


    public static int calculateDaysUntilBirth(@Nonnull final LocalDate currentDate, final @Nonnull LocalDate birthDate) {
        // This is negative once birthDate has passed.
        final int days = (int) currentDate.until(birthDate, ChronoUnit.DAYS);
        Timber.i("The baby will arrive in %s days for the current date %s", days, currentDate.toString());
        return days;
    }


    /**
     * Calculates the item index for the given page, clamped to the range 0 to 35.
     * @param currentPage the current page
     * @return the item index
     */
    public static int calculateItemIndex(int currentPage) {
        // Page 4 maps to index 0. Pages below 4 clamp to 0 and pages above 39 clamp to 35.
        final int index = currentPage - 4;
        if (index < 0) {
            return 0;
        } else if (35 < index) {
            return 35;
        }
        return index;
    }

}
