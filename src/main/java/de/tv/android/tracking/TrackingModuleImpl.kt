/*
 * Builds the tracking hub from stored settings, keeps every handler's user id in step with the
 * login state, and routes caller events to the hub's handlers. Events are queued while the hub is
 * uninitialized and otherwise dispatched on the hub's IO scope.
 */
package de.tv.android.tracking

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.core.content.edit

import de.cyreno.liveevents.R
import de.tv.android.user.LoginState
import de.tv.android.user.user
import de.tv.android.util.Singleton
import de.tv.api.CFApi
import de.tv.module_locator.getModules

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class TrackingModuleImpl(private val context: Context): TrackingModule {
    private val hub: TrackingHub

    companion object: Singleton<TrackingModule, Context>(::TrackingModuleImpl)

    init {
        val isDebug = context.resources.getBoolean(R.bool.debug)
        /**
         * Non-debug builds always track. Debug builds use the stored preference, which defaults to
         * true, so a debug build with enable_tracking=false gets a hub with no handlers.
         */
        val isTrackingEnabled = !isDebug || context.getSharedPreferences("module_tracking", Context.MODE_PRIVATE).getBoolean("enable_tracking", true)
        hub = TrackingHub(context, isTrackingEnabled, CFApi.getInstance(context.getModules().context).api.service)

        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(TrackingALC(this))
        MainScope().launch {
            // On each emission, pushes the logged-in user's id to every handler, or null for any
            // other state.
            context.getModules().user.state.collectLatest { state ->
                if (state is LoginState.LoggedIn) {
                    val userId = state.userInfo.id
                    hub.trackingHandlers.forEach {
                        it.setUserId(userId)
                    }
                } else {
                    hub.trackingHandlers.forEach {
                        it.setUserId(null)
                    }
                }
            }
        }
    }

    override fun sendEvent(event: TrackingEvent) {
        runCatching {
            if (!hub.initialized) {
                hub.eventQueue.add(event)
            } else {
                hub.coroutineScope.launch {
                    hub.trackingHandlers.forEach {
                        // A failing handler is skipped silently so the others still run; the outer
                        // runCatching only catches errors from queuing or launching.
                        runCatching {
                            it.onTrackingEvent(event)
                        }
                    }
                }
            }
        }.onFailure {
            Log.w("TrackingModule", "failed to send event: $event", it)
        }
    }

    override fun setEnableTracking(enable: Boolean) {
        // This flag is read only when this class is constructed, so a change takes effect on the
        // next instance.
        context.getSharedPreferences("module_tracking", Context.MODE_PRIVATE).edit {
            putBoolean("enable_tracking", enable)
        }
    }
}
