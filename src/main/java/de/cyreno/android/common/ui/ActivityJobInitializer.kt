/*
 * Plain value pairing an activity with a coroutine scope, with data-class equality and copy.
 */
package de.cyreno.android.common.ui

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

data class ActivityJobInitializer(
        val activity: Activity,
        val scope: CoroutineScope
)
