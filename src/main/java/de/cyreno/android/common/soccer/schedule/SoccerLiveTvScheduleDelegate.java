/*
 * Relaxes the base start-data check: isStartDataComplete also returns true whenever the given time
 * is already in the past.
 */
package de.cyreno.android.common.soccer.schedule;

import android.content.Context;

import androidx.annotation.NonNull;

import org.joda.time.DateTime;

public final class SoccerLiveTvScheduleDelegate extends SoccerScheduleDelegate
{
	protected SoccerLiveTvScheduleDelegate(@NonNull final Context context)
	{
		super(context);
	}

	@Override
	public final boolean isStartDataComplete(@NonNull final DateTime now)
	{
		return now.isBeforeNow() || super.isStartDataComplete(now);
	}
}
