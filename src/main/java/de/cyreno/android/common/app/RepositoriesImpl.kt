/*
 * Lazily assembles the app's repositories: the notification repository combines the Application, a
 * shared IO scope, the platform push device info, and a push-subscription repository backed by the
 * API.
 */
package de.cyreno.android.common.app

import android.app.Application
import de.cyreno.android.common.notification.AppNotificationRepository
import de.cyreno.android.common.notification.NotificationRepository
import de.cyreno.android.common.push.handler.PlatformPush
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.push.PushSubscriptionApiDataSource
import de.tv.android.data.push.PushSubscriptionRepositoryImpl
import de.tv.android.push.GooglePushDeviceTokenAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RepositoriesImpl(
  application: Application,
  api: CyrenoApi,
  pushDeviceInfo: GooglePushDeviceTokenAdapter,
) : Repositories {
  /**
   * SupervisorJob lets one coroutine in this shared scope fail without cancelling the others.
   */
  private val remoteScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

  override val notifications: NotificationRepository by lazy {
    // The constructor's adapter only supplies the device-ID lookup; the bound reference calls
    // getDeviceId anew on each use.
    AppNotificationRepository(
      application,
      remoteScope,
      PlatformPush.singleton.getInstance(application).pushDeviceInfo,
      PushSubscriptionRepositoryImpl(
        PushSubscriptionApiDataSource(api, pushDeviceInfo::getDeviceId),
        remoteScope
      )
    )
  }
}
