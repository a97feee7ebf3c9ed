package de.cyreno.android.common.notification

/**
 * The state of a [Notifiable]'s notification. The order counts: where two repositories report, the
 * lower state wins, and only the states before [UNINITIALIZED] can be switched.
 */
enum class NotificationState {
    /**
     * Keep this order. Position decides which state wins and which can be switched.
     */
    ACTIVE,
    INACTIVE,
    UNINITIALIZED,
    NOT_AVAILABLE,
}
