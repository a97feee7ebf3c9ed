/*
 * Supplies fixed drawer contents as three lists: main items, user items and footer items. Each
 * clickable entry carries a navigation_item resource id as its identifier, and each is
 * non-selectable, so a tap does not leave the entry marked as selected.
 */
package de.cyreno.android.common.ui.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import de.cyreno.liveevents.R;

import java.util.Arrays;
import java.util.List;

/**
 * The user and footer lists are final, so subclasses can change only the main list.
 */
public class DefaultDrawerMenuNavigation extends DrawerMenuNavigation {

	public DefaultDrawerMenuNavigation(Context context) {
		super(context);
	}

	@Override
	public List<IDrawerItem> createDrawerItems(AppCompatActivity activity) {
		// Order is display order; the two dividers split upgrades, app actions (more apps, rating,
		// FAQ, feedback) and legal pages. Arrays.asList returns a fixed-size list, so callers
		// cannot add or remove entries.
		return Arrays.<IDrawerItem>asList(
				new PrimaryDrawerItem()
						.withIcon(R.drawable.drawer_upgrades)
						.withName(R.string.lbl_iap)
						.withIdentifier(R.id.navigation_item_iap)
						.withSelectable(false)
						.withIconTintingEnabled(true),
				new DividerDrawerItem(),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_more_apps)
						.withSelectable(false)
						.withIdentifier(R.id.navigation_item_more_apps),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_rate_app)
						.withSelectable(false)
						.withIdentifier(R.id.navigation_item_rate_app),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_faq)
						.withSelectable(false)
						.withIdentifier(R.id.navigation_item_faq),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_feedback)
						.withSelectable(false)
						.withIdentifier(R.id.navigation_item_help_feedback),
				new DividerDrawerItem(),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_imprint)
						.withIdentifier(R.id.navigation_item_imprint)
						.withSelectable(false),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_legal)
						.withIdentifier(R.id.navigation_item_legal)
						.withSelectable(false),
				new PrimaryDrawerItem()
						.withName(R.string.lbl_privacy)
						.withIdentifier(R.id.navigation_item_privacy)
						.withSelectable(false));
	}

	/**
	 * Logout gets a transparent icon, so it takes the same icon space as the profile entry without
	 * drawing anything.
	 */
	@Override
	public final List<IDrawerItem> createUserItems() {
		return Arrays.<IDrawerItem>asList(
				new PrimaryDrawerItem()
						.withIcon(R.drawable.ic_person_outline_black_24dp)
						.withName(R.string.lbl_user_settings)
						.withIdentifier(R.id.navigation_item_profile)
						.withSelectable(false)
						.withIconTintingEnabled(true),
				new PrimaryDrawerItem()
						.withIcon(R.drawable.transparent)
						.withName(R.string.lbl_logout)
						.withIdentifier(R.id.navigation_item_logout)
						.withSelectable(false));
	}

	@Override
	public final List createDrawerFooter() {
		return Arrays.<IDrawerItem>asList(
				new PrimaryDrawerItem()
						.withIcon(R.drawable.menu_settings)
						.withName(R.string.lbl_settings)
						.withIdentifier(R.id.navigation_item_settings)
						.withSelectable(false)
						.withIconTintingEnabled(true),
				new PrimaryDrawerItem()
						.withIcon(R.drawable.menu_support)
						.withName(R.string.lbl_support)
						.withIdentifier(R.id.navigation_item_support)
						.withSelectable(false)
						.withIconTintingEnabled(true));
	}
}
