package de.cyreno.android.common.reminder;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.cyreno.android.common.epg.reminder.BroadcastReminder;

import java.util.ArrayList;
import java.util.List;

import java8.util.concurrent.CompletableFuture;

public final class ReminderManager
{
	public final Context context;

	public final AlarmManager alarmManager;

	public final SharedPreferences reminderStorage;

	public final ConfiguredObjectMapper jsonUtil;

	/**
	 * Reminders persist in the private "reminder_store" preferences, keyed by reminder id.
	 */
	public ReminderManager(Context context)
	{
		this.context = context;
		reminderStorage = context.getSharedPreferences("reminder_store", Context.MODE_PRIVATE);
		jsonUtil = ConfiguredObjectMapper.getInstance();
		// The alarm service is looked up once and may be null if the service is unavailable.
		alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
	}

	/**
	 * Every stored reminder. Broadcast reminders are the only kind, stored as the JSON of their
	 * payload; entries that can't be read are skipped.
	 */
	@SuppressWarnings("unchecked")
	public <P extends Reminder.Payload, R extends Reminder> List<R> getAllReminders()
	{
		final List<R> reminders = new ArrayList<>();
		for (final Object value : reminderStorage.getAll().values())
		{
			try
			{
				reminders.add((R) new BroadcastReminder(jsonUtil.readValue((String) value, BroadcastReminder.Payload.class)));
			}
			catch (final Exception e)
			{
				// unreadable entry
			}
		}
		return reminders;
	}

	/**
	 * Cancels the reminder's alarm and removes it from the store, in the background when async is
	 * set.
	 */
	public void deleteReminder(final Reminder reminder, final boolean async)
	{
		final ReminderManager$$ExternalSyntheticLambda0 delete = new ReminderManager$$ExternalSyntheticLambda0(this, (BroadcastReminder) reminder);
		if (async)
		{
			CompletableFuture.runAsync(delete::invoke);
		}
		else
		{
			delete.invoke();
		}
	}

}
