package de.cyreno.android.common.soccer.checkin;

import android.content.Context;

import de.cyreno.android.api.models.SoccerGame;
import de.tv.api.CFApi;

import java8.util.concurrent.CompletableFuture;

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

	/**
	 * Sends the check-in for the team id (0 is neutral) and, once the server took it, remembers the
	 * vote for the game on this device.
	 */
	public CompletableFuture<Void> checkin(final SoccerGame game, final int teamId)
	{
		return api.api.service.createCheckin(String.valueOf(game.getId()), teamId)
				.thenRun(new SoccerCheckinManager$$ExternalSyntheticLambda0(this, game, teamId));
	}

}
