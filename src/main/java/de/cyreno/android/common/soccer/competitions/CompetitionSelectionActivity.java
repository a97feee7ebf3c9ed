/*
 * Shows the soccer competitions passed in the launching intent as a checklist and saves the
 * checked ones as excluded competitions. onCreate reads the parcelable list and pairs each
 * competition with its current excluded flag from the settings store. It does this before calling
 * super.onCreate. getContentView binds that map into the layout and keeps a reference to the list
 * view. The done menu item writes the checked ids back to the store and finishes with RESULT_OK.
 * The home button finishes with RESULT_CANCELED and stores nothing.
 */
package de.cyreno.android.common.soccer.competitions;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.databinding.ActivitySoccerCompetitionSelectionViewBinding;
import de.cyreno.android.common.soccer.settings.SoccerSettings;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.liveevents.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class CompetitionSelectionActivity extends ToolbarActivity {

	@NonNull
	public CompetitionSelectionView selectionView;
	/**
	 * Each competition is valued with its excluded flag as read at launch. getContentView reads
	 * this map, so it must be filled before the content view is requested.
	 */
	@NonNull
	public Map<SoccerCompetition, Boolean> competitions;
	@NonNull
	public SoccerSettings soccerSettings;

	@NonNull
	@Override
	public View getContentView(final ViewGroup content) {
		// attachToRoot is false because the root is returned to the caller, which places it into
		// content.
		final ActivitySoccerCompetitionSelectionViewBinding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_soccer_competition_selection_view, content, false);

		binding.setCompetitions(this.competitions);
		this.selectionView = binding.selectionView;

		return binding.getRoot();
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		this.soccerSettings = SoccerSettings.singleton.getInstance(this);

		final List<SoccerCompetition> competitions;
		// API 34 and later use the class-typed getter, and older releases fall back to the untyped
		// one. Both return null when the extra is absent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ) {
			competitions = this.getIntent().getParcelableArrayListExtra("competitions", SoccerCompetition.class);
		} else {
			competitions = this.getIntent().getParcelableArrayListExtra("competitions");
		}

		// each competition is mapped to whether it is currently excluded
		this.competitions = Optional.ofNullable(competitions).stream()
				.flatMap(list -> StreamSupport.stream(list))
				.collect(Collectors.toMap(competition -> competition, competition -> this.soccerSettings.store.isExcludedCompetition(competition)));

		// A missing extra gives an empty stream and so an empty map. A competition that appears
		// twice (by equals) makes toMap throw IllegalStateException. The map is complete before
		// super.onCreate runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		this.getMenuInflater().inflate(R.menu.soccer_competition_selection, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		if (item.getItemId() == R.id.menu_item_done) {

			// the selected competitions are the ones to exclude
			final Set<Integer> eventIds = this.selectionView.getSelection();
			// Only ids of competitions passed in are kept. For example, a selection of {3, 7} with
			// competitions 3 and 5 stores {3}.
			final Set<Integer> selected = StreamSupport.stream(this.competitions.keySet())
					.map(SoccerCompetition::getId)
					.filter(eventIds::contains)
					.collect(Collectors.toSet());

			this.soccerSettings.store.setExcludedCompetitionIds(selected);

			this.setResult(Activity.RESULT_OK);
			this.finish();
			return true;
		} else if (item.getItemId() == android.R.id.home) {
			// Leaving by home discards the selection without touching the store.
			this.setResult(Activity.RESULT_CANCELED);
			this.finish();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void setupToolbar() {
		super.setupToolbar();

		// Passing null restores the theme's default up indicator.
		this.getSupportActionBar().setHomeAsUpIndicator(null);

		this.setTitle(R.string.soccer_filter_competitions_header);
	}
}
