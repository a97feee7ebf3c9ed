/*
 * Wraps an arbitrary payload object in a final field.
 */
package de.cyreno.android.common.reminder;

public final class ReminderReference
{
	public final Object payload;

	public ReminderReference(Object payload)
	{
		this.payload = payload;
	}

}
