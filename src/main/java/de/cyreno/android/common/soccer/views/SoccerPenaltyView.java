/*
 * Shows a penalty shootout as rows that pair the i-th shot of team A with the i-th shot of team B.
 * Child 0 is a fixed content layout kept across updates, and setGame rebuilds only the shot rows
 * below it. setGame skips all work when the new shootout equals the current one, and hides the
 * view when neither team has shots.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerPenaltyShootoutShot;
import de.cyreno.android.common.databinding.SoccerGamePenaltyItemBinding;
import de.cyreno.liveevents.R;

import java.util.List;

import java8.util.Objects;

public class SoccerPenaltyView extends LinearLayout {

	public SoccerGame game;

	public SoccerPenaltyView(Context context) {
		super(context);
		init();
	}

	public SoccerPenaltyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SoccerPenaltyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SoccerPenaltyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * This content layout becomes child 0, which setGame never removes.
	 */
	public final void init() {
		inflate(getContext(), R.layout.soccer_penalty_view_content, this);
		if (isInEditMode()) {
			inflate(getContext(), R.layout.soccer_game_penalty_item, this);
			inflate(getContext(), R.layout.soccer_game_penalty_item, this);
			inflate(getContext(), R.layout.soccer_game_penalty_item, this);
			inflate(getContext(), R.layout.soccer_game_penalty_item, this);
		}
	}

	public void setGame(SoccerGame game) {
		// Skips rebuilding when both games are non-null and their shootouts are equal; a null game
		// always proceeds.
		if (this.game != null && game != null && Objects.equals(this.game.getPenaltyShootout(), game.getPenaltyShootout())) {
			return;
		}
		this.game = game;
		// Removes every shot row while keeping the content layout at index 0.
		if (getChildCount() > 1) {
			removeViews(1, getChildCount() - 1);
		}
		// With a null game the rows are cleared but visibility is left as it was.
		if (this.game != null) {
			final List<SoccerPenaltyShootoutShot> listA = this.game.getPenaltyShootout().getTeamA();
			final List<SoccerPenaltyShootoutShot> listB = this.game.getPenaltyShootout().getTeamB();
			// Example: 5 shots for team A and 4 for team B give 5 rows, the last with a null
			// shotB; 0 and 0 hide the view.
			final int max = Math.max(listA.size(), listB.size());
			setVisibility(max == 0 ? GONE : VISIBLE);
			for (int i = 0; i < max; i++) {
				final SoccerPenaltyShootoutShot penaltyA = i < listA.size() ? listA.get(i) : null;
				final SoccerPenaltyShootoutShot penaltyB = i < listB.size() ? listB.get(i) : null;
				SoccerGamePenaltyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.soccer_game_penalty_item, this, true);
				binding.setShotA(penaltyA);
				binding.setShotB(penaltyB);
			}
		}
	}
}
