/*
 * Live TV variant of the schedule screen. setupDelegate pairs a SoccerLiveTvScheduleAdapter with a
 * SoccerLiveTvScheduleDelegate on the inherited list and hands the adapter to the ads manager. The
 * toolbar gets its own title, and the menu may gain a cast entry.
 */
package de.cyreno.android.common.soccer.schedule;

import android.view.Menu;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.cast.controller.OnCreateCastMenuKt;
import de.cyreno.liveevents.R;

public class SoccerLiveTvScheduleActivity extends SoccerScheduleActivity
{
	@Override
	public final SoccerScheduleDelegate setupDelegate(@NonNull final AMLAdsManager adsManager)
	{
		// Create the Adapter
		final SoccerLiveTvScheduleAdapter adapter = new SoccerLiveTvScheduleAdapter(this);

		// Setup the delegate
		final SoccerScheduleDelegate delegate = new SoccerLiveTvScheduleDelegate(this);
		delegate.setup(this.list, adapter);

		// Setup ads
		adsManager.adIntervalSupplier = () -> 6;
		adsManager.setAdsAdapter(adapter);

		return delegate;
	}

	@Override
	public final void setupToolbar()
	{
		super.setupToolbar();
		// Runs after super.setupToolbar, so this title replaces any title the base set.
		setTitle(R.string.title_soccer_games_livetv);
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu)
	{
		boolean result = super.onCreateOptionsMenu(menu);
		if (getResources().getBoolean(R.bool.cast_icon_soccer_live_tv))
		{
			OnCreateCastMenuKt.onCreateCastMenu(this, menu, getMenuInflater());
			// The cast entry was added, so the menu is reported as shown even if the base returned
			// false.
			result = true;
		}
		return result;
	}
}
