/*
 * Wraps a game-and-teams container for the lineup card at fixed sort position 15. Unlike the
 * highlights item, it hands the whole container to the binding and leaves the layout to pick out
 * the game and teams.
 */
package de.cyreno.android.common.soccer.detail;

import androidx.annotation.NonNull;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.common.databinding.SoccerLineupCardBinding;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

@SuppressWarnings("WeakerAccess")
public final class LineupItem extends SortedPositionItem
{
	public final GameTeamsContainer gameData;

	public LineupItem(@NonNull final GameTeamsContainer gameData)
	{
		super(15);
		this.gameData = gameData;
	}

	@Override public boolean compareContents(@NonNull final SortedItem other) {
		return false; // Always update contents
	}

	/**
	 * A fresh factory is built on each call, tied to the lineup layout and this item class.
	 */
	@Override public ViewHolderFactory getViewHolderFactory() {
		return new ViewFactory();
	}

	@Override public int getViewType() {
		return R.id.view_type_soccer_game_lineup_card;
	}

	public static final class ViewFactory extends BindingViewHolderFactory<SoccerLineupCardBinding, LineupItem>
	{
		public ViewFactory()
		{
			super(R.layout.soccer_lineup_card, LineupItem.class, (itemBinding, item) -> {
				// Only the container is set; the layout reads everything else from it.
				itemBinding.setGameData(item.gameData);
			});
		}
	}
}
