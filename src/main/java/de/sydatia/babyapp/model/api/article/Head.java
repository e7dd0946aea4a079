/*
 * Article header that holds a headline, credits, images and the parts used to work out its date.
 * It is parcelable and is read from JSON through the adapter that typeAdapter returns.
 */
package de.sydatia.babyapp.model.api.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.StringsKt;
import de.sydatia.babyapp.utils.derivate.DerivateConfigHelper;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * milestoneEntry and dateString are optional. The date string has priority over the milestone entry date.
 * dateString is serialized as "date".
 */
public abstract class Head implements Parcelable {

	/**
	 * The date is chosen in three steps. A dateString that DateUtils cannot parse is ignored, then
	 * the milestone entry's date is used, and if neither exists a date is built from the current
	 * app derivate, dayOfMonth and month.
	 */
	public LocalDate date() {
		if (dateString() != null) {
			LocalDate date = DateUtils.getDateForDateString(dateString());
			if (date != null) {
				return date;
			}
		}
		if (milestoneEntry() != null) {
			return milestoneEntry().getDate();
		}
		return DateUtils.getDisplayDate(DerivateConfigHelper.getCurrentAppDerivate(), dayOfMonth(), month());
	}

	/**
	 * Returns dayOfTimeUnit as a number when StringsKt.isPositiveInteger accepts it, so "12" gives
	 * 12. Otherwise the day defaults to 1.
	 */
	public int dayOfMonth() {
		if (StringsKt.isPositiveInteger(dayOfTimeUnit())) {
			return Integer.parseInt(dayOfTimeUnit());
		}
		return 1;
	}

	@SerializedName("date")
	abstract String dateString();
	public abstract int month();
	abstract String dayOfTimeUnit();

	public abstract List<Credit> credits();

	public abstract MilestoneEntry milestoneEntry();
	public abstract Head withMilestoneEntry(MilestoneEntry entry);
	public abstract Head withMonth(int month);

	public abstract String headline();
	public abstract List<Image> images();

	public static TypeAdapter<Head> typeAdapter(Gson gson) {
		return new $AutoValue_Head.GsonTypeAdapter(gson);
	}
}
