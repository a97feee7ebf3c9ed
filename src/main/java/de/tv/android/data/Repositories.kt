/*
 * Defines the read-only set of repositories handed to callers: channels plus four soccer
 * repositories; Module.getRepositories returns the implementation through this narrower type,
 * while Module.repositories exposes the full implementation.
 */
package de.tv.android.data

import de.tv.android.data.channels.ChannelRepository
import de.tv.android.data.soccer.repository.SoccerCompetitionRepository
import de.tv.android.data.soccer.repository.SoccerCompetitionTeamRepository
import de.tv.android.data.soccer.repository.SoccerGameRepository
import de.tv.android.data.soccer.repository.SoccerTeamRepository

interface Repositories {
    val channels: ChannelRepository
    val soccerCompetitionTeams: SoccerCompetitionTeamRepository
    val soccerCompetitions: SoccerCompetitionRepository
    val soccerGames: SoccerGameRepository
    val soccerTeams: SoccerTeamRepository
}
