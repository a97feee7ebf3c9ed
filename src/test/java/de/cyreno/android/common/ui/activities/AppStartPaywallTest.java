package de.cyreno.android.common.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.TALApplication;
import de.cyreno.stubs.server.StubServer;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The paywall gate: with the paywall on in mode "paywall-first" and no consent given, the start
 * screen shows the paywall after the initialisation and opens no screen past it.
 */
@RunWith(AppTestRunner.class)
// a sandbox of its own: its app starts on fresh static state, as in a new process, and reads this server's config
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartPaywallTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = AppServer.startWithConfig(Map.of("paywall_enabled", true, "paywall_mode", "paywall-first"));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void paywallFirstStopsTheStartAtThePaywall() throws InterruptedException {
		final TALApplication app = (TALApplication) RuntimeEnvironment.getApplication();
		final AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();

		assertTrue(AppServer.idleUntil(() -> start.findViewById(R.id.paywallFragment) != null, 30));
		assertTrue(app.initializationFuture.isDone());
		assertNull(AppServer.nextStartedActivity(5));
		assertFalse(start.isFinishing());
		assertNotNull(start.findViewById(R.id.paywallFragment));
	}
}
