package de.cyreno.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.activities.TALMainActivity;
import de.cyreno.stubs.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Launch: the start screen waits for the initialisation, passes the paywall gate and opens the
 * main screen, with a deep link's or a redirect's target above it.
 */
@RunWith(AppTestRunner.class)
public class AppStartActivityTest {
	/**
	 * One server for the class; each test starts its own launch against it.
	 */
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws InterruptedException {
		server = AppServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void launchOpensTheMainScreen() throws InterruptedException {
		final ActivityController<AppStartActivity> start = Robolectric.buildActivity(AppStartActivity.class).setup();

		// Waits up to 60 seconds for initialisation and the paywall gate.
		final Intent next = AppServer.nextStartedActivity(60);

		assertEquals(TALMainActivity.class.getName(), next.getComponent().getClassName());
		// The start screen finishes itself, so back doesn't return to it.
		assertTrue(start.get().isFinishing());
		// The main screen is the only activity started.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void deepLinkOpensItsTargetWithTheQueryAsExtras() throws InterruptedException {
		final Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tal://live_stream?selectedChannelId=2"));
		Robolectric.buildActivity(AppStartActivity.class, link).setup();

		// the started activities come back last first: the target above the main screen
		final Intent target = AppServer.nextStartedActivity(60);
		assertEquals(LiveTvPlayerActivity.class.getName(), target.getComponent().getClassName());
		// Query parameters become string extras, so the channel arrives as "2".
		assertEquals("2", target.getStringExtra("selectedChannelId"));
		// Both activities are already started by now, so a 1 second wait is enough.
		assertEquals(TALMainActivity.class.getName(), AppServer.nextStartedActivity(1).getComponent().getClassName());
	}

	@Test
	public void redirectExtraOpensItsActivity() throws InterruptedException {
		final Intent push = new Intent(RuntimeEnvironment.getApplication(), AppStartActivity.class)
				.putExtra("CFRedirectTarget", EpgDetailActivity.class.getName());
		Robolectric.buildActivity(AppStartActivity.class, push).setup();

		// The extra names the class to open; it lands above the main screen like a deep link's
		// target.
		assertEquals(EpgDetailActivity.class.getName(), AppServer.nextStartedActivity(60).getComponent().getClassName());
		assertEquals(TALMainActivity.class.getName(), AppServer.nextStartedActivity(1).getComponent().getClassName());
	}

	@Test
	public void linkWithoutItsArgumentsOpensOnlyTheMainScreen() throws InterruptedException {
		// a live stream link needs the channel; the game and competition pages read items, not a link's text
		for (String link : new String[] {"tal://live_stream", "tal://soccer_game?soccerGame=5001", "tal://soccer_competition?competition=1"}) {
			// Each link starts a fresh start screen; the loop relies on the queue being empty
			// after every round.
			Robolectric.buildActivity(AppStartActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();

			assertEquals(link, TALMainActivity.class.getName(), AppServer.nextStartedActivity(60).getComponent().getClassName());
			// Null within a second means no target was started for the link.
			assertNull(link, AppServer.nextStartedActivity(1));
		}
	}
}
