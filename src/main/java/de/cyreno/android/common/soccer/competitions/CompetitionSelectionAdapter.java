/*
 * Backs the competition checklist by holding the competitions sorted by id, plus a checked flag
 * per competition id. setCompetitions replaces both and notifies the list. Row toggles and long
 * clicks write into the same sparse array, which getSelection later turns into a set of checked
 * ids.
 */
package de.cyreno.android.common.soccer.competitions;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.databinding.SoccerCompetitionFilterItemBinding;
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder;
import de.cyreno.liveevents.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class CompetitionSelectionAdapter extends RecyclerView.Adapter {

	/**
	 * The list is ordered by ascending id once setCompetitions runs. Because it starts empty,
	 * getItemCount is 0 until then.
	 */
	@NonNull
	public List<SoccerCompetition> competitions = Collections.emptyList();
	/**
	 * Keyed by competition id. An absent key reads as unchecked, and unchecking stores false
	 * rather than removing the key.
	 */
	@NonNull
	public SparseBooleanArray selection = new SparseBooleanArray();

	public CompetitionSelectionAdapter() {
		// Stable ids hold because getItemId returns each row's competition id.
		this.setHasStableIds(true);
	}

	@Override
	public int getItemCount() {
		return this.competitions.size();
	}

	@Override
	public long getItemId(final int position) {
		return this.competitions.get(position).getId();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		return new BoundViewHolder<SoccerCompetitionFilterItemBinding>(parent, R.layout.soccer_competition_filter_item);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder_, final int position) {

		final BoundViewHolder<SoccerCompetitionFilterItemBinding> holder = (BoundViewHolder<SoccerCompetitionFilterItemBinding>) holder_;
		final SoccerCompetition competition = this.competitions.get(position);
		// Ids that were never stored default to false.
		final boolean selected = this.selection.get(competition.getId(), false);
		final SoccerCompetitionFilterItemBinding binding = holder.binding;

		binding.setCompetition(competition);
		binding.setSelected(selected);

		// The lambda captures the competition of this bind, and a recycled holder gets a new
		// listener when it is rebound. A toggle updates only this row's binding, with no notify.
		binding.setOnSelectionListener((newValue) -> {
			this.selection.put(competition.getId(), newValue);
			binding.setSelected(newValue);
		});
		// long click selects only this competition, or all others if it already was the only one selected
		binding.setOnLongClickListener((competition_) -> {
			// Worked example with A, B and C where only A is checked: a long click on A gives
			// onlySelected true, so A becomes false and B and C become true. With A as the sole
			// competition, reduce sees nothing and orElse(true) makes onlySelected false, so A
			// stays checked.
			final boolean onlySelected = this.selection.get(competition_.getId(), false)
					&& !StreamSupport.stream(CompetitionSelectionAdapter.this.competitions)
					.filter(c -> !c.equals(competition_))
					.map(c -> this.selection.get(c.getId(), false))
					.reduce((b1, b2) -> b1 || b2)
					.orElse(true);

			StreamSupport.stream(CompetitionSelectionAdapter.this.competitions)
					.forEach(competition1 -> {
						this.selection.put(competition1.getId(), onlySelected != competition1.equals(competition_));
					});
			// Any row may have changed, so every row is rebound.
			this.notifyDataSetChanged();
			return true;
		});
	}

	public void setCompetitions(@NonNull final Map<SoccerCompetition, Boolean> competitions) {
		this.competitions = StreamSupport.stream(competitions.keySet())
				.sorted((first, second) -> Integer.compare(first.getId(), second.getId()))
				.collect(Collectors.toList());
		// The fresh array drops all earlier toggles. Only entries valued true are put, so the rest
		// read as false.
		this.selection = new SparseBooleanArray(this.competitions.size());

		StreamSupport.stream(competitions.entrySet())
				.filter(entry -> entry.getValue())
				.map(entry -> entry.getKey().getId())
				.forEach(id -> this.selection.put(id, true));

		this.notifyDataSetChanged();
	}

	@NonNull
	public Set<Integer> getSelection() {
		final Set<Integer> set = new HashSet<>();
		// Keys still stored with false are skipped, so only checked ids reach the set.
		for (int i = 0; i < this.selection.size(); i++) {
			if (this.selection.valueAt(i)) {
				set.add(this.selection.keyAt(i));
			}
		}
		return set;
	}
}
