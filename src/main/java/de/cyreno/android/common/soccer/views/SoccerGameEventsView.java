/*
 * Lists a game's substitutions, goals and cards as rows, with the latest minute first. setGame
 * compares the new game's three event collections with the old ones and returns early when all are
 * equal. Otherwise it clears the rows and wraps each event in an Item holding its side, icon,
 * texts and parsed minute. It then merges the six per-team streams, sorts them by Item's
 * descending minute order and inflates one data-bound row for each. In the layout editor, init
 * adds three placeholder rows instead.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.models.SoccerCard;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerGoal;
import de.cyreno.android.api.models.SoccerSubstitution;
import de.cyreno.android.common.databinding.SoccerGameEventItemBinding;
import de.cyreno.liveevents.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java8.lang.Integers;
import java8.util.Objects;
import java8.util.function.Functions;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

public class SoccerGameEventsView extends LinearLayout {
	/**
	 * The game currently shown, kept for the change check in setGame.
	 */
	public SoccerGame game;

	public final void init() {
		// Placeholder rows for the layout editor preview
		if (isInEditMode()) {
			inflate(getContext(), R.layout.soccer_game_event_item, this);
			inflate(getContext(), R.layout.soccer_game_event_item, this);
			inflate(getContext(), R.layout.soccer_game_event_item, this);
		}
	}

	public SoccerGameEventsView(Context context) {
		super(context);
		init();
	}

	public SoccerGameEventsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SoccerGameEventsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SoccerGameEventsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	public static final class Item implements Comparable {
		/**
		 * Captures the leading digits of a time string, e.g. "45+2'" gives 45.
		 */
		public static final Pattern timePattern = Pattern.compile("^(\\d+).*$");

		public final boolean isTeamA;
		public final Drawable icon;
		public final int minute;
		public final String primaryText;
		public final String secondaryText;
		public final String timeStr;

		/**
		 * A time without leading digits, such as "HT", yields 0, so such events sort last. A null
		 * time makes Pattern.matcher throw NullPointerException, and digit runs too long for an
		 * int make parseInt throw NumberFormatException.
		 */
		public static int parseMinute(final String timeStr) {
			// Protect against malformed data
			final Matcher matcher = timePattern.matcher(timeStr);
			if (matcher.find()) {
				return Integer.parseInt(matcher.group(1));
			}
			else {
				return 0;
			}
		}

		public Item(@NonNull final Context context, @NonNull final SoccerGoal goal, final boolean isTeamA) {
			this.timeStr = goal.getTime();
			this.minute = parseMinute(timeStr);
			this.isTeamA = isTeamA;
			// Own goals get their own icon; the row has no secondary text.
			icon = ContextCompat.getDrawable(context, goal.isOwnGoal() ? R.drawable.ic_own_goal : R.drawable.ic_goal);
			primaryText = goal.getPlayer();
			secondaryText = null;
		}

		public Item(@NonNull final Context context, @NonNull final SoccerCard card, final boolean isTeamA) {
			this.timeStr = card.getTime();
			this.minute = parseMinute(timeStr);
			this.isTeamA = isTeamA;

			// The three card types are matched case-insensitively in order. If none match, a "Red"
			// value from getCard selects the red icon, and anything else gets the red-yellow icon.
			if ("Yellow".equalsIgnoreCase(card.getCardType())) {
				icon = ContextCompat.getDrawable(context, R.drawable.ic_card_yellow);
			} else if ("StraightRed".equalsIgnoreCase(card.getCardType())) {
				icon = ContextCompat.getDrawable(context, R.drawable.ic_card_red);
			}
			else if ("SecondYellow".equalsIgnoreCase(card.getCardType())) {
				icon = ContextCompat.getDrawable(context, R.drawable.ic_card_red_yellow);
			}
			else if ("Red".equalsIgnoreCase(card.getCard())) {
				icon = ContextCompat.getDrawable(context, R.drawable.ic_card_red);
			}
			else {
				icon = ContextCompat.getDrawable(context, R.drawable.ic_card_red_yellow);
			}
			this.primaryText = card.getPlayer();
			this.secondaryText = null;
		}

		public Item(@NonNull final Context context, @NonNull final SoccerSubstitution sub, final boolean isTeamA) {
			this.timeStr = sub.getTime();
			this.minute = parseMinute(timeStr);
			this.primaryText = sub.getPlayerIn();
			// The primary text is the player coming on and the secondary text is the player going
			// off.
			this.secondaryText = sub.getPlayerOut();
			this.icon = ContextCompat.getDrawable(context, R.drawable.ic_substitution);
			this.isTeamA = isTeamA;
		}

		// Latest events first
		@Override
		public final int compareTo(@NonNull Object y) {
			// The arguments are reversed so higher minutes sort first, e.g. 80 comes before 12;
			// equal minutes compare as 0.
			return Integers.compare(((Item) y).minute, this.minute);
		}
	}

	public void setGame(SoccerGame game) {
		// The early return needs both games to be non-null, so passing null, or the first game,
		// always rebuilds.
		if (this.game != null && game != null) {
			// Skip rebuilding the list if substitutions, cards and goals are unchanged.
			if (Objects.equals(this.game.getSubstitutions(), game.getSubstitutions())
					&& Objects.equals(this.game.getCards(), game.getCards())
					&& Objects.equals(this.game.getGoals(), game.getGoals())) {
				return;
			}
		}

		this.game = game;

		if (getChildCount() > 0) {
			// Clears both the old rows and any editor placeholders before rebuilding.
			removeAllViews();
		}

		if (this.game != null) {
			// Each of the six streams maps one team's events to Items, flatMap with identity
			// merges them, and sorted applies Item.compareTo.
			RefStreams.of(
					StreamSupport.stream(game.getSubstitutions().getTeamA())
					.map((sub) -> new Item(getContext(), sub, true)),
					StreamSupport.stream(game.getSubstitutions().getTeamB())
					.map((sub) -> new Item(getContext(), sub, false)),
					StreamSupport.stream(game.getGoals().getTeamA())
					.map((goal) -> new Item(getContext(), goal, true)),
					StreamSupport.stream(game.getGoals().getTeamB())
					.map((goal) -> new Item(getContext(), goal, false)),
					StreamSupport.stream(game.getCards().getTeamA())
					.map((card) -> new Item(getContext(), card, true)),
					StreamSupport.stream(game.getCards().getTeamB())
					.map((card) -> new Item(getContext(), card, false))
			).flatMap(Functions.identity())
					.sorted()
					.forEachOrdered((item) -> {
						// Passing true for attachToParent adds each row to this layout in sorted
						// order.
						SoccerGameEventItemBinding binding = DataBindingUtil.inflate(
								LayoutInflater.from(getContext()),
								R.layout.soccer_game_event_item, this, true, null);
						binding.setActionIcon(item.icon);
						binding.setIsTeamA(item.isTeamA);
						binding.setPrimaryName(item.primaryText);
						binding.setSecondaryName(item.secondaryText);
						binding.setTime(item.timeStr);
					});

			if (getChildCount() > 0) {
				// After sorting, the first child is the latest event; only that row loses its
				// background.
				getChildAt(0).setBackground(null);
			}
		}
	}
}
