/*
 * Carries an id and the channel that setNotification creates on demand.
 */
package de.cyreno.android.common.notification

interface Notifiable {
    val id: String
    val notificationChannel: NotificationChannel
}
