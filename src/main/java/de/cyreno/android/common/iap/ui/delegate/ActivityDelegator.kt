/*
 * Holds the host activity for delegates and exposes its lifecycle as a LifecycleRegistry.
 */
package de.cyreno.android.common.iap.ui.delegate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry

class ActivityDelegator(override val activity: AppCompatActivity) : Delegator {

    /**
     * The cast throws at construction if the lifecycle is not a LifecycleRegistry.
     */
    val lifecycle: LifecycleRegistry = activity.lifecycle as LifecycleRegistry
}
