package de.cyreno.android.common.notification

/**
 * The device's permission to show notifications. The order counts: the toolbar icon matches the
 * answer to a request by its position.
 */
enum class PermissionState {
    /**
     * Do not reorder: the toolbar icon is picked by position.
     */
    ALLOWED,
    NOT_YET_ASKED,
    DENIED,
}
