/*
 * Handles clicks on one game in the next-games pager. On a click it builds a game-detail intent
 * from the game and both teams, then passes that intent to the adapter's consumer rather than
 * starting it directly.
 */
package de.cyreno.android.common.soccer.team;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper;

public final class SoccerTeamDetailGameClickListener implements View.OnClickListener
{
	private final SoccerTeamDetailNextGamesPagerAdapter adapter;
	private final SoccerGame game;
	private final SoccerCompetitionTeam team;
	private final SoccerCompetitionTeam otherTeam;

	public SoccerTeamDetailGameClickListener(
			SoccerTeamDetailNextGamesPagerAdapter adapter,
			SoccerGame game,
			SoccerCompetitionTeam team,
			SoccerCompetitionTeam otherTeam
	)
	{
		this.adapter = adapter;
		this.game = game;
		this.team = team;
		this.otherTeam = otherTeam;
	}

	@Override
	public final void onClick(View v)
	{
		Context context = v.getContext();
		// A new deeplink helper is created on each click from the clicked view's context, so the
		// listener never stores a context of its own.
		Intent gameDetailIntent = new SoccerDeeplinkHelper(context).getGameDetailIntent(game, team, otherTeam);
		// The consumer supplied to the adapter decides what happens with the intent.
		adapter.onGameClickListener.accept(gameDetailIntent);
	}
}
