package de.cyreno.android.common.reminder;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.zzacy;

public final class ReminderManager
{
	public final Context context;

	public final AlarmManager alarmManager;

	public final SharedPreferences reminderStorage;

	public final zzacy jsonUtil;

	/**
	 * Reminders persist in the private "reminder_store" preferences, keyed by reminder id.
	 */
	public ReminderManager(Context context)
	{
		this.context = context;
		reminderStorage = context.getSharedPreferences("reminder_store", Context.MODE_PRIVATE);
		jsonUtil = new zzacy();
		// The alarm service is looked up once and may be null if the service is unavailable.
		alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
	}

}
