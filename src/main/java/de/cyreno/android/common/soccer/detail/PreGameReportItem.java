/*
 * Shows a pre-game report card for one soccer game at fixed sort position 20. Its binding supplies
 * the game plus a kickoff formatter. The formatter builds the kickoff text from the game's start
 * time, using strings from the bound view's context.
 */
package de.cyreno.android.common.soccer.detail;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.databinding.SoccerPregameReportBinding;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java8.util.Optional;

public final class PreGameReportItem extends SortedPositionItem {

	public final @NonNull SoccerGame game;

	public PreGameReportItem(@NonNull final SoccerGame game)
	{
		super(20);
		this.game = game;
	}

	@Override public boolean compareContents(@NonNull final SortedItem other) {
		return false; // always update contents for now
	}

	@Override public ViewHolderFactory getViewHolderFactory() {
		return new ViewFactory();
	}

	@Override public int getViewType() {
		return R.id.view_type_soccer_game_pregame_report;
	}

	public static final class ViewFactory extends BindingViewHolderFactory<SoccerPregameReportBinding, PreGameReportItem> {
		public ViewFactory()
		{
			super(
					R.layout.soccer_pregame_report,
					PreGameReportItem.class,
					(itemBinding, item) -> {
						itemBinding.setGame(item.game);
						// The first format argument is the relative day name or, when
						// getRelativeDayName returns null, the start time in the fallback day
						// format. The second is the start time in the date format. orElse formats
						// the fallback even when the relative name is used. The lambda's own game
						// argument is ignored in favor of item.game.
						itemBinding.setKickoffFormatter((game) -> {
							final Context context = itemBinding.getRoot().getContext();
							return context.getString(
									R.string.soccer_kickoff_date_text,
									Optional.ofNullable(DateUtil.getRelativeDayName(context, item.game.getStarttime()))
											.orElse(DateUtil.toLocalString(context.getString(R.string.soccer_kickoff_day_fallback_format), item.game.getStarttime())),
									DateUtil.toLocalString(context.getString(R.string.soccer_kickoff_date_format), item.game.getStarttime()));
						});
					}
			);
		}
	}
}
