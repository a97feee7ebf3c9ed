/*
 * Serves as the body of the use case's flow builder. Collecting that flow collects the
 * competitions source, and TeamsTransformCollector handles each list it emits.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamsTransformLambda(
    private val source: Flow<Result<List<SoccerCompetition>>>,
    private val outer: AppCompetitionTeamsUseCase
) : suspend (FlowCollector<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Result<Map<SoccerCompetition, List<SoccerCompetitionTeam>>>>
    ) {
        // The builder's collector is passed on, so the team maps reach whoever collects the use
        // case's flow.
        source.collect(TeamsTransformCollector(outer, collector))
    }
}
