/*
 * Wraps the soccer competition team repositories in CompletableFutures for callers outside
 * coroutines. One team is fetched by id in a suspend block on an IO scope. A competition's teams
 * come from a result flow partitioned by the competition id, which is handed to resultFlowToFuture
 * with a predicate that accepts only non-empty collections.
 */
package de.cyreno.android.common.soccer.data.team

import android.content.Context

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.common.helper.resultFlowToFuture
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import de.tv.android.util.AppContextSingleton
import de.tv.android.util.futurizeSuspend

import java8.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules

class TeamsLoader(context: Context) {
    /**
     * Both repositories are looked up once, when the loader is built.
     */
    private val competitionTeamRepository = context.getModules().getRepositories().soccerCompetitionTeams
    private val teamRepository = context.getModules().getRepositories().soccerTeams

    fun getCompetitionTeam(competitionTeamId: String): CompletableFuture<SoccerCompetitionTeam> = futurizeSuspend({
        // getOrThrow turns a failed result into an exception thrown from the suspend block.
        competitionTeamRepository.getItem(competitionTeamId).getOrThrow()
    }, CoroutineScope(Dispatchers.IO))

    fun getCompetitionTeams(competition: SoccerCompetition): CompletableFuture<out Collection<SoccerCompetitionTeam>> = resultFlowToFuture(
            competitionTeamRepository.getItems(SoccerCompetitionTeamPartitionInfo(competition.id.toString()))) { it.isNotEmpty() }

    companion object {
        @JvmField
        val singleton = AppContextSingleton { TeamsLoader(it) }
    }
}
