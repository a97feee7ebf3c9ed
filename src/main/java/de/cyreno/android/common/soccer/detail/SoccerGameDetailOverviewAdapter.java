/*
 * Sorted adapter whose item base class is SortedPositionItem, so every detail item above can share
 * one list.
 */
package de.cyreno.android.common.soccer.detail;

import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;

public final class SoccerGameDetailOverviewAdapter extends SortedRecyclerViewAdapter<SortedPositionItem>
{
	@Override public Class<SortedPositionItem> getItemBaseClass()
	{
		return SortedPositionItem.class;
	}
}
