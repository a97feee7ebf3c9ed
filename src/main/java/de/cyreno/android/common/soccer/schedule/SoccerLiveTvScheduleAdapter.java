/*
 * Narrows the base schedule to games that have already started: a game stays only if its start
 * time lies before the moment createGameStream runs and its competition is a key of
 * competitionMap.
 */
package de.cyreno.android.common.soccer.schedule;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerGame;

import java.util.Collection;

import java8.util.stream.Stream;

import org.joda.time.DateTime;

public final class SoccerLiveTvScheduleAdapter extends SoccerScheduleAdapter
{
	protected SoccerLiveTvScheduleAdapter(@NonNull final Context context)
	{
		super(null);
	}

	@Override
	public final Stream<SoccerGame> createGameStream(@NonNull final Collection<SoccerGame> gameList)
	{
		// Taken once, so every game is compared against the same instant.
		final DateTime now = new DateTime();
		return super.createGameStream(gameList)
				.filter(game -> now.isAfter(game.getStarttime()))
				.filter(game -> this.competitionMap.containsKey(game.getCompetition()));
	}
}
