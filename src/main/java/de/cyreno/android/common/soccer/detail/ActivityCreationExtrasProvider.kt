/*
 * Supplies the host activity's default ViewModel creation extras on demand.
 */
package de.cyreno.android.common.soccer.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
        private val fragment: Fragment) : () -> CreationExtras {

    /**
     * requireActivity throws while the fragment is detached, so invoke only while attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
