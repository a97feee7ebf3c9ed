/*
 * Base for a toolbar activity showing a game schedule. Subclasses supply the delegate through
 * setupDelegate, which doInitViews calls once the list and both buttons are found. Loading runs
 * through the delegate's doLoadData. displayData then hands the loaded games and TV data to the
 * delegate's adapter, jumps to today and checks pagination. The ads manager follows the start,
 * resume and stop callbacks.
 */
package de.cyreno.android.common.soccer.schedule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.soccer.ui.SoccerScheduleScrollDateListener;
import de.cyreno.android.common.ui.data.DataToolbarActivity;
import de.cyreno.liveevents.R;

import java.util.HashMap;

import java8.util.concurrent.CompletableFuture;

import org.joda.time.DateTime;

public abstract class SoccerScheduleActivity extends DataToolbarActivity
{
	public RecyclerView list;
	public Button btnTop;
	public Button btnBottom;
	public SoccerScheduleDelegate scheduleDelegate;
	public AMLAdsManager adsManager;

	public abstract SoccerScheduleDelegate setupDelegate(@NonNull final AMLAdsManager adsManager);

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		// Created before super.onCreate, so it is already set if the base builds the views there;
		// doInitViews passes it to setupDelegate.
		adsManager = new AMLAdsManager(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View getContentView(@Nullable final ViewGroup parent)
	{
		return this.getLayoutInflater().inflate(R.layout.activity_soccer_schedule_content, parent, false);
	}

	@Override
	public final void doInitViews()
	{
		this.list = (RecyclerView) findViewById(R.id.list);
		this.btnTop = (Button) findViewById(R.id.btnTop);
		this.btnBottom = (Button) findViewById(R.id.btnBottom);

		// Setup delegate
		this.scheduleDelegate = this.setupDelegate(this.adsManager);

		// Setup Date hint
		this.list.addOnScrollListener(new SoccerScheduleScrollDateListener(null, this.btnTop, this.btnBottom));

		// Setup buttons
		this.btnTop.setOnClickListener(view -> this.scheduleDelegate.scrollToTime(DateTime.now(), true));
		// Both buttons do the same thing: smooth-scroll to today's date header, or to the last
		// item if no header is that late.
		this.btnBottom.setOnClickListener(view -> this.scheduleDelegate.scrollToTime(DateTime.now(), true));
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
		// Counts as available only once the delegate holds game data and its initial load has
		// finished; a load still running reports false.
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
		// Fresh maps replace the adapter's lookups, so no competition or team from the previous
		// load survives into the next one.
		adapter.competitionMap = new HashMap<>();
		adapter.teamMap = new HashMap<>();
	}

	@Override
	public final void displayData()
	{
		final SoccerScheduleDelegate delegate = this.scheduleDelegate;
		delegate.adapter.setInitialData(delegate.gameStreamData, delegate.tvData, delegate.enableConversionBanner, delegate.enableConversionFooter);
		// Must follow setInitialData, because scrollToTime does nothing on an empty adapter; it is
		// not smooth, so the list jumps straight to today.
		delegate.scrollToTime(DateTime.now(), false);
		delegate.paginate.checkItemPositions();

		adsManager.needsAds();
	}

	@Override
	public final void onStart()
	{
		super.onStart();
		adsManager.onStart();
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		adsManager.onStop();
		// Pagination stops together with the screen.
		this.scheduleDelegate.paginate.cancel();
	}

	@Override
	public final void onResume() {
		super.onResume();
		adsManager.onResume();
	}

}
