package de.cyreno.android.common.app

import de.cyreno.android.common.notification.NotificationRepository

/**
 * The app's data repositories, reachable from any Context through getDataRepositories.
 */
interface Repositories {
  val notifications: NotificationRepository
}
