/*
 * Applies the user's notification preferences, read from the default shared preferences, to a
 * NotificationCompat builder. The sound comes from a stored ringtone URI. Vibration and LED lights
 * are added unless their switches have been turned off.
 */
package de.cyreno.android.common.user.ui.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import de.cyreno.liveevents.R;

public final class NotificationSettings
{
	/**
	 * Vibrate pattern in milliseconds, alternating off and on: start at once, vibrate 250, pause
	 * 250, vibrate 250.
	 */
	public static final long[] DEFAULT_VIBRATE_PATTERN = new long[]{0, 250, 250, 250};
	/**
	 * Index 0 is the LED on time and index 1 the off time, in milliseconds, as read by
	 * setAudiovisuals.
	 */
	public static final int[] DEFAULT_LIGHT_PATTERN = new int[]{1000, 1000};
	public final Context context;

	public NotificationSettings(final Context context)
	{
		this.context = context;
	}

	public final void setAudiovisuals(final NotificationCompat.Builder builder)
	{
		final Context      context = this.context;
		final SharedPreferences prefs   = PreferenceManager.getDefaultSharedPreferences(context);

		// With no stored ringtone, the system default notification sound is used.
		final String ringtoneString = prefs.getString(context.getString(R.string.prefNotificationRingtone), Settings.System.DEFAULT_NOTIFICATION_URI.toString());
		final Uri ringtoneUri = Uri.parse(ringtoneString);
		// Also sets the default stream type and notification audio attributes.
		builder.setSound(ringtoneUri);

		// Vibration and light both count as on when their preference has never been saved.
		if (prefs.getBoolean(context.getString(R.string.prefNotificationVibration), true))
		{
			builder.setVibrate(DEFAULT_VIBRATE_PATTERN);
		}

		if (prefs.getBoolean(context.getString(R.string.prefNotificationLight), true))
		{
			// The light uses the app's primary colour, not a colour chosen by the user.
			final int color = ContextCompat.getColor(context, R.color.colorPrimary);

			final int[] lightPattern = DEFAULT_LIGHT_PATTERN;
			final int onMs = lightPattern[0];
			final int offMs = lightPattern[1];

			builder.setLights(color, onMs, offMs);
		}
	}
}
