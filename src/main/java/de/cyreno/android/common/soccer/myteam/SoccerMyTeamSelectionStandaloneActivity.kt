/*
 * Shows the team-selection fragment on its own screen with a toolbar whose up button is enabled,
 * and closes the screen once the shared my-team flow yields a loaded team. The fragment is added
 * only on first creation. The result is watched only while the activity is started.
 */
package de.cyreno.android.common.soccer.myteam

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.databinding.ActivityMyteamSelectionStandaloneBinding
import de.cyreno.liveevents.R
import kotlinx.coroutines.flow.collect

class SoccerMyTeamSelectionStandaloneActivity : BaseActivity() {

    val myTeamViewModel: SoccerMyTeamViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMyteamSelectionStandaloneBinding>(this, R.layout.activity_myteam_selection_standalone)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(binding.linContentWrapper.id, SoccerMyTeamSelectionFragment())
                    .commit()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Close as soon as a team has been selected
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                myTeamViewModel.myTeam.collect {
                    // The flow starts with the already stored team, so if that team loads as a
                    // non-null value the screen finishes right away. A null or failed result keeps
                    // it open.
                    it.getOrNull()?.let { finish() }
                }
            }
        }
    }
}
