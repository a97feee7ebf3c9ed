/*
 * A vertical RecyclerView that creates its own CompetitionSelectionAdapter. It passes competitions
 * into the adapter and checked ids out of it, so callers can work through the view alone.
 */
package de.cyreno.android.common.soccer.competitions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;

import java.util.Map;
import java.util.Set;

public class CompetitionSelectionView extends RecyclerView {

	@NonNull
	public CompetitionSelectionAdapter adapter;

	/**
	 * All three constructors end in init, so the adapter exists whether the view is built in code
	 * or inflated from XML.
	 */
	public CompetitionSelectionView(final Context context) {
		super(context);

		this.init();
	}

	public CompetitionSelectionView(final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);

		this.init();
	}

	public CompetitionSelectionView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		this.init();
	}

	public void init() {
		this.adapter = new CompetitionSelectionAdapter();

		this.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
		this.addItemDecoration(new SpacingDecoration(1, DimensionsKt.getPx(1)));
		this.setAdapter(this.adapter);
	}

	/**
	 * Replacing the competitions also resets all checked flags to the values in the map.
	 */
	public void setCompetitions(@NonNull final Map<SoccerCompetition, Boolean> competitions) {
		this.adapter.setCompetitions(competitions);
	}

	@NonNull
	public Set<Integer> getSelection() {
		return this.adapter.getSelection();
	}
}
