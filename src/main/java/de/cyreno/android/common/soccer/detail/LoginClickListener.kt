/*
 * Click listener that opens the login screen. It builds the intent from the fragment's context and
 * navigates through the fragment's activity, and both calls throw if the fragment is detached.
 */
package de.cyreno.android.common.soccer.detail

import android.view.View

import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.user.ui.login.AuthActivity

internal class LoginClickListener(private val fragment: SoccerGameDetailOverviewFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requireActivity().navigate(IntentNavigationTarget(AuthActivity.createIntent(fragment.requireContext())))
    }
}
