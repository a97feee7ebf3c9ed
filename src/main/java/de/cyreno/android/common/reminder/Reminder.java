package de.cyreno.android.common.reminder;

import android.content.Context;
import android.content.Intent;

/**
 * Something that can be scheduled as an alarm and later cancelled.
 */
public interface Reminder
{
	/**
	 * Used as both the storage key and the PendingIntent request code, so it must be unique per
	 * reminder.
	 */
	int getReminderId();

	Intent getTargetIntent(Context context);

	/**
	 * What the reminder is about; it is stored with the reminder.
	 */
	Payload getPayload();

	/**
	 * Marks the data a reminder is stored with.
	 */
	interface Payload
	{
	}
}
