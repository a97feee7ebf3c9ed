/*
 * One Consumer class works in two modes, picked by the class id given at construction. The target
 * must match that id, a function for id 0 and a team push adapter otherwise, or the cast throws.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.common.soccer.push.team.SoccerTeamPushOverviewFragmentAdapter
import de.cyreno.android.common.soccer.push.team.TeamItemMapper

import java8.util.function.Consumer
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport

// Shared consumer: class id 0 forwards to a function, any other id fills a team push adapter
internal class DispatchConsumer(private val classId: Int, private val target: Any) :
    Consumer<Any> {
    override fun accept(any: Any) {
        when (classId) {
            // The function's return value is dropped.
            0 -> (target as (Any) -> Any?).invoke(any)
            else -> {
                val adapter = target as SoccerTeamPushOverviewFragmentAdapter
                // Each input must be a map entry whose key is a competition and whose value is a
                // collection of teams.
                val entry = any as Map.Entry<*, *>
                val competition = entry.key as SoccerCompetition
                adapter.addItem(adapter.CompetitionItem(competition))
                // Non-null teams become team items and follow the competition header. Collecting
                // them into a set drops duplicates.
                adapter.addItems(
                    StreamSupport.stream(entry.value as Collection<SoccerCompetitionTeam>)
                        .filter { team -> team != null }
                        .map { team -> TeamItemMapper(adapter, competition).apply(team) as SoccerTeamPushOverviewFragmentAdapter.TeamItem }
                        .collect(Collectors.toSet())
                )
            }
        }
    }
}
