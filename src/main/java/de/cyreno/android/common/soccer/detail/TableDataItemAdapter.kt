/*
 * Tells the item adapter how to match table data and which update time to read.
 */
package de.cyreno.android.common.soccer.detail

import de.tv.android.data.arch.ItemAdapter

internal class TableDataItemAdapter : ItemAdapter<SoccerGameDetailOverviewFragment.TableData> {

    override fun areItemsTheSame(a: SoccerGameDetailOverviewFragment.TableData, b: SoccerGameDetailOverviewFragment.TableData): Boolean {
        // Two entries match by game id alone, even when their competition or teams differ.
        return a.game.id == b.game.id
    }

    override fun getUpdateMillis(item: SoccerGameDetailOverviewFragment.TableData): Long {
        return item.lessRecentUpdate.millis
    }
}
