/*
 * Builds the drawer items with a reminders entry placed ahead of the default items from
 * DefaultDrawerMenuNavigation.
 */
package de.cyreno.liveevents;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import de.cyreno.android.common.ui.navigation.DefaultDrawerMenuNavigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TALDrawerMenu extends DefaultDrawerMenuNavigation {

	@Override
	public List<IDrawerItem> createDrawerItems(final AppCompatActivity activity) {
		// The item cannot be selected, tints its icon and is identified by R.id.reminder_list.
		IDrawerItem reminderDrawerItem = new PrimaryDrawerItem()
			  .withIcon(R.drawable.menu_reminders)
			  .withName(R.string.lbl_reminders)
			  .withIdentifier(R.id.reminder_list)
			  .withSelectable(false)
			  .withIconTinted(true);
		List<IDrawerItem> result = Collections.singletonList(reminderDrawerItem);
		// Copied into an ArrayList because the singleton list is immutable, and addAll on it would
		// throw UnsupportedOperationException.
		result = new ArrayList<IDrawerItem>(result);
		result.addAll(super.createDrawerItems(activity));
		return result;
	}

	public TALDrawerMenu(final Context context) {
		super(context);
	}
}
