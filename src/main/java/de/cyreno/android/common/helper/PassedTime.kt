/*
 * Turns the time since a DateTime into a short label in its largest nonzero whole unit; for
 * example, 90 minutes ago gives "1h".
 */
package de.cyreno.android.common.helper

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Seconds

fun DateTime.getPassedTime(): String {
	val days = Days.daysBetween(this, DateTime()).days
	if (days > 0) {
		return "%dT".format(Locale.getDefault(), days)
	}
	val hours = Hours.hoursBetween(this, DateTime()).hours
	if (hours > 0) {
		return "%dh".format(Locale.getDefault(), hours)
	}
	val minutes = Minutes.minutesBetween(this, DateTime()).minutes
	if (minutes > 0) {
		return "%dm".format(Locale.getDefault(), minutes)
	}
	val seconds = Seconds.secondsBetween(this, DateTime()).seconds
	if (seconds > 0) {
		return "%ds".format(Locale.getDefault(), seconds)
	}

	// Times in the future, and times less than one second ago, leave every count at zero or below,
	// so the label is empty.
	return ""
}
