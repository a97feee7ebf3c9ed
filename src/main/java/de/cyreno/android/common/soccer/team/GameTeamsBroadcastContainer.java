/*
 * Holds a game's team data and its channel broadcast together in two final public fields, which
 * are set once in the constructor.
 */
package de.cyreno.android.common.soccer.team;

import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;

public final class GameTeamsBroadcastContainer
{
	/**
	 * The start-time comparator reaches the game through this field when it sorts pairs.
	 */
	public final GameTeamsContainer gameTeams;
	public final ChannelBroadcastContainer channelBroadcast;

	public GameTeamsBroadcastContainer(GameTeamsContainer gameTeams, ChannelBroadcastContainer channelBroadcast)
	{
		this.gameTeams = gameTeams;
		this.channelBroadcast = channelBroadcast;
	}
}
