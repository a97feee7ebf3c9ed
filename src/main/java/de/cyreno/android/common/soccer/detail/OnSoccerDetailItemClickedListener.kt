package de.cyreno.android.common.soccer.detail

/**
 * Implemented by the game and team pages, so their overview can switch to the news tab.
 */
interface OnSoccerDetailItemClickedListener {
    /**
     * The implementing page switches to its news tab here.
     */
    fun onShowAllNewsSelected()
}
