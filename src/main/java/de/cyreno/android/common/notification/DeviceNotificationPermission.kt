/*
 * Requests the notification runtime permission through an Activity Result launcher tied to the
 * activity lifecycle. Results go into one flow shared by all instances. The observer registers the
 * launcher on create, pushes the current system state on every start, and drops the launcher on
 * destroy. askForPermission launches the request and suspends until the next state reaches the
 * shared flow.
 */
package de.cyreno.android.common.notification

import android.Manifest

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take

class DeviceNotificationPermission(activity: AppCompatActivity) : NotificationPermission {
    companion object {
        /**
         * With replay 0, a collector only sees values emitted after it subscribes, and a tryEmit
         * with no collector is not kept.
         */
        private val permissionStateStore =
            MutableSharedFlow<PermissionState>(0, 1, BufferOverflow.SUSPEND)
    }

    private var launcher: ActivityResultLauncher<String>? = null

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Registering in onCreate keeps the Activity Result rule that callbacks are
                // registered before the activity is started.
                launcher =
                    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                        permissionStateStore.tryEmit(
                            when (it) {
                                true -> PermissionState.ALLOWED
                                false -> PermissionState.DENIED
                            }
                        )
                    }
            }

            override fun onStart(owner: LifecycleOwner) {
                permissionStateStore.tryEmit(getPermissionState(activity))
            }

            override fun onDestroy(owner: LifecycleOwner) {
                launcher?.unregister()
                launcher = null
            }
        })
    }

    override suspend fun askForPermission(): PermissionState {
        launcher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        // Takes the first value emitted after subscribing, whether from the result callback or
        // from any instance's onStart.
        return permissionStateStore.take(1).firstOrNull() ?: PermissionState.DENIED
    }

    override fun getPermissionState(context: ComponentActivity): PermissionState =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            PermissionState.ALLOWED
        } else {
            PermissionState.DENIED
        }
}
