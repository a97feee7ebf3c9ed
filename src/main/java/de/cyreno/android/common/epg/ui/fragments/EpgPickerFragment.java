/*
 * Abstract base for a list screen that pairs a RecyclerView with a bottom-sheet time picker and a
 * floating action button. onCreate restores the saved leave time and shown time, records the
 * current channel-settings change counter, then runs the subclass hook init() before setup(),
 * which either keeps the earlier epgTime or resets it to now. The FAB opens the picker by
 * collapsing the sheet, sheet state changes show or hide the FAB, and touching the list closes the
 * picker. A changed counter, or an OK result from the settings screen, clears the UI and reloads
 * data.
 */
package de.cyreno.android.common.epg.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.cyreno.android.common.app.ActivityResultTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.android.common.epg.ui.activities.EpgChannelSettingsActivity;
import de.cyreno.android.common.epg.ui.delegates.TimePickerViewDelegate;
import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter;
import de.cyreno.android.common.ui.fragments.RecyclerViewFragment;
import de.cyreno.android.common.ui.navigation.FABNavigation;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public abstract class EpgPickerFragment extends RecyclerViewFragment implements RecyclerView.OnItemTouchListener, ToolbarTitleSetter, FABNavigation.FABSetter {

	// keep the time set for 2 minutes after app returned from background
	public static final Minutes KEEP_SET_EPG_TIME = Minutes.minutes(2);

	public RecyclerView list;
	public View bottomSheet;
	public EpgTimePickerView timePickerView;
	public View contentScrim;
	public FABNavigation fabNavigation;
	public TimePickerViewDelegate timePickerViewDelegate;

	public DateTime epgTime;
	public long userLeftViewTime = 0; // used to keep epg time stable on app return (see onPause()/setup())
	/**
	 * Millis of epgTime captured in onPause; zero means nothing was recorded, which setup() treats
	 * as nothing to restore.
	 */
	public long lastEpgTimeMillis = 0;
	/**
	 * Local copy of EpgChannelSettingsActivity.changeIndex; a mismatch means the channel settings
	 * changed since this fragment last synced.
	 */
	public int channelChangeIndex;

	public abstract RecyclerView.LayoutManager getLayoutManager();

	public abstract RecyclerView.Adapter getListAdapter();

	public void init() {
	}

	/**
	 * Registered in a field initializer so registration happens before the fragment is created, as
	 * the Activity Result API requires; the callback casts its target back to this fragment.
	 */
	public final ActivityResultLauncher<Intent> settingsActivityLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new SettingsResultCallback(this)
	);

	@Override
	public void doInitViews(View view) {
		list = view.findViewById(R.id.list);

		bottomSheet = view.findViewById(R.id.bottomSheet);
		timePickerView = view.findViewById(R.id.timePickerView);
		contentScrim = view.findViewById(R.id.contentScrim);

		list.setLayoutManager(getLayoutManager());
		list.setAdapter(getListAdapter());
		list.addOnItemTouchListener(this);

		// The delegate must exist before onPause, onHiddenChanged or list touches run, since each
		// of them calls closePicker() on it.
		timePickerViewDelegate = new TimePickerViewDelegate(bottomSheet, timePickerView, contentScrim);
		timePickerViewDelegate.bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public final void onSlide(@NonNull final View bottomSheet, final float slideOffset) {
			}

			@Override
			public final void onStateChanged(@NonNull final View bottomSheet, final int newState) {
				// fabNavigation stays null until onFABShowing and is nulled again in onDestroy; a
				// hidden fragment leaves the shared FAB alone.
				if (fabNavigation == null || isHidden()) return;
				// Only HIDDEN brings the FAB back; EXPANDED and COLLAPSED leave it as the slide
				// left it.
				switch (newState) {
					case BottomSheetBehavior.STATE_HIDDEN:
						fabNavigation.showFab();
						break;
					case BottomSheetBehavior.STATE_DRAGGING:
					case BottomSheetBehavior.STATE_SETTLING:
						// hide the FAB while the picker is moving
						fabNavigation.fab.setOnClickListener(null);
						fabNavigation.animation.setEndValue(0.0);
						break;
				}
			}
		};
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restoring both values before setup() lets a recreated fragment keep the shown time
		// within the two-minute window.
		if (savedInstanceState != null) {
			userLeftViewTime = savedInstanceState.getLong("userLeftViewTime");
			lastEpgTimeMillis = savedInstanceState.getLong("lastEpgTimeMillis");
		}

		setHasOptionsMenu(true);

		// Recorded before setup() so onResume reloads only on settings changes made after this
		// point.
		channelChangeIndex = EpgChannelSettingsActivity.changeIndex;

		// init() runs first so subclass state is ready before setup() can call clearUi().
		init();
		setup();
	}

	@Override
	public final void onFABShowing(final FABNavigation fabNavigation) {
		this.fabNavigation = fabNavigation;
	}

	@Override
	public void onHiddenChanged(final boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden)
			timePickerViewDelegate.closePicker();
	}

	@Override
	public void onResume() {
		super.onResume();

		// For example, a stored 3 and a current counter of 4 resync to 4, then clear and reload
		// once.
		if (channelChangeIndex != EpgChannelSettingsActivity.changeIndex) {
			channelChangeIndex = EpgChannelSettingsActivity.changeIndex;
			clearUi();
			dataController.loadData();
		}
	}

	@Override
	public final void onPause() {
		// epgTime is never null here, because setup() assigns it on both of its paths during
		// onCreate.
		lastEpgTimeMillis = epgTime.getMillis();
		userLeftViewTime = System.currentTimeMillis();
		timePickerViewDelegate.closePicker();
		super.onPause();
	}

	@Override
	public final void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("userLeftViewTime", userLeftViewTime);
		outState.putLong("lastEpgTimeMillis", lastEpgTimeMillis);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.epg_main_menu, menu);
	}

	@Override
	public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if (item.getItemId() == R.id.menu_item_settings) {
			NavigationKt.navigate(requireActivity(), new ActivityResultTarget(settingsActivityLauncher,
					new Intent(requireContext(), EpgChannelSettingsActivity.class)));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onStart() {
		super.onStart();
		EpgEvents.EVENT_BUS.register(this);
	}

	@Override
	public void onStop() {
		EpgEvents.EVENT_BUS.unregister(this);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		EpgEvents.EVENT_BUS.removeAllStickyEvents();
		this.fabNavigation = null;

		super.onDestroy();
	}

	@Override
	public final void onFABClicked() {
		// Moving the sheet out of HIDDEN makes it settle, and the SETTLING branch above hides the
		// FAB.
		timePickerViewDelegate.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	public void setup() {
		// setup date/time

		// if the user left the View within last KEEP_SET_EPG_TIME Minute(s) ...
		// ... restore the previously shown time
		final DateTime NOW = new DateTime();
		final DateTime TODAY = NOW.withTimeAtStartOfDay();
		final DateTime YESTERDAY = TODAY.minusDays(1);

		// Zero in either field means no earlier pause was recorded, as on a first creation without
		// saved state.
		if (userLeftViewTime > 0 && lastEpgTimeMillis > 0) {

			DateTime lastEpgTime = new DateTime(lastEpgTimeMillis);
			DateTime userLeftTime = new DateTime(userLeftViewTime);

			// Example: the user left at 10:00 and it is now 10:01:30, so 10:02 is after now and a
			// shown time later than yesterday's midnight is restored. At 10:03 the window has
			// passed and the time resets.
			if (lastEpgTime.isAfter(YESTERDAY) && userLeftTime.withPeriodAdded(KEEP_SET_EPG_TIME, 1).isAfter(NOW)) {
				epgTime = lastEpgTime;
				// The early return skips clearUi(), so the restored view keeps its contents.
				return;
			}
		}

		// ... determine from current time
		epgTime = new DateTime();
		clearUi();
	}

	@Override
	public final int getFABImageResource() {
		return R.drawable.icon_timer;
	}

	@Override
	public final int getFABActionId() {
		return R.id.fab_type_epg;
	}

	@Override
	public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		timePickerViewDelegate.closePicker();
		// Returning false never consumes the gesture; the list still scrolls and handles clicks,
		// and closing the picker is only a side effect.
		return false;
	}

	@Override
	public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
	}

	@Override
	public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
	}

	@Override
	public final boolean isDataOutdated() {
		return false;
	}

	@Override
	public boolean isDataAvailable() {
		// Consumes the change: after resyncing, later calls return true until the counter moves
		// again; onResume resyncs the same field.
		if (channelChangeIndex != EpgChannelSettingsActivity.changeIndex) {
			channelChangeIndex = EpgChannelSettingsActivity.changeIndex;
			return false;
		}
		return true;
	}
}
