package de.cyreno.android.common.cast.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.StandInCastReceiver;

import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.R;
import de.cyreno.stubs.server.StubServer;
import de.tv.android.cast.CastConnection;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: while casting, the cast controller lists the channels; picking one casts it; Stop ends the cast.
 */
@RunWith(RobolectricTestRunner.class)
public class CastControllerActivityTest {
	/**
	 * A server per test. The channel list comes from it once the controller opens.
	 */
	private StubServer server;

	@Before
	public void setUp() throws InterruptedException {
		server = AppServer.start();
		// The receiver's state is static, so it is reset before each test.
		StandInCastReceiver.reset();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void pickingAChannelSendsItsPlayRequestToTheReceiverAndStopEndsTheCast() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		final CastConnection castConnection = CastConnectionProvider.INSTANCE.getInstance(app);
		// Without an observer, the device live data doesn't follow the selected route.
		castConnection.getCastDevice().observeForever(device -> { });
		AppServer.idle(100);
		StandInCastReceiver.selectReceiver(app);
		AppServer.idle(100);

		// the cast menu opens the controller while a session runs
		final AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
		new CastControllerNavigationTarget(app).open(screen);
		// The controller is built from the intent the navigation target started, so it gets that
		// intent's extras.
		final CastControllerActivity controller = Robolectric.buildActivity(CastControllerActivity.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		// Channels load asynchronously, so the list fills only after a wait.
		assertTrue(AppServer.idleUntil(() -> controller.binding.list.getChildCount() > 0, 20));
		assertEquals("1", controller.adapter.data.get(0).channel.getId());
		controller.binding.list.getChildAt(0).performClick();
		AppServer.idle(500);

		final List<String> sent = StandInCastReceiver.sentMessages("urn:x-cast:de.tv.cast.live");
		// The play request is the last message sent after the click.
		final String playRequest = sent.get(sent.size() - 1);
		assertTrue(playRequest, playRequest.startsWith("messages.in.play_request:"));
		assertEquals("1", new JSONObject(playRequest.substring("messages.in.play_request:".length())).getString("channelId"));

		// the mini controller's Stop disconnects from the receiver, then closes the controller
		controller.binding.miniController.getRoot().findViewById(R.id.btnStop).performClick();
		AppServer.idle(100);
		// After Stop, the router's selected route is no longer the receiver's.
		assertNotEquals(StandInCastReceiver.DEVICE_NAME, MediaRouter.getInstance(app).getSelectedRoute().getName());
		assertTrue(controller.isFinishing());
	}
}
