/*
 * Returns the activity's view model store, read again from the activity on every invocation.
 */
package de.cyreno.android.common.soccer.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
