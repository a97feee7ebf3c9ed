/*
 * Lists games ordered by start time, with one reusable row per game and optional click handling.
 * setData sorts the input and adds or removes trailing rows to match its size, then updateBindings
 * fills each row and wires its click. The row binding takes the API container type, so each game
 * is copied into one. drawChild paints a separator over the bottom edge of every row but the last.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.common.databinding.SoccerGameItemBinding;
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import java8.util.function.BiConsumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class SoccerStaticGameListView extends LinearLayout {

	public Paint separatorPaint;
	public int   separatorHeight;

	/**
	 * A sorted copy of the last setData input, kept parallel by index to bindings.
	 */
	public List<GameTeamsContainer> data;
	public ArrayList<SoccerGameItemBinding> bindings;
	/**
	 * Receives the clicked row's context and that row's container.
	 */
	public BiConsumer<Context, GameTeamsContainer> onClickListener;

	public SoccerStaticGameListView(Context context) {
		super(context);
		init();
	}

	public SoccerStaticGameListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SoccerStaticGameListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SoccerStaticGameListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean ret = super.drawChild(canvas, child, drawingTime);
		final int position = indexOfChild(child);
		if (position != getChildCount() - 1) {
			final int width = getMeasuredWidth();
			final int height = child.getMeasuredHeight();
			canvas.drawRect(0, ((position + 1) * height) - separatorHeight, width, (position + 1) * height, separatorPaint);
		}
		return ret;
	}

	public final void init() {
		setOrientation(VERTICAL);
		data = Collections.emptyList();
		bindings = new ArrayList<>();
		separatorPaint = new Paint();
		int colorDivider = ContextCompat.getColor(getContext(), R.color.separator);
		separatorPaint.setColor(colorDivider);
		separatorHeight = DimensionsKt.getPx(1);
		if (isInEditMode()) {
			inflate(getContext(), R.layout.soccer_game_item, this);
			inflate(getContext(), R.layout.soccer_game_item, this);
			inflate(getContext(), R.layout.soccer_game_item, this);
		}
	}

	public void setData(Collection<GameTeamsContainer> data) {
		// Sorts ascending by the game's start time.
		Comparator <GameTeamsContainer> c = (Comparator<GameTeamsContainer>) (o1, o2) -> o1.game.getStarttime().compareTo(o2.game.getStarttime());
		// A null input becomes an empty list, which removes every row below.
		this.data = data == null ? Collections.emptyList() : StreamSupport.stream(data).sorted(c).collect(Collectors.toList());
		// A positive diff drops trailing rows and their bindings, and a negative diff inflates new
		// ones, so rows and bindings end up matching data in count.
		final int diff = getChildCount() - this.data.size();
		if (diff > 0) {
			for (int i = 0; i < diff; i++) {
				removeViewAt(getChildCount() - 1);
				bindings.remove(bindings.size() - 1);
			}
		} else if (diff < 0) {
			final LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int i = 0; i < Math.abs(diff); i++) {
				SoccerGameItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.soccer_game_item, this, true);
				bindings.add(binding);

			}
		}
		updateBindings();
	}

	public void setOnClickListener(BiConsumer<Context, GameTeamsContainer> onClickListener) {
		this.onClickListener = onClickListener;
		updateBindings();
	}

	public final void updateBindings() {
		for (int i = 0; i < data.size(); i++) {
			final GameTeamsContainer container = data.get(i);
			final SoccerGameItemBinding binding = bindings.get(i);
			// The binding expects the API container type, so each update builds a new one from
			// this container's game and teams.
			binding.setContainer(new de.cyreno.android.api.containers.GameTeamsContainer(container.game, container.teamA, container.teamB));
			// Clearing the listener when none is set keeps reused rows from firing an earlier
			// callback.
			if (onClickListener != null) {
				// The lambda captures this iteration's container, so each row reports its own
				// game.
				binding.getRoot().setOnClickListener(v -> onClickListener.accept(v.getContext(), container));
			} else {
				binding.getRoot().setOnClickListener(null);
			}
		}
	}
}
