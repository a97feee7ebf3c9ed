/*
 * Once a game loads successfully, shows it in the header, rebuilds the share listener and
 * refreshes the menu; failures do nothing.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame

internal fun SoccerGameDetailActivity.applyGame(result: Result<SoccerGame>) = result.onSuccess { game ->
    headerBinding?.setGame(game)
    onShareClickedListener = ShareMenuItemClickListener(this, game)
    invalidateOptionsMenu()
}
