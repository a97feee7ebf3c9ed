/*
 * Fans tracking events out to a set of handlers on an IO coroutine scope. Events wait in a queue
 * until the hub marks itself initialized. Callers read and change the public queue, flag, scope
 * and handler set directly.
 */
package de.tv.android.tracking

import android.content.Context

import de.cyreno.android.api.CyrenoApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingHub(context: Context, enableTracking: Boolean, val api: CyrenoApi) {
    val trackingHandlers = mutableSetOf<TrackingHandler>()
    val eventQueue = mutableListOf<TrackingEvent>()
    val coroutineScope = CoroutineScope(Dispatchers.IO)
    var initialized = false

    init {
        // When tracking is disabled the handler set stays empty, so dispatched events reach no
        // handler.
        if (enableTracking) {
            trackingHandlers.addAll(
                listOf(
                    DebugTrackingHandler(context),
                    CyrenoTrackingHandler(context, api),
                    FirebaseTrackingHandler(context)
                )
            )
        }
        eventQueue.forEach { event ->
            coroutineScope.launch {
                trackingHandlers.forEach {
                    runCatching {
                        it.onTrackingEvent(event)
                    }
                }
            }
        }
        eventQueue.clear()
        initialized = true
    }
}
