/*
 * Turns a flow of game Results into a flow of games, dropping failures and null values through
 * NotNullCollector, so a failed update emits nothing downstream.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullFlow(
    private val source: Flow<Result<SoccerGame>>
) : Flow<SoccerGame> {

    override suspend fun collect(collector: FlowCollector<SoccerGame>) {
        source.collect(NotNullCollector(collector))
    }
}
