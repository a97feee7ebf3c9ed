/*
 * Wraps each soccer top news notifiable in a presenter and drops other notifiable types.
 */
package de.cyreno.android.common.notification.ui

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerTopNewsPushNotifiable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SoccerTopNewsNotifiablePresenterFactory(
        private val onRemoveClickListener: (Notifiable) -> Unit
) : NotifiablePresenterFactory {

    override fun createPresenters(notifiables: Iterable<Notifiable>): Flow<List<NotifiablePresenter>> {
        val soccerTopNewsNotifiables = notifiables.filterIsInstance<SoccerTopNewsPushNotifiable>()
        return soccerTopNewsNotifiables.map { notifiable ->
            SoccerTopNewsNotifiablePresenter(notifiable, onRemoveClickListener)
        }.let { flowOf(it) }
    }
}
