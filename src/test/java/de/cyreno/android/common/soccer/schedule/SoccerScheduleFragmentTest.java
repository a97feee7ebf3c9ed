package de.cyreno.android.common.soccer.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.mediarouter.media.MediaRouter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity;
import de.cyreno.android.common.soccer.competitions.CompetitionSelectionActivity;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.HiddenStability;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.activities.TALMainActivity;
import de.cyreno.stubs.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Jobs 14 and 17 on the soccer tab: the schedule pages back to the competition's first month, a
 * competition header opens its gameday, and a changed filter or login reloads it.
 */
@RunWith(AppTestRunner.class)
public class SoccerScheduleFragmentTest {
	private static StubServer server;
	private TALMainActivity activity;

	@BeforeClass
	public static void startServer() throws Exception {
		// the stand-in's data with games 5001 and 5002 on the 15th of the previous month, the
		// league's first game 5107 on the 25th of the month before, and the TV schedule back to it
		final long day = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().minusMonths(1).withDayOfMonth(15));
		// Offsets are days from today, negative into the past. For example, on 10 March, day (15
		// February) is -23 and first (25 January) is -44.
		final long first = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().minusMonths(2).withDayOfMonth(25));
		// The data is rewritten into a temp copy, so the files under stubs/server/data stay as
		// they are.
		final Path data = Files.createTempDirectory("stub-data");
		// Each replace must match the files' text exactly. If that text changes, nothing is
		// replaced and the dates stay at -3.
		for (File file : new File("stubs/server/data").listFiles())
			Files.writeString(data.resolve(file.getName()), Files.readString(file.toPath())
					.replace("\"gameday\": 1, \"day\": -3,", "\"gameday\": 1, \"day\": " + day + ",").replace("\"days\": [-3,", "\"days\": [" + first + ",")
					.replace("\"games\": [", "\"games\": [{\"id\": 5107, \"competition\": 1, \"gameday\": 1, \"day\": " + first + ", \"minute\": 1110, \"a\": 106, \"b\": 105, \"channel\": \"4\", \"venue\": [\"Park Lane\", \"Westfield\", 12000, 8000]},"));
		// The property must be set before start() and is cleared right after, so later servers get
		// the default data.
		System.setProperty("stub.server.data", data.toString());
		server = AppServer.start();
		System.clearProperty("stub.server.data");
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void openSchedule() throws InterruptedException {
		HiddenStability.hide();
		Robolectric.buildActivity(AppStartActivity.class).setup();
		// The main screen is built from the intent the start screen launched, after initialisation
		// that may take up to 60 seconds.
		activity = Robolectric.buildActivity(TALMainActivity.class, AppServer.nextStartedActivity(60)).setup().get();
		((AHBottomNavigation) activity.findViewById(R.id.bottom_navigation)).setCurrentItem(3, true);
		// Lets the tab switch and the first load settle before polling.
		AppServer.idle(1000);
		// the league's game 5004, live now
		assertTrue(AppServer.idleUntil(() -> position(5004) >= 0, 30));
	}

	@After
	public void closeMediaRouter() {
		// the cast button's media router lives on in this JVM; the next test starts a new app
		MediaRouter.resetGlobalRouter();
	}

	@Test
	public void theSchedulePagesBackToTheCompetitionsFirstMonth() throws InterruptedException {
		assertTrue(AppServer.idleUntil(() -> position(5001) >= 0, 20));
		// scrolled to the top, as the user does, month by month back to the game 5107 on the 25th
		assertTrue(AppServer.idleUntil(() -> {
			// Each scroll to the top asks for the previous month; repeating it walks back until
			// 5107's month is loaded.
			schedule().list.scrollToPosition(0);
			return position(5107) >= 0;
		}, 30));
		// and no further: the month before the competition's first isn't loaded
		schedule().list.scrollToPosition(0);
		// Gives a further page request time to fire, so the assertions below would catch paging
		// past the first month.
		AppServer.idle(2000);
		// startDataComplete marks that nothing earlier exists. The interval then starts on the
		// 1st, two months back.
		assertTrue(schedule().scheduleDelegate.getPaginate().startDataComplete);
		assertEquals(LocalDate.now().minusMonths(2).withDayOfMonth(1).toString(), schedule().scheduleDelegate.gameStreamData.gameDataInterval.getStart().toLocalDate().toString());
	}

	@Test
	public void aCompetitionHeaderShowsItsGamedayAndOpensIt() throws InterruptedException {
		final SoccerScheduleAdapter adapter = schedule().scheduleDelegate.adapter;
		// the league's header above its game 5003, of the first gameday
		assertTrue(AppServer.idleUntil(() -> position(5003) > 0, 20));
		// The header is the item directly above the first gameday's game, which is why 5003 must
		// be past position 0.
		final int header = position(5003) - 1;
		// Binding a fresh holder avoids depending on the header being laid out on screen.
		final BindingBaseViewHolder<?> holder = (BindingBaseViewHolder<?>) adapter.createViewHolder(schedule().list, adapter.getItemViewType(header));
		adapter.bindViewHolder(holder, header);
		// Data binding applies values lazily; without this, visibility and text keep the layout's
		// defaults.
		holder.binding.executePendingBindings();

		final View button = holder.itemView.findViewById(R.id.btnGameday);
		assertEquals(View.VISIBLE, button.getVisibility());
		assertEquals("Match day 1", ((TextView) ((ViewGroup) button).getChildAt(0)).getText().toString());
		button.performClick();
		final Intent started = AppServer.nextStartedActivity(10);
		assertEquals(CompetitionDetailActivity.class.getName(), started.getComponent().getClassName());
		// The default of 0 makes a missing extra fail instead of passing.
		assertEquals(1, started.getIntExtra("initialGameDay", 0));
	}

	@Test
	public void aChangedFilterAndALoginReloadTheSchedule() throws Exception {
		// the cup's game 6001; the options menu's competition filter, the cup left out
		assertTrue(AppServer.idleUntil(() -> position(6001) >= 0, 20));
		schedule().onOptionsItemSelected(new RoboMenuItem(Menu.FIRST + 1));
		final Intent selection = shadowOf(activity).getNextStartedActivityForResult().intent;
		final CompetitionSelectionActivity filter = Robolectric.buildActivity(CompetitionSelectionActivity.class, selection).setup().get();
		filter.selectionView.adapter.selection.put(2, true);
		filter.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_done));
		// Robolectric delivers no result by itself, so the filter's result code is handed back to
		// the main activity by hand.
		shadowOf(activity).receiveResult(selection, shadowOf(filter).getResultCode(), null);
		assertTrue(AppServer.idleUntil(() -> position(6001) < 0, 20));

		// the demo user has left out no competition
		final ActingUser user = ActingUser.getInstance(activity);
		// After login the schedule reloads; 6001 returning proves the demo user's filter replaced
		// the local one.
		user.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
		assertTrue(AppServer.idleUntil(() -> position(6001) >= 0, 20));
		// Logging out keeps the shared ActingUser from carrying the login into later tests.
		user.user.logout().get(10, TimeUnit.SECONDS);
	}

	private SoccerScheduleFragment schedule() {
		return (SoccerScheduleFragment) activity.currentFragment;
	}

	/** The position of the game in the schedule, -1 if it isn't there. */
	private int position(long game) {
		final SoccerScheduleAdapter adapter = schedule().scheduleDelegate.adapter;
		// Headers and other rows are skipped by the GameItem check.
		for (int i = 0; i < adapter.getItemCount(); i++)
			if (adapter.getItem(i) instanceof SoccerScheduleAdapter.GameItem && ((SoccerScheduleAdapter.GameItem) adapter.getItem(i)).game.getId() == game)
				return i;
		return -1;
	}
}
