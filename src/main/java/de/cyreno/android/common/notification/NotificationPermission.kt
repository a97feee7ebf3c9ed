/*
 * Asks for notification permission and reports whether notifications are currently allowed or
 * denied.
 */
package de.cyreno.android.common.notification

import androidx.core.app.ComponentActivity

interface NotificationPermission {
    suspend fun askForPermission(): PermissionState
    fun getPermissionState(context: ComponentActivity): PermissionState
}
