/*
 * Builds a plain-text share message for the current game and opens the system chooser to send it.
 * The message template depends on the game's state, and both team names come from the activity.
 */
package de.cyreno.android.common.soccer.detail

import android.content.Intent
import android.view.MenuItem
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.liveevents.R

class ShareMenuItemClickListener(private val activity: SoccerGameDetailActivity,
                                 private val game:     SoccerGame)
    : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val link = activity.getString(R.string.link_target_soccer_game)
        // A running game is checked first, so its interim score never produces draw or winner
        // text; only a finished game reaches the score comparisons.
        val text = when {
            game.isRunning || game.starttime.isAfterNow -> activity.getString(R.string.soccer_game_share_text_future,
                                                                              activity.teamA.name, activity.teamB.name, link)
            game.teamAScore == game.teamBScore          -> activity.getString(R.string.soccer_game_share_text_draw,
                                                                              activity.teamA.name, activity.teamB.name,
                                                                              game.teamAScore, game.teamBScore, link)
            else                                        -> when {
                // The winner is always named first with its score leading, e.g. A 1 and B 3 gives
                // B, A, 3, 1 in the else branch.
                game.teamAScore > game.teamBScore -> activity.getString(R.string.soccer_game_share_text_winner,
                                                                        activity.teamA.name, activity.teamB.name,
                                                                        game.teamAScore, game.teamBScore, link)
                else                              -> activity.getString(R.string.soccer_game_share_text_winner,
                                                                        activity.teamB.name, activity.teamA.name,
                                                                        game.teamBScore, game.teamAScore, link)
            }
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        // The intent is wrapped in a chooser, so the user picks the target app on every share,
        // under the share label.
        activity.navigate(IntentNavigationTarget(Intent.createChooser(shareIntent, activity.getString(R.string.lbl_share))))
        // Returning true tells the menu that the click was handled.
        return true
    }

}
