/*
 * Maps a competition team to its id, the key of the fragment's team map built in doLoadData.
 */
package de.cyreno.android.common.soccer.competitions;

import de.cyreno.android.api.models.SoccerCompetitionTeam;

import java8.util.function.Function;

public final class TeamKeyFunction implements Function<SoccerCompetitionTeam, String>{
	@Override
	public String apply(SoccerCompetitionTeam team) {
		return team.getId();
	}
}
