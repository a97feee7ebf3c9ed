/*
 * Turns a flow of stored team rows into a flow of API team models. Collecting it collects the
 * upstream through a Collector, which converts each value and passes it on to the caller's
 * collector.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerTeam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoccerTeamItemFlow(private val upstream: Flow<Any?>) : Flow<SoccerTeam?> {
    override suspend fun collect(collector: FlowCollector<SoccerTeam?>) {
        // Nothing runs until this flow is collected, and each collection starts a new upstream
        // collection with a fresh Collector.
        upstream.collect(Collector(collector))
    }

    class Collector(private val downstream: FlowCollector<SoccerTeam?>) : FlowCollector<Any?> {
        // Maps each stored team to its API model; a missing team stays null.
        override suspend fun emit(value: Any?) {
            // Upstream values must be DBSoccerTeam or null; any other type fails the cast and ends
            // collection with an exception.
            downstream.emit((value as DBSoccerTeam?)?.let {
                SoccerTeam(
                    it.id,
                    it.name,
                    it.nickname,
                    it.shortname,
                    it.showId,
                    it.fanCount,
                    it.imageMediumPhone,
                    it.imageLargeTablet,
                    it.imageMediumTablet,
                    it.imageSmallTablet,
                    it.imageSmallPhone,
                    it.imageLargePhone,
                    it.country,
                    it.updatedAt
                )
            })
        }
    }
}
