/*
 * Adds a table link item to the detail list, sized by the game's state.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.common.epg.ui.fragments.CompetitionClickListener
import de.cyreno.android.common.soccer.ui.list_items.TableLinkItem

internal fun SoccerGameDetailOverviewFragment.addTableLink(data: SoccerGameDetailOverviewFragment.TableData) {
    // A running game shows 5 teams, a game that is not running but whose start time has passed
    // shows 3, and any other game shows 4.
    val maxTeamCount = if (data.game.isRunning) 5 else if (data.game.starttime.isBeforeNow()) 3 else 4
    val item = TableLinkItem.createTop4(maxTeamCount, data.competition, data.teams, CompetitionClickListener(this))
    if (item != null) {
        adapter.updateItem(item)
    }
}
