/*
 * Turns soccer-team push notifiables into list presenters by loading each team from the soccer
 * team repository. Each team's flow is paired with its notifiable, and the flows are combined into
 * one flow of presenter lists. Other notifiable types are ignored, and an update from any team
 * re-emits the whole list.
 */
package de.cyreno.android.common.notification.ui

import android.content.Context

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SoccerTeamNotifiablePresenterFactory(
        context: NotificationOverviewActivity,
        private val onRemoveClickListener: (Notifiable) -> Unit,
) : NotifiablePresenterFactory {

    /**
     * The activity is kept only as a Context, which is used to reach the module locator.
     */
    private val context: Context = context

    override fun createPresenters(notifiables: Iterable<Notifiable>): Flow<List<NotifiablePresenter>> {
        val soccerTeamNotifiables = notifiables.filterIsInstance<SoccerTeamPushNotifiable>()

        // Returns one empty list straight away instead of combining an empty set of flows.
        if (soccerTeamNotifiables.isEmpty()) return flowOf(emptyList())

        val teamFlows = soccerTeamNotifiables.map { notifiable ->
            val soccerTeamRepository = (context.getModules().getRepositories() as RepositoriesImpl).soccerTeams
            // The notifiable is paired with its team result so the combine step knows which team
            // belongs to which notifiable.
            soccerTeamRepository.getItem(notifiable.targetId).map { notifiable to it }
        }

        // Combine emits only after every team flow has emitted once, and keeps the order of
        // soccerTeamNotifiables.
        return combine(teamFlows) { notifiableTeamPairs ->
            // Teams that failed to load get no presenter
            notifiableTeamPairs.mapNotNull { (notifiable, teamResult) ->
                teamResult.getOrNull()?.let {
                    SoccerTeamNotifiablePresenter(notifiable, it, onRemoveClickListener)
                }
            }
        }
    }
}
