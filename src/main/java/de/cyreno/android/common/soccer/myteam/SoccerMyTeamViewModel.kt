/*
 * Turns the user's chosen team into a stream of Results. A callback flow sends the stored team id,
 * then every id posted in a settings change event. transformLatest maps each id to the
 * repository's stream for that team. The event bus subscription lasts only while the flow is
 * collected.
 */
package de.cyreno.android.common.soccer.myteam

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import de.cyreno.android.common.soccer.settings.SoccerSettings
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import org.greenrobot.eventbus.Subscribe

class SoccerMyTeamViewModel(application: Application) : AndroidViewModel(application) {
    private val soccerSettings = SoccerSettings.singleton.getInstance(application)
    private val teamRepository = (application.getModules().getRepositories() as RepositoriesImpl).soccerTeams

    val myTeam = callbackFlow<String?> {
        val eventBusSubscriber = object {
            @Subscribe
            fun onTeamIdChanged(
                event: SoccerSettings.OnMyTeamChangedEvent
            ) {
                // trySendBlocking waits for channel space instead of dropping an id.
                trySendBlocking(event.myTeamId)
            }
        }

        // Registering before reading the stored id means a change posted in between is still
        // delivered.
        SoccerSettings.EVENT_BUS.register(eventBusSubscriber)
        send(soccerSettings.store.myTeamId)
        // awaitClose keeps the producer running and unregisters the subscriber when collection is
        // cancelled.
        awaitClose { SoccerSettings.EVENT_BUS.unregister(eventBusSubscriber) }
    }.transformLatest { teamId ->
        when {
            // A null or empty id means no team is chosen, so a successful null is emitted without
            // querying the repository. A newer id cancels the previous team's stream.
            teamId.isNullOrEmpty() -> flowOf(Result.success(null))
            else -> teamRepository.getItem(teamId)
        }.let { team ->
            emitAll(team)
        }
    }
}
