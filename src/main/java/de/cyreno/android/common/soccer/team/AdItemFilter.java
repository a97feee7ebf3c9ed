/*
 * Predicate that picks ad entries out of a list of positioned items by matching only AdItem
 * instances, as removeAdSlots does.
 */
package de.cyreno.android.common.soccer.team;

import de.cyreno.android.common.soccer.ui.list_items.AdItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;

import java8.util.function.Predicate;

public final class AdItemFilter implements Predicate<SortedPositionItem> {

    @Override
    public boolean test(SortedPositionItem positionItem) {
        return positionItem instanceof AdItem;
    }
}
