package de.cyreno.android.common.soccer.checkin;

import android.content.Context;

import de.tv.api.CFApi;

public final class SoccerCheckinManager
{
	public final Context context;

	public final CFApi api;

	public SoccerCheckinManager(final Context context)
	{
		this.context = context;
		// Uses the shared API instance for this context.
		api = CFApi.Companion.getInstance(context);
	}


}
