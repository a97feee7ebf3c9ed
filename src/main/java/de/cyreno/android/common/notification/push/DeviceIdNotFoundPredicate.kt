/*
 * Reports whether a failure is a DeviceIDNotFoundException, including its subclasses.
 */
package de.cyreno.android.common.notification.push

import de.tv.android.push.DeviceIDNotFoundException

internal suspend fun isDeviceIdNotFound(throwable: Throwable) = throwable is DeviceIDNotFoundException
