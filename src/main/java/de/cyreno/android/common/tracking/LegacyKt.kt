/*
 * Forwards older ActionEvent objects to the tracking module. The event type is the first entry of
 * the string array named by the event's resource id. The event's params map is passed on, and its
 * "label" entry also becomes the event label.
 */
@file:JvmName("LegacyKt")

package de.cyreno.android.common.tracking

import android.content.Context
import de.cyreno.android.common.tracking.events.ActionEvent
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

/**
 * Sends [legacyEvent] to [context]'s [Tracking] module.
 */
fun sendEvent(context: Context, legacyEvent: ActionEvent) {
    val eventType = try {
        context.resources.getStringArray(legacyEvent.resourceId)[0]!!
    } catch (e: Throwable) {
        // Any failure while reading the type, such as a missing resource, an empty array or a null
        // entry, drops the event silently.
        return
    }
    context.getModules().tracking.sendEvent(event(eventType) {
        label = legacyEvent.params?.get("label")
        params = legacyEvent.params
    })
}
