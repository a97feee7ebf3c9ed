/*
 * Builds the bottom tab bar for an activity and routes each tab tap to the activity as a long item
 * id. onInitViews must run first: it stores the callback, looks up the bar, builds the items list
 * and styles the bar, and both onTabSelected and selectItem depend on that state. Tabs are added
 * in list order, so a tab's position is its index in items.
 */
package de.cyreno.android.common.ui.navigation;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import de.cyreno.android.common.app.AppSettings;
import de.cyreno.android.common.ui.activities.NavigationComponent;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.TALBottomNavigation$$ExternalSyntheticLambda0;

import java.util.ArrayList;
import java.util.List;

import java8.util.Lists;
import java8.util.Optional;

/**
 * This is an implementation of the {@link NavigationComponent} interface, which uses
 * an {@link com.aurelhubert.ahbottomnavigation.AHBottomNavigation} to provide the navigation and focus/highlighting
 * of the current section.
 *
 * Note: In order to work at all, the activity for this navigation has to provide an
 * {@link com.aurelhubert.ahbottomnavigation.AHBottomNavigation} with id "bottom_navigation".
 */
public abstract class BottomMenuNavigation extends DefaultNavigationComponent implements AHBottomNavigation.OnTabSelectedListener {

	/**
	 * Couples a tab with a resource id, which lets tab positions be turned into ids and ids back
	 * into positions.
	 */
	public static final class Item extends AHBottomNavigationItem {
		public final long id;
		public Item(final String title, final long id, @DrawableRes final int iconRes) {
			super(title, iconRes);
			this.id = id;
		}
	}

	public final Context context;
	public AHBottomNavigation bottomNavigation;
	/**
	 * Order equals tab order; both onTabSelected and selectItem index it by position.
	 */
	public ArrayList<Item> items;

	/**
	 * onTabSelected casts this to NavigationFragmentActivity, so another callback type fails with
	 * ClassCastException on the first tap.
	 */
	public NavigationComponent.Callback callback;

	public BottomMenuNavigation(final Context context) {
		this.context = context;
	}

	@Override
	public final void onInitViews(final AppCompatActivity activity, final NavigationComponent.Callback callback) {
		this.callback = callback;

		bottomNavigation = activity.findViewById(R.id.bottom_navigation);
		if (bottomNavigation == null) {
			// Fails at setup rather than on first use when the layout lacks the bar.
			throw new IllegalStateException("The activity has to have an AHBottomNavigation 'bottom_navigation'");
		}

		final AppSettings appSettings = AppSettings.getInstance(activity);

		// Get all reachable navigation items
		items = new ArrayList<>(Lists.of(
				new Item(activity.getString(R.string.lbl_live_stream), R.id.navigation_item_livetv, R.drawable.menu_livetv),
				new Item(activity.getString(R.string.lbl_epg_bottom_nav), R.id.navigation_item_epg, R.drawable.menu_tvprogramm),
				new Item(activity.getString(R.string.lbl_tipps), R.id.navigation_item_tipps, R.drawable.ic_menu_tipps),
				new Item(activity.getString(R.string.lbl_iap), R.id.navigation_item_iap, R.drawable.menu_upgrades)));

		// add soccer item depending on settings
		boolean soccerTabEnabled = appSettings.get().getSoccertabEnabled();
		// The name from settings goes through the filter and falls back to the default label when
		// it is null or filtered out.
		if (soccerTabEnabled) {
			String defaultSoccerName = activity.getString(R.string.lbl_soccer_feature);
			String name = (String) Optional.ofNullable(appSettings.get().getSoccertabName())
					.filter(new TALBottomNavigation$$ExternalSyntheticLambda0(0))
					.orElse(defaultSoccerName);

			// Index 3 puts the tab before the upgrades item, giving live, EPG, tips, soccer,
			// upgrades.
			items.add(3, new Item(name, R.id.navigation_item_soccer_schedule, R.drawable.icon_nav_soccer_schedule));
		}

		// The copy is needed because addItems takes AHBottomNavigationItem elements and Java
		// generics make ArrayList<Item> unassignable to that list type.
		final List<AHBottomNavigationItem> itemsToShow = new ArrayList<>();
		itemsToShow.addAll(items);
		bottomNavigation.addItems(itemsToShow);
		bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(context, R.color.bottombar_background));
		bottomNavigation.setAccentColor(ContextCompat.getColor(context, R.color.textColorInversePrimary));
		bottomNavigation.setInactiveColor(ContextCompat.getColor(context, R.color.textColorInverseSecondary));
		// Registering this makes tab taps reach onTabSelected.
		bottomNavigation.setOnTabSelectedListener(this);
		bottomNavigation.setBehaviorTranslationEnabled(false);
		bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
		bottomNavigation.setUseElevation(true);
	}

	/**
	 * wasSelected is ignored, so tapping the current tab again also calls
	 * onNavigationItemSelected.
	 */
	public final boolean onTabSelected(final int position, final boolean wasSelected) {
		return ((NavigationFragmentActivity) callback).onNavigationItemSelected(items.get(position).id);
	}

	@Override
	public final void selectItem(final long id, final boolean callListener) {
		// Linear search over the items; an id with no tab does nothing.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).id == id) {
				// callListener decides whether the bar also calls onTabSelected for this change.
				bottomNavigation.setCurrentItem(i, callListener);
				break;
			}
		}
	}

}
