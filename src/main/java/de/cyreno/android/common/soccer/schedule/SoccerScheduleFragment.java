/*
 * Main game schedule as a fragment. onCreate builds its own SoccerScheduleDelegate and ads
 * manager, and doInitViews wires the list, the date-hint scroll listener and the buttons. After
 * that, loading and display run through the delegate just as in the schedule activity. The data
 * controller reloads when the competition picker returns OK or when the acting user's data
 * changes. The options menu opens the live TV schedule or the competition picker, and screen views
 * are tracked on start and when the fragment becomes visible again.
 */
package de.cyreno.android.common.soccer.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.soccer.competitions.CompetitionSelectionActivity;
import de.cyreno.android.common.soccer.ui.SoccerScheduleScrollDateListener;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter;
import de.cyreno.android.common.ui.fragments.RecyclerViewFragment;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.tv.android.tracking.ModuleKt;
import de.tv.android.tracking.ScreensKt;
import de.tv.android.tracking.TrackingEvent;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public class SoccerScheduleFragment extends RecyclerViewFragment implements ToolbarTitleSetter
{
	/**
	 * Short weekday plus day and month; used for the title when no relative day name is found.
	 */
	public static final DateTimeFormatter TITLE_FORMAT = DateUtil.getLocalFormatter("EE, dd.MM.");

	/**
	 * Options menu items: the games running on live TV and the competition filter.
	 */
	private static final int MENU_ITEM_LIVE_TV_GAMES = Menu.FIRST;
	/**
	 * One above the first item id, so the two ids never clash.
	 */
	private static final int MENU_ITEM_COMPETITIONS = Menu.FIRST + 1;

	// A changed competition filter reloads the schedule
	public final ActivityResultLauncher<Intent> competitionSelection = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				// Registered as a field initializer, so registration happens before the fragment
				// is created, as the Activity Result API requires. Only an OK result reloads; a
				// cancelled picker keeps the current data.
				if (result.getResultCode() == Activity.RESULT_OK) this.dataController.loadData();
			});

	public RecyclerView list;
	public Button btnTop;
	public Button btnBottom;
	public SoccerScheduleDelegate scheduleDelegate;
	public AMLAdsManager adsManager;
	public String eventTitle;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// When present, this argument replaces the default toolbar title in getToolbarTitle.
			eventTitle = getArguments().getString("eventTitle");
		}
		// Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
		// called.
		setHasOptionsMenu(true);

		// Created before the view exists; it gets its list and adapter in doInitViews.
		this.scheduleDelegate = new SoccerScheduleDelegate(requireActivity());
		adsManager = new AMLAdsManager(requireActivity());
		// Same interval that the live TV activity gives its ads manager.
		adsManager.adIntervalSupplier = () -> 6;
	}

	@Override
	public final int getBindingLayoutId()
	{
		return R.layout.fragment_soccer_schedule;
	}

	@Override
	public final void doInitViews(final View view)
	{
		this.list = (RecyclerView) view.findViewById(R.id.list);
		this.btnTop = (Button) view.findViewById(R.id.btnTop);
		this.btnBottom = (Button) view.findViewById(R.id.btnBottom);

		// Setup delegate
		final SoccerScheduleAdapter adapter = new SoccerScheduleAdapter(this);
		// Must come before the scroll listener and the buttons, whose scrollToTime calls use the
		// list and adapter stored here.
		this.scheduleDelegate.setup(this.list, adapter);

		// Setup Date hint
		this.list.addOnScrollListener(new SoccerScheduleScrollDateListener(currentDate ->
		{
			// The title changes only while the fragment is attached, because requireContext throws
			// otherwise. A relative day name from DateUtil is used when one exists; otherwise the
			// date is formatted with TITLE_FORMAT.
			Optional.ofNullable(this.getActivity())
					.filter(fragmentActivity -> this.isAdded())
					.ifPresent(fragmentActivity -> fragmentActivity.setTitle((CharSequence) Optional.of(currentDate)
							.map(date -> DateUtil.getRelativeDayName(requireContext(), date))
							.orElseGet(() -> currentDate.toString(TITLE_FORMAT))));
		}, this.btnTop, this.btnBottom));

		// Setup buttons
		btnTop.setOnClickListener(v -> scheduleDelegate.scrollToTime(new DateTime(), true));
		// Both buttons smooth-scroll to today's header.
		btnBottom.setOnClickListener(v -> scheduleDelegate.scrollToTime(new DateTime(), true));

		// Ads are placed into the same adapter that the schedule fills.
		adsManager.setAdsAdapter(adapter);
	}

	@NonNull
	@Override
	public final CompletableFuture<?> doLoadData()
	{
		return this.scheduleDelegate.doLoadData();
	}

	@Override
	public final boolean isDataAvailable()
	{
		// False while the initial load is still running, even if some game data is already set.
		return this.scheduleDelegate.gameStreamData != null && this.scheduleDelegate.initialDataLoad.isDone();
	}

	@Override
	public final boolean isDataOutdated()
	{
		// No outdated check for schedule data
		return false;
	}

	@Override
	public final void clearUi()
	{
		final SoccerScheduleAdapter adapter = this.scheduleDelegate.adapter;
		adapter.clearItems();
		adapter.competitionMap = new HashMap<>();
		// Fresh maps drop the competitions and teams of the previous load.
		adapter.teamMap = new HashMap<>();
	}

	@Override
	public final void displayData()
	{
		final SoccerScheduleDelegate delegate = this.scheduleDelegate;
		delegate.adapter.setInitialData(delegate.gameStreamData, delegate.tvData, delegate.enableConversionBanner, delegate.enableConversionFooter);
		// Follows setInitialData, because scrollToTime does nothing without items; the jump is not
		// smooth.
		delegate.scrollToTime(DateTime.now(), false);
		delegate.paginate.checkItemPositions();

		adsManager.needsAds();
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		// Registered here and unregistered in onStop, so user data events reach the fragment only
		// while it is started.
		ActingUser.EVENT_BUS.register(this);

		adsManager.onStart();

		// Tracking
		final TrackingEvent event = ScreensKt.createScreenViewEvent(this);
		// A screen view is sent only when createScreenViewEvent returns an event.
		if (event != null) ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(event);
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		// The pagination, the event bus subscription and the ads all stop with the fragment.
		this.scheduleDelegate.paginate.cancel();
		ActingUser.EVENT_BUS.unregister(this);
		adsManager.onStop();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserDataChanged(final ActingUser.UserDataChangedEvent event)
	{
		// Delivered on the main thread; any change to the user's data reloads the whole schedule.
		this.dataController.loadData();
	}

	@Override
	public final void onVisibilityRegained()
	{
		// Tracking
		final TrackingEvent event = ScreensKt.createScreenViewEvent(this);
		// Repeats the start tracking, so a fragment shown again also counts as a screen view.
		if (event != null) ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(event);
	}

	@Override
	public final void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		// The live TV entry appears only when live TV is enabled; the competition entry is always
		// added.
		if (new LiveStreamUtils(requireContext()).isLiveTvEnabled()) {
			menu.add(Menu.NONE, MENU_ITEM_LIVE_TV_GAMES, Menu.NONE, R.string.title_soccer_games_livetv);
		}
		menu.add(Menu.NONE, MENU_ITEM_COMPETITIONS, Menu.NONE, R.string.soccer_filter_competitions_header);
	}

	@Override
	public final boolean onOptionsItemSelected(@NonNull final MenuItem item)
	{
		if (item.getItemId() == MENU_ITEM_LIVE_TV_GAMES) {
			// Opens the live TV schedule as a separate activity.
			NavigationKt.navigate(requireContext(), new IntentNavigationTarget(new Intent(requireContext(), SoccerLiveTvScheduleActivity.class)));
			return true;
		} else if (item.getItemId() == MENU_ITEM_COMPETITIONS) {
			// All competitions of the last load, the excluded ones included, so they can be picked
			// again
			final ArrayList<SoccerCompetition> competitions = new ArrayList<>(Optional.ofNullable(this.scheduleDelegate.competitions)
					.orElse(Collections.emptyList()));
			// The picker receives a copy of the delegate's competitions; a null list is sent as an
			// empty one.
			competitionSelection.launch(new Intent(requireContext(), CompetitionSelectionActivity.class)
					.putParcelableArrayListExtra("competitions", competitions));
			return true;
		}
		// Other items go to the base handling.
		return super.onOptionsItemSelected(item);
	}

	@Nullable
	@Override
	public final String getToolbarTitle(@NonNull final NavigationFragmentActivity parent)
	{
		// Falls back to the schedule label when no eventTitle argument was given.
		return Optional.ofNullable(this.eventTitle)
				.orElse(parent.getString(R.string.lbl_soccer_schedule));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Keeps the ads manager in step with the fragment's resume.
		adsManager.onResume();
	}
}
