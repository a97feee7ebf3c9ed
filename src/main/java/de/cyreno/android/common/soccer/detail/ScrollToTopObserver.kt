/*
 * Scrolls the list back to the top when items are inserted at position 0, so new leading items
 * stay visible. Inserts further down leave the scrolling alone.
 */
package de.cyreno.android.common.soccer.detail

import androidx.recyclerview.widget.RecyclerView

import de.cyreno.android.common.databinding.FragmentSoccerGameDetailOverviewBinding

internal class ScrollToTopObserver(private val binding: FragmentSoccerGameDetailOverviewBinding) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            binding.list.scrollToPosition(0)
        }
    }
}
