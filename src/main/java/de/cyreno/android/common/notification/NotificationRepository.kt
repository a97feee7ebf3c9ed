/*
 * Exposes per-item notification states and the list of active items, and switches notifications on
 * or off for each Notifiable.
 */
package de.cyreno.android.common.notification

import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getNotificationState(notifiable: Notifiable): Flow<NotificationState>
    val activeNotifications: Flow<List<Notifiable>>

    suspend fun setNotification(notifiable: Notifiable, enabled: Boolean)
}
