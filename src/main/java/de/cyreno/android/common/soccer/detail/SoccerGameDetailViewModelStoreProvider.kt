/*
 * Exposes the activity's ViewModelStore as a no-argument function, looked up from the activity
 * each time it is invoked.
 */
package de.cyreno.android.common.soccer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SoccerGameDetailViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
