/*
 * Turns a missing device id into an empty list and rethrows every other failure.
 */
package de.cyreno.android.common.notification.push

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<PushNotifiable>>.emitEmptyOnDeviceIdNotFound(e: Throwable) {
    if (isDeviceIdNotFound(e)) emit(emptyList()) else throw e
}
