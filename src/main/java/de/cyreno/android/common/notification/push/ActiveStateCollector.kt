/*
 * Maps each emitted list of active notifiables to one state for this notifiable: ACTIVE if the
 * list contains it by equality, otherwise INACTIVE, also for an empty list.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationState
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveStateCollector(private val collector: FlowCollector<NotificationState>, private val notifiable: Notifiable)
    : FlowCollector<List<Notifiable>> {

    override suspend fun emit(value: List<Notifiable>) = collector.emit(
        if (value.contains(notifiable)) NotificationState.ACTIVE else NotificationState.INACTIVE
    )
}
