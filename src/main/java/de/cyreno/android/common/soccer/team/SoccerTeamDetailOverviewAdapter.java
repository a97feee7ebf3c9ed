/*
 * Sorted recycler adapter for a team's overview screen. It handles every item as a
 * SortedPositionItem and reports that class to the base class as its item type.
 */
package de.cyreno.android.common.soccer.team;

import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;

public final class SoccerTeamDetailOverviewAdapter extends SortedRecyclerViewAdapter<SortedPositionItem>
{
	@Override
	public final Class<SortedPositionItem> getItemBaseClass()
	{
		return SortedPositionItem.class;
	}
}
