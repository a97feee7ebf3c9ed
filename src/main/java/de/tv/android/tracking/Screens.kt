/*
 * Converts Activity or Fragment class names into open_screen events that carry the cleaned name as
 * screen_name.
 */
package de.tv.android.tracking

import android.app.Activity

import androidx.fragment.app.Fragment

/**
 * Lazily captures from the start, or after the last dot, up to the first underscore, "Kt" or end:
 * "Home_Screen" gives "Home".
 */
private val CLEAN_UP_PATTERN = """(?:.*\.|^)(.+?)(?:$|_|Kt)""".toRegex()
internal fun cleanUpScreenId(id: String): String? {
    return CLEAN_UP_PATTERN.find(id)?.groups?.get(1)?.value
}

fun createScreenViewEvent(fragment: Fragment) = createScreenViewEvent(fragment::class.java)
fun createScreenViewEvent(activity: Activity): TrackingEvent? = createScreenViewEvent(activity::class.java)
fun createScreenViewEvent(anything: Class<out Any>): TrackingEvent? {
    return cleanUpScreenId(anything.simpleName)?.let {
        event("open_screen") {
            params = mapOf("screen_name" to it)
        }
    }
}
