/*
 * Models a check-in card on which a user backs one team of a soccer game or stays undecided. The
 * shared checkedInTeamId drives three derived observables: results visibility, share-button
 * visibility and the title. Each is recomputed from that id plus isPastGame whenever the id
 * notifies. ViewFactory binds these into the card layout and turns user taps on the radio group
 * into team ids passed to onTeamSelectedListener. The item never writes checkedInTeamId itself, so
 * the caller must update it for the card to change.
 */
package de.cyreno.android.common.soccer.detail;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.databinding.SoccerCheckinCardBinding;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

@SuppressWarnings("WeakerAccess")
public final class CheckinItem extends SortedPositionItem
{
	// Checked-in team id: no choice made yet / explicitly undecided
	private static final   int                   TEAM_UNKNOWN   = -1;
	private static final   int                   TEAM_UNDECIDED = 0;

	public final           GameTeamsContainer    teams;
	public final           SoccerGame            game;
	public final           ObservableInt         checkedInTeamId;

	public final @NonNull  ObservableBoolean     showResults;
	public final @NonNull  ObservableBoolean     showShareButton;
	public final @NonNull  ObservableField       title;

	public final @NonNull  Runnable              onShareClickListener;
	public final @NonNull  Consumer<Integer>     onTeamSelectedListener;

	public CheckinItem(@NonNull final FragmentActivity context,
	                   @NonNull final GameTeamsContainer gameTeams,
	                   @NonNull final ObservableInt checkedInTeamId,
	                   @NonNull final Runnable onShareClickListener,
	                   @NonNull final Consumer<Integer> onTeamSelectedListener)
	{
		// Fixed sort position 40; the other fixed-position detail items here use 10, 15 and 20.
		super(40);
		this.teams                 = gameTeams;
		this.game                  = gameTeams.getGame();
		this.checkedInTeamId       = checkedInTeamId;
		this.onShareClickListener  = onShareClickListener;
		this.onTeamSelectedListener = onTeamSelectedListener;

		// The dependency argument makes the binding re-read get() when checkedInTeamId changes; a
		// game becoming past by time alone sends no notification. Results show after the game, or
		// before it once any choice is made, including undecided (0).
		this.showResults = new ObservableBoolean(this.checkedInTeamId) {
			@Override public boolean get() {
				return isPastGame() || CheckinItem.this.checkedInTeamId.get() != TEAM_UNKNOWN;
			}
		};
		// Re-evaluated whenever checkedInTeamId changes;
		// never shown for past games.
		this.showShareButton = new ObservableBoolean(this.checkedInTeamId) {
			@Override public boolean get() {
				return !isPastGame() && CheckinItem.this.checkedInTeamId.get() != TEAM_UNKNOWN;
			}
		};
		// Picks one of six strings: past game or not, crossed with undecided, no choice, or a
		// backed team.
		this.title = new ObservableField(this.checkedInTeamId) {
			@Override public Object get() {
				final int checkedTeamId = CheckinItem.this.checkedInTeamId.get();
				final boolean isPastGame = isPastGame();
				final Context c = context;
				final String title;

				if (isPastGame)
				{
					// Past game, not running

					if (checkedTeamId == TEAM_UNDECIDED) {
						title = c.getString(R.string.soccer_checkin_undecided_complete);
					} else if (checkedTeamId == TEAM_UNKNOWN) {
						title = c.getString(R.string.soccer_checkin_none_complete);
					} else {
						// Any id other than team A's is treated as team B.
						final String teamName = game.getTeamAId() == checkedTeamId ? teams.getTeamA().getName() : teams.getTeamB().getName();
						// Multiplying by 1 or -1 makes the difference positive when the backed
						// team is ahead. For example, with team A winning 2–1, backing A gives
						// 1*(2-1)=1 (win) and backing B gives -1*(2-1)=-1 (loss).
						final int teamResult = (game.getTeamAId() == checkedTeamId ? 1 : -1) *
						                       (game.getTeamAScore() - game.getTeamBScore());
						if (teamResult == 0) {
							title = c.getString(R.string.soccer_checkin_favoring_draw, teamName);
						} else if (teamResult > 0) {
							title = c.getString(R.string.soccer_checkin_favoring_win, teamName);
						} else {
							title = c.getString(R.string.soccer_checkin_favoring_loss, teamName);
						}
					}

				}
				else
				{
					// Upcoming or running game

					if (checkedTeamId == TEAM_UNDECIDED) {
						title = c.getString(R.string.soccer_checkin_undecided);
					} else if (checkedTeamId == TEAM_UNKNOWN) {
						title = c.getString(R.string.soccer_checkin_cta);
					} else {
						final String teamName = (game.getTeamAId() == checkedTeamId ? teams.getTeamA().getName() : teams.getTeamB().getName());
						title = c.getString(R.string.soccer_checkin_favoring, teamName);
					}
				}

				return title;
			}
		};
	}

	/**
	 * Returning false makes every comparison report changed content, so the card is rebound on
	 * each list update.
	 */
	@Override public boolean compareContents(@NonNull final SortedItem other) {
		return false; // Always update contents
	}

	@Override public ViewHolderFactory getViewHolderFactory() {
		return new ViewFactory();
	}

	@Override public int getViewType() {
		return R.id.view_type_soccer_game_checkin_card;
	}

	public boolean isPastGame() {
		// A game counts as past only once its start time has passed and it is not running; before
		// kickoff and during play it is not past.
		return game.getStarttime().isBeforeNow() && !game.isRunning();
	}

	public static final class ViewFactory extends BindingViewHolderFactory<SoccerCheckinCardBinding, CheckinItem>
	{
		public ViewFactory() {
			super(R.layout.soccer_checkin_card,
			      CheckinItem.class,
			      (itemBinding, item) -> {
					itemBinding.setGame(item.game);
					itemBinding.setTeamA(item.teams.getTeamA());
					itemBinding.setTeamB(item.teams.getTeamB());
					itemBinding.setResultsVisible(item.showResults);
					itemBinding.setShareVisible(item.showShareButton);
					itemBinding.setTitle(item.title);
					itemBinding.setSelectedTeamId(item.checkedInTeamId);
					itemBinding.setOnShareClickListener(v -> item.onShareClickListener.run());
					itemBinding.setOnCheckinListener((radioGroup, checkedId) -> {
						final View button = radioGroup.findViewById(checkedId);
						// The isPressed check lets only user taps through. When the binding
						// applies selectedTeamId, the check happens without a pressed button, so
						// it never loops back into the listener. findViewById returns null when
						// the group reports -1 on clearing.
						if (button != null && button.isPressed()) {
							// The team A and team B name buttons map to the game's team ids; any
							// other checked button becomes TEAM_UNDECIDED.
							final int checkedTeamId = (checkedId == R.id.teamAName) ? item.game.getTeamAId() : (checkedId == R.id.teamBName) ? item.game.getTeamBId() : TEAM_UNDECIDED;
							item.onTeamSelectedListener.accept(checkedTeamId);
						}
					});
				});
		}
	}
}
