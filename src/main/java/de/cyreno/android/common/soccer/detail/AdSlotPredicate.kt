/*
 * Tests whether a sorted-position list item is an AdItem.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.common.soccer.ui.list_items.AdItem
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem

private object AdSlotPredicate : (SortedPositionItem<*>) -> Boolean {
    /**
     * The star projection accepts items of any payload type, so only the runtime class decides.
     */
    override fun invoke(item: SortedPositionItem<*>) = item is AdItem
}
