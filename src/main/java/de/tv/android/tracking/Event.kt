/*
 * Creates TrackingEvents stamped with the current epoch milliseconds. The optional block may set
 * label and params, and the resource overload resolves the action string first.
 */
package de.tv.android.tracking

import android.content.Context

import androidx.annotation.StringRes

fun event(action: String, builderBlock: (TrackingEventBuilder.() -> Unit)? = null): TrackingEvent {
    val builder = TrackingEventBuilder(action).also {
        builderBlock?.invoke(it)
    }
    return TrackingEvent(builder.action, System.currentTimeMillis(), builder.label, builder.params)
}

fun event(context: Context, @StringRes action: Int, builderBlock: (TrackingEventBuilder.() -> Unit)? = null) = event(context.resources.getString(action), builderBlock)
