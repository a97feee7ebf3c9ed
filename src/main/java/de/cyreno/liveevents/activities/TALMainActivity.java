/*
 * Hosts the app's main screen, where onCreate calls the overridden setContentView, which attaches
 * the search view delegate and then decides once whether to show the rating dialog. Because
 * searchViewDelegate is only assigned there, onCreateOptionsMenu depends on setContentView having
 * run first. The rating decision reads and updates keys in the "RatingPref" preferences file: the
 * last seen version code, whether an upgrade happened, and flags with a usage day set when the
 * dialog was rated, dismissed or postponed. Day counts come from AppStatistics, and the thresholds
 * come from integer resources.
 */
package de.cyreno.liveevents.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ferfalk.simplesearchview.SimpleSearchView;

import de.cyreno.android.common.app.AppStatistics;
import de.cyreno.android.common.data.preloader.Preloader;
import de.cyreno.android.common.epg.data.EpgDataPreloader;
import de.cyreno.android.common.epg.data.EpgInitialDataPackage;
import de.cyreno.android.common.epg.ui.fragments.EpgFragment;
import de.cyreno.android.common.epg.ui.fragments.EpgTippsFragment;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlansFragment;
import de.cyreno.android.common.livetv.ui.overview.LiveTvOverviewFragment;
import de.cyreno.android.common.search.SearchViewDelegate;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleFragment;
import de.cyreno.android.common.support.rating.AppRatingDialog;
import de.cyreno.android.common.ui.activities.NavigationComponent;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.navigation.FABNavigation;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.TALBottomNavigation;
import de.cyreno.liveevents.TALDrawerMenu;

import java.util.List;

import java8.util.Lists;

/**
 * Main screen: builds the drawer, bottom bar and FAB navigation, maps navigation ids to content
 * fragments, and decides on each content setup whether to show the app rating dialog.
 */
// the EPG tab's data is loaded while the app starts (AppStartActivity), and EpgFragment takes it
@Preloader(using = EpgDataPreloader.class, dataClass = EpgInitialDataPackage.class)
public class TALMainActivity extends NavigationFragmentActivity {
	/**
	 * Null until setContentView runs; onCreateOptionsMenu dereferences it, so menu creation must
	 * follow content setup.
	 */
	public SearchViewDelegate searchViewDelegate;


	@NonNull
	@Override
	public final List<? extends NavigationComponent> createNavigationComponents() {
		// Builds a new list on each call, with the drawer, bottom bar and FAB components in that
		// order.
		return Lists.of(new TALDrawerMenu(this),  new TALBottomNavigation(this), new FABNavigation());
	}

	@Override
	public final long getMainNavigationItemId() {
		// createContentFragment maps this id to LiveTvOverviewFragment.
		return R.id.navigation_item_livetv;
	}

	@Nullable
	@Override
	public final Fragment createContentFragment(long id)
	{
		// Resource ids fit in an int; an id that matches no branch returns null.
		int navId = (int) id;
		Fragment fragment = null;
		if (navId == R.id.navigation_item_livetv)
			fragment = new LiveTvOverviewFragment();
		else if (navId == R.id.navigation_item_iap)
		{
			fragment = new IapProductPlansFragment();
			Bundle args = new Bundle();
			// Reached through navigation, so the paywall-origin flag is passed as false.
			args.putBoolean("userOriginatedFromPaywall", false);
			fragment.setArguments(args);
		}
		else if (navId == R.id.navigation_item_epg)
			fragment = new EpgFragment();
		else if (navId == R.id.navigation_item_tipps)
			fragment = new EpgTippsFragment();
		else if (navId == R.id.navigation_item_soccer_schedule)
		{
			String eventTitle = getString(R.string.lbl_soccer_feature);
			fragment = new SoccerScheduleFragment();
			if (eventTitle != null)
			{
				Bundle args = new Bundle();
				args.putString("eventTitle", eventTitle);
				fragment.setArguments(args);
			}
		}

		return fragment;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The overridden setContentView below also wires search and runs the rating check, so both
		// happen during onCreate.
		setContentView(R.layout.activity_fragment_full_navigation);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		MenuItem searchItem = menu.findItem(R.id.menu_search);
		if (searchItem != null) {
			// Relies on searchViewDelegate from setContentView; the search view then handles this
			// menu item.
			searchViewDelegate.searchView.setMenuItem(searchItem);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void setContentView(int layoutResID)
	{
		super.setContentView(layoutResID);
		// Every layout passed here must contain a SimpleSearchView with this id, or the listener
		// call below fails with a null pointer.
		final SimpleSearchView searchView = (SimpleSearchView) findViewById(R.id.searchView);
		searchViewDelegate = new SearchViewDelegate(this);
		searchViewDelegate.searchView = searchView;
		searchView.setOnQueryTextListener(searchViewDelegate);


		final FragmentManager fm = getSupportFragmentManager();

		try {
			// The preference keys read below persist across launches; in this file "usageDay" is
			// only read and "updatePerformed" is only ever set to true.
			final SharedPreferences appRatingPrefs = getSharedPreferences("RatingPref", MODE_PRIVATE);
			AppStatistics appStatistics = AppStatistics.singleton.getInstance(this);


			Resources res = getResources();
			int firstUsageDaysNormalUserTresshold = res.getInteger(R.integer.app_rating_display_requirement);
			int firstUsageDaysFirstUpdateUserTresshold = res.getInteger(R.integer.app_rating_update_display_requirement);
			// Example: with a display requirement of 5 and 10 idle days, the cooldown is 15, so a
			// normal user sees the dialog only on current-version usage days 6 to 15.
			int appIdleCooldown = firstUsageDaysNormalUserTresshold + res.getInteger(R.integer.app_rating_idle_days);
			int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

			// init lastKnownVersionCode if necessary
			if (appRatingPrefs.getInt("lastKnownVersionCode", -1) == -1) {
				appRatingPrefs.edit().putInt("lastKnownVersionCode", versionCode).apply();
			}


			// then check, if for the current version User has been first updater
			boolean appVersionFirstTime = appRatingPrefs.getInt("lastKnownVersionCode", -1) < versionCode;
			// True only on the first run after an upgrade, because the stored code is raised to
			// versionCode near the end of this block.
			if (appVersionFirstTime) {
				appRatingPrefs.edit().putBoolean("updatePerformed", true).apply();
			}
			boolean updateUser = appRatingPrefs.getBoolean("updatePerformed",  false);
			// Strictly greater: with an update threshold of 3, usage day 3 fails and day 4 passes.
			boolean hasUsageDaysForCurrentVersion = updateUser ?
					                                        appStatistics.getCurrentVersionUsageDays() > firstUsageDaysFirstUpdateUserTresshold :
					                                        appStatistics.getCurrentVersionUsageDays() > firstUsageDaysNormalUserTresshold;

			// cooldown-check on first resume id Rating dialog has been rated before.
			boolean showRatingDialog = hasUsageDaysForCurrentVersion;
			// A rated flag blocks the dialog for the same version and is cleared on the first run
			// of a newer one.
			if (appRatingPrefs.getBoolean("ratingActionPerformed", false))
			{
				if (appRatingPrefs.getInt("lastKnownVersionCode", -1) < versionCode)
				{
					// cooldown check
					appRatingPrefs.edit().putBoolean("ratingActionPerformed", false).apply();
				}
				else
				{
					showRatingDialog = false;
				}
			}

			// cooldown-check on first resume id Rating dialog has been dismissed before
			if (appRatingPrefs.getBoolean("dismissActionPerformed", false))
			{
				if (appRatingPrefs.getInt("lastKnownVersionCode", -1) < versionCode)
				{
					// cooldown check
					appRatingPrefs.edit().putBoolean("dismissActionPerformed", false).apply();
				}
				else
				{
					showRatingDialog = false;
				}
			}

			// A postponed dialog stays hidden until a later usage day. Example: stored day 10 with
			// current day 10 gives 0 and the dialog stays hidden; on day 11 the difference is 1
			// and the flag is cleared.
			if (appRatingPrefs.getBoolean("postPonedActionPerformed", false))
			{
				if ((appStatistics.getCurrentUsageDays() - appRatingPrefs.getInt("usageDay", 0)) > 0)
				{
					// cooldown check
					appRatingPrefs.edit().putBoolean("postPonedActionPerformed", false).apply();
				}
				else
				{
					showRatingDialog = false;
				}
			}

			// Past the idle cooldown, a user who has not rated is not asked again for this
			// version.
			if (!appRatingPrefs.getBoolean("ratingActionPerformed", false) && appStatistics.getCurrentVersionUsageDays() > appIdleCooldown)
			{
				showRatingDialog = false;
			}

			// Must come after the version checks above, since each compares the stored code with
			// versionCode and would stop detecting the upgrade once it is raised.
			if (appRatingPrefs.getInt("lastKnownVersionCode", -1) < versionCode)
				appRatingPrefs.edit().putInt("lastKnownVersionCode", versionCode).apply();

			if (showRatingDialog)
				new AppRatingDialog().show(fm, null);

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();  // TODO: error Handling...
		}
	}
}
