/*
 * Contract for turning notifiables into presenter lists, delivered asynchronously through a flow.
 */
package de.cyreno.android.common.notification.ui

import de.cyreno.android.common.notification.Notifiable
import kotlinx.coroutines.flow.Flow

interface NotifiablePresenterFactory {
    fun createPresenters(notifiables: Iterable<Notifiable>): Flow<List<NotifiablePresenter>>
}
