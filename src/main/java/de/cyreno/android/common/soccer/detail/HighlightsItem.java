/*
 * Carries a game-and-teams container into the highlights card layout, binding the game and both
 * teams on each bind. Sort position 10 sets where it falls among the fixed positions of the other
 * detail items.
 */
package de.cyreno.android.common.soccer.detail;

import androidx.annotation.NonNull;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.common.databinding.SoccerHighlightsCardBinding;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

public final class HighlightsItem extends SortedPositionItem
{
	public final           GameTeamsContainer gameData;

	public HighlightsItem(@NonNull final GameTeamsContainer gameData)
	{
		super(10);
		this.gameData = gameData;
	}

	/**
	 * Always reporting changed contents forces a rebind whenever the list updates.
	 */
	@Override public boolean compareContents(@NonNull final SortedItem other) {
		return false;
	}

	@Override public ViewHolderFactory getViewHolderFactory() {
		return new ViewFactory();
	}

	@Override public int getViewType() {
		return R.id.view_type_soccer_game_highlights_card;
	}

	public static final class ViewFactory extends BindingViewHolderFactory<SoccerHighlightsCardBinding, HighlightsItem>
	{
		public ViewFactory()
		{
			// Game and teams are read from the container at bind time, not copied when the item is
			// built.
			super(R.layout.soccer_highlights_card, HighlightsItem.class, (itemBinding, item) -> {
				itemBinding.setGame(item.gameData.getGame());
				itemBinding.setTeamA(item.gameData.getTeamA());
				itemBinding.setTeamB(item.gameData.getTeamB());
			});
		}
	}
}
