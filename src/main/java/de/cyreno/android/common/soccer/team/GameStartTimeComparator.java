/*
 * Sorts game and broadcast pairs in ascending order of their game's start time, using the natural
 * ordering of the start time values.
 */
package de.cyreno.android.common.soccer.team;

import java.util.Comparator;

public final class GameStartTimeComparator implements Comparator<GameTeamsBroadcastContainer>
{
	@Override
	public final int compare(GameTeamsBroadcastContainer g1, GameTeamsBroadcastContainer g2)
	{
		return g1.gameTeams.game.getStarttime().compareTo(g2.gameTeams.game.getStarttime());
	}
}
