/*
 * Converts between dates stored in App.component().prefs() and the app's period indexes. In the
 * baby variant these are months since birth; otherwise they are pregnancy weeks derived from the
 * estimated birth date. A missing estimated birth date falls back to tomorrow, and a missing
 * birthday makes getTimeIntervalOfDate return 0. Also formats German subtitle strings and converts
 * between LocalDate, epoch millis, yyyy-MM-dd strings and java.util.Date.
 */
package de.sydatia.babyapp.utils;

import android.content.Context;
import android.content.res.Resources;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.calculation.PregnancyCalculationUtil;
import de.sydatia.babyapp.utils.enums.AppDerivate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class DateUtils {

	/**
	 * Calendar months run 0 to 11 and LocalDate months run 1 to 12, so convertLocalDateToDate
	 * subtracts this.
	 */
	public static final int DATE_TO_LOCALDATE_MONTH_OFFSET = 1;

	public static long getCurrentTimeInterval(AppDerivate appDerivate) {
		return getTimeIntervalOfDate(LocalDate.now(), appDerivate);
	}

	public static long getTimeIntervalOfDate(LocalDate date, AppDerivate appDerivate) {

		if(appDerivate == AppDerivate.BABY) {
			LocalDate birthday = App.component().prefs().birthday().get();

			if(birthday == null) {
				return 0;
			}

			// until counts complete months only; born on the 10th, the 9th three months later
			// gives 2. A date before the birthday gives a negative value.
			return birthday.until(date, ChronoUnit.MONTHS);
		}

		LocalDate estimatedBirthDay = App.component().prefs().estimatedBirthDay().get();

		if(estimatedBirthDay == null) {
			Timber.i("Could not determine date since estimated birth date is null! Returning tomorrow as fallback date.");
			// Tomorrow keeps the pregnancy calculation running instead of failing on null.
			estimatedBirthDay = LocalDate.now().plusDays(1);
		}

		return PregnancyCalculationUtil.calculateCurrentWeekOfPregnancy(
				PregnancyCalculationUtil.calculateBeginningOfPregnancy(estimatedBirthDay), date);
	}

	@Nonnull
	public static LocalDate getDisplayDate(AppDerivate appDerivate, int day, int month) {
		LocalDate displayDate;
		if(appDerivate == AppDerivate.BABY) {
			LocalDate birthday = App.component().prefs()
					.birthday()
					.get();

			// Requires a stored birthday because there is no null check here; day is 1-based, so
			// day 1 of month 0 is the birthday itself.
			displayDate = birthday.plusMonths(month).plusDays(day - 1);
		} else {
			LocalDate estimatedBirthDay = App.component().prefs()
					.estimatedBirthDay()
					.get();

			if(estimatedBirthDay == null) {
				Timber.i("Could not determine date since estimated birth date is null! Returning tomorrow as fallback date.");
				estimatedBirthDay = LocalDate.now().plusDays(1);
			}

			// The month index is shifted by 5, so index 0 is passed to determineDate as 5.
			displayDate = PregnancyCalculationUtil.determineDate(estimatedBirthDay, month + 5, day);
		}
		return displayDate;
	}

	public static int determineWeekNumber(LocalDate now, LocalDate compareDate) {
		// Counts whole weeks from compareDate to now; the increment makes the result 1-based, so 0
		// to 6 days gives week 1 and 7 days gives week 2.
		int weekNumber = (int)ChronoUnit.WEEKS.between(compareDate, now);
		Timber.d("Difference in weeks between " + compareDate.toString() + " and current date " + now.toString() + " is " + weekNumber + " weeks.");
		weekNumber++;
		return weekNumber;
	}

	public static String createDateSubtitleString(int week, Context context) {
		// The week goes in as getDisplayDate's month argument with day 1, so determineDate
		// receives week + 5 and day 1.
		LocalDate localDate = DateUtils.getDisplayDate(AppDerivate.PREGNANCY, 1, week);
		return context.getString(R.string.development_week_starts_at, localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.GERMAN)));
	}

	public static String createDateSubtitleString(@Nonnull LocalDate now, @Nonnull LocalDate compareDate, Context context) {
		// Adding 1 makes the age 1-based, so compareDate equal to now counts as day 1; the same
		// count picks the plural form and fills the placeholder.
		int daysOfAge = (int)compareDate.until(now, ChronoUnit.DAYS) + 1;
		Resources resources = context.getResources();
		return context.getString(R.string.development_date_and_age_template, now.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.GERMAN)), resources.getQuantityString(R.plurals.development_days, daysOfAge, daysOfAge));
	}


	/**
	 * Creates an epoch time for the start of the given local date in the system default timezone
	 */
	public static long localDateToMillis(LocalDate localDate) {
		// Starts at local midnight; if that time falls into a daylight-saving gap, atZone moves it
		// forward by the gap length.
		return LocalDateTime.of(localDate.getYear(), localDate.getMonth(), localDate.getDayOfMonth(), 0, 0)
				.atZone(ZoneId.systemDefault())
				.toInstant()
				.toEpochMilli();
	}

	private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

	public static LocalDate getDateForDateString(String stringDate) {
		try {
			// Returns null instead of throwing for null input or text not in yyyy-MM-dd form.
			return LocalDate.parse(stringDate, dateFormatter);
		} catch (Exception e) {
			return null;
		}
	}

	public static String getStringFromLocaleDate(LocalDate dateTime) {
		return getStringFromLocaleDate(dateTime, Locale.GERMAN);
	}

	public static String getStringFromLocaleDate(LocalDate localDate, Locale locale) {
		// LONG style writes the month name in the given locale.
		java.text.DateFormat dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, locale);
		return dateFormat.format(convertLocalDateToDate(localDate));
	}

	private static Date convertLocalDateToDate(LocalDate localDate) {
		// A new calendar starts at the current instant and only year, month and day are set, so
		// the time of day is carried over; the LONG date format ignores it.
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.set(localDate.getYear(), localDate.getMonthValue() - DATE_TO_LOCALDATE_MONTH_OFFSET, localDate.getDayOfMonth());
		return calendar.getTime();
	}
}
