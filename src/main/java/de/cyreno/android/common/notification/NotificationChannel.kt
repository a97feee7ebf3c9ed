package de.cyreno.android.common.notification

/**
 * Values used to build a system channel; id must stay stable so an existing channel is found and
 * not recreated.
 */
interface NotificationChannel {
    val description: String
    val id: String
    val importance: Int
    val lightColor: Int
    val name: String
    fun getVibrationPattern(): LongArray?

    companion object {
        /** vibration pattern of a channel created for a [Notifiable] that gives none of its own */
        val DEFAULT_VIBRATE_PATTERN = longArrayOf(0, 250, 250, 250)
    }
}
