/*
 * Supplies the host activity's ViewModelStore, so fragments can share activity-scoped ViewModels.
 */
package de.cyreno.android.common.soccer.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
        private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Resolved on each call; throws while the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
