package de.tv.android.data.compat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Application-wide CoroutineScope backed by a supervisor job on the default dispatcher.
 */
val appWideScope: CoroutineScope by lazy {
    // The SupervisorJob keeps one failing child from cancelling the scope or its sibling
    // coroutines, and the scope is never cancelled here.
    CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
