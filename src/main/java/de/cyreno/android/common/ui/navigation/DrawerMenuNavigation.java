package de.cyreno.android.common.ui.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import de.cyreno.android.common.ui.activities.NavigationComponent;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an implementation of the {@link NavigationComponent} interface, which uses a
 * {@link Drawer} opened from the toolbar. A click on an entry is handed to the activity like a
 * tab selection.
 *
 * Note: the activity's layout has to provide a {@link Toolbar} with id "toolbar".
 */
public abstract class DrawerMenuNavigation extends DefaultNavigationComponent {

	public final Context context;
	public Drawer drawer;
	/**
	 * Set in onInitViews; createItems reads it, so it must not run before that.
	 */
	public AppCompatActivity activity;

	public NavigationComponent.Callback callback;

	public DrawerMenuNavigation(final Context context) {
		this.context = context;
	}

	/**
	 * @return the entries of the drawer, top to bottom
	 */
	public abstract List<IDrawerItem> createDrawerItems(AppCompatActivity activity);

	/**
	 * @return the entries shown below the drawer items while a user is logged in
	 */
	public abstract List<IDrawerItem> createUserItems();

	/**
	 * @return the entries fixed at the bottom of the drawer
	 */
	public abstract List createDrawerFooter();

	/**
	 * Fields are set first, since createItems below depends on activity.
	 */
	@Override
	public void onInitViews(final AppCompatActivity activity, final NavigationComponent.Callback callback) {
		this.activity = activity;
		this.callback = callback;

		// The footer list must hold only IDrawerItem entries, as it is copied into an IDrawerItem
		// array.
		final List<IDrawerItem> footer = createDrawerFooter();
		drawer = new DrawerBuilder()
				.withActivity(activity)
				.withToolbar((Toolbar) activity.findViewById(R.id.toolbar))
				.withDrawerItems(createItems())
				.addStickyDrawerItems(footer.toArray(new IDrawerItem[0]))
				.withOnDrawerItemClickListener((view, position, drawerItem) -> {
					// The callback must be a NavigationFragmentActivity or this cast throws.
					((NavigationFragmentActivity) callback).onNavigationItemSelected(drawerItem.getIdentifier());
					// false lets the drawer close after the click
					return false;
				})
				.build();

		// The user entries follow the login state.
		ActingUser.getInstance(activity).loginState.observe(activity, loggedIn -> drawer.setItems(createItems()));
	}

	/**
	 * The drawer items, followed by the user items if a user is logged in.
	 */
	public List<IDrawerItem> createItems() {
		// Copied, so adding the user items never changes the list the subclass returned.
		final List<IDrawerItem> items = new ArrayList<>(createDrawerItems(activity));
		if (ActingUser.getInstance(activity).isLoggedIn()) {
			items.addAll(createUserItems());
		}
		return items;
	}

	@Override
	public boolean onBackPressed() {
		// An open drawer is closed first; only then does back leave the screen.
		if (drawer != null && drawer.isDrawerOpen()) {
			drawer.closeDrawer();
			return true;
		}
		return false;
	}

	@Override
	public void selectItem(final long id, final boolean callListener) {
		// Must only be called after onInitViews, which creates drawer.
		drawer.setSelection(id, callListener);
	}
}
