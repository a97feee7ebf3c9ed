package de.cyreno.android.common.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Helper Class for dealing with `DateTime`s.
 */
public final class DateUtil {

	/**
	 * Gets the relative day name for a specific `date` relative to today.
	 * @param context The context used for localizing.
	 * @param date The date to test, relative to the current system date.
	 * @return The relative day name (e.g. "today", "yesterday", "tomorrow"), if applicable.
	 */
	public static String getRelativeDayName(final Context context, final DateTime date) {
		// Both ends are cut to midnight in the default zone, so only calendar days count. For
		// example, 23:00 yesterday against 01:00 today gives 1 day, not 0.
		final DateTime today = new DateTime().withTimeAtStartOfDay();
		final DateTime startTime = date.withTimeAtStartOfDay();
		final boolean isFuture = today.isBefore(startTime);
		// The interval is always built earlier-to-later, because an Interval rejects an end before
		// its start; isFuture keeps the direction.
		final Interval interval = (isFuture ? new Interval(today, startTime) : new Interval(startTime, today));
		final int days = Days.daysIn(interval).getDays();
		switch (days) {
			case 0:
				return context.getString(R.string.time_today);
			case 1:
				return isFuture ? context.getString(R.string.time_tomorrow) : context.getString(R.string.time_yesterday);
			default:
				// For dates two or more days away, null is returned, so callers have to fall back
				// to their own format.
				return null;
		}
	}

	/**
	 * Gets a date formatter for printing a `DateTime` in the local time zone.
	 *
	 * @param pattern The pattern to use.
	 * @return The date formatter that prints in the local time zone.
	 */
	@NonNull
	public static DateTimeFormatter getLocalFormatter(@NonNull final String pattern) {
		return DateTimeFormat.forPattern(pattern).withZone(DateTimeZone.getDefault());
	}

	/**
	 * Converts a date to a string using the specified pattern, interpreted in the local time zone.
	 *
	 * @param pattern The pattern to use, e.g. `yyyy-MM-dd`.
	 * @return The date string in this pattern in the local time zone.
	 */
	@NonNull
	public static String toLocalString(@NonNull final String pattern, @NonNull final DateTime dateTime) {
		return dateTime.toString(getLocalFormatter(pattern));
	}

}
