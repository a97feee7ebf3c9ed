package de.cyreno.liveevents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.mediarouter.media.MediaRouter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.mikepenz.materialdrawer.Drawer;

import de.cyreno.android.common.epg.ui.fragments.EpgFragment;
import de.cyreno.android.common.epg.ui.fragments.EpgTippsFragment;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlansFragment;
import de.cyreno.android.common.livetv.ui.overview.LiveTvOverviewFragment;
import de.cyreno.android.common.notification.ui.NotificationOverviewActivity;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleFragment;
import de.cyreno.android.common.support.feedback.FeedbackActivity;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.android.common.ui.navigation.FABNavigation;
import de.cyreno.android.common.user.ui.preferences.PreferencesActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.TALDrawerMenu;
import de.cyreno.stubs.server.StubServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The main screen: the Live tab first, each bottom tab shows its fragment (the FAB follows the
 * fragment), and drawer and menu entries without a fragment open their targets.
 */
@RunWith(AppTestRunner.class)
public class TALMainActivityTest {
	private static StubServer server;
	private TALMainActivity activity;

	@BeforeClass
	public static void startServer() throws InterruptedException {
		server = AppServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void openMainScreen() throws InterruptedException {
		// the start screen opens the main screen once the start-up is complete
		Robolectric.buildActivity(AppStartActivity.class).setup();
		// The intent the start screen started; this is null if the start-up did not finish within
		// the wait.
		activity = Robolectric.buildActivity(TALMainActivity.class, AppServer.nextStartedActivity(60)).setup().get();
		// Idling lets the default tab load its data from the server.
		AppServer.idle(1000);
	}

	@After
	public void closeMediaRouter() {
		// the cast button's media router lives on in this JVM; the next test starts a new app
		MediaRouter.resetGlobalRouter();
	}

	@Test
	public void tabsShowTheirFragments() throws InterruptedException {
		final AHBottomNavigation tabs = activity.findViewById(R.id.bottom_navigation);
		// The FAB navigation is third in navigationComponents; the cast fails if that order
		// changes.
		final FABNavigation fab = (FABNavigation) activity.navigationComponents.get(2);
		assertTrue(activity.currentFragment instanceof LiveTvOverviewFragment);
		// The Live tab sets no FAB.
		assertNull(fab.currentFABSetter);

		// the soccer tab is on in the server's config
		final List<Class<?>> expected = Arrays.asList(LiveTvOverviewFragment.class, EpgFragment.class, EpgTippsFragment.class,
				SoccerScheduleFragment.class, IapProductPlansFragment.class);
		assertEquals(expected.size(), tabs.getItemsCount());
		// Going from the last tab down makes every step a change of tab, including index 0, which
		// was already selected at the start.
		for (int i = expected.size() - 1; i >= 0; i--) {
			tabs.setCurrentItem(i, true);
			AppServer.idle(200);
			assertEquals(expected.get(i), activity.currentFragment.getClass());
			// Only the EPG fragment is expected to set the FAB.
			if (activity.currentFragment instanceof EpgFragment)
				assertSame(activity.currentFragment, fab.currentFABSetter);
		}
		// Index 3 is the soccer tab only while the server's config turns it on.
		assertEquals("Soccer", tabs.getItem(3).getTitle(activity));
	}

	@Test
	public void drawerAndMenuEntriesOpenTheirTargets() throws InterruptedException {
		// drawer entries with another name for the factory's targets
		assertTrue(activity.onNavigationItemSelected(R.id.navigation_item_settings));
		// Each check takes the next started intent, so the checks must follow the order of the
		// taps.
		assertEquals(PreferencesActivity.class.getName(), AppServer.nextStartedActivity(10).getComponent().getClassName());
		assertTrue(activity.onNavigationItemSelected(R.id.reminder_list));
		assertEquals(NotificationOverviewActivity.class.getName(), AppServer.nextStartedActivity(10).getComponent().getClassName());
		assertTrue(activity.onNavigationItemSelected(R.id.navigation_item_imprint));
		final Intent imprint = AppServer.nextStartedActivity(10);
		// The imprint opens by its link, so the intent's data is compared, not a component.
		assertEquals(activity.getString(R.string.link_target_imprint), imprint.getDataString());

		// the drawer's feedback entry, tapped
		final Drawer drawer = ((TALDrawerMenu) activity.navigationComponents.get(0)).drawer;
		// findViewHolderForAdapterPosition gives null for an entry that is not laid out, so the
		// entry must be on screen.
		drawer.getRecyclerView().findViewHolderForAdapterPosition(drawer.getPosition(R.id.navigation_item_help_feedback)).itemView.performClick();
		assertEquals(FeedbackActivity.class.getName(), AppServer.nextStartedActivity(10).getComponent().getClassName());

		// the drawer's upgrades entry is the upgrades tab
		assertTrue(activity.onNavigationItemSelected(R.id.navigation_item_iap));
		// The upgrades entry switches the tab in place and starts no activity.
		assertTrue(activity.currentFragment instanceof IapProductPlansFragment);
	}
}
