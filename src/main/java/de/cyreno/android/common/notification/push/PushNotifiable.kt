/*
 * Gives push notifiables a default id joining the runtime class name and targetId with a colon.
 */
package de.cyreno.android.common.notification.push

import de.cyreno.android.common.notification.Notifiable

interface PushNotifiable : Notifiable {
    override val id: String
        get() = "${this::class.java.name}:${targetId}"
    val targetId: String
    val targetType: String
}
