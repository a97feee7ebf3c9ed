package de.cyreno.android.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.cyreno.android.common.ads.config.ActivePlanModifier;
import de.cyreno.android.common.ads.config.AdConfig;
import de.cyreno.android.common.ads.config.TestModeModifier;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.TALApplication;
import de.cyreno.stubs.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Process start-up: TALApplication.onCreate fetches the app config from the server, loads the
 * user's data, registers the ad config modifiers and completes the initialisation future.
 */
@RunWith(AppTestRunner.class)
public class BaseApplicationTest {
	/**
	 * Static, because it is started once per class before the app's start-up fetches its config.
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
	public void startUpLoadsTheAppConfigAndCompletes() throws InterruptedException {
		final TALApplication app = (TALApplication) RuntimeEnvironment.getApplication();
		// the active plans are read while the process is in the foreground: the launcher's screen
		Robolectric.buildActivity(AppStartActivity.class).setup();

		// idleUntil returns whether the condition held in time. A timeout is reported as a plain
		// false.
		assertTrue(AppServer.idleUntil(app.initializationFuture::isDone, 30));
		// isDone is true for a failed start too, so exceptional completion needs its own check.
		assertFalse(app.initializationFuture.isCompletedExceptionally());
		// the server's config, not the default one
		assertTrue(AppSettings.getInstance(app).didFetchOnce.get());
		assertEquals("Soccer", AppSettings.getInstance(app).get().getSoccertabName());
		// test mode, local timeouts and active plans
		assertTrue(AdConfig.getInstance().adConfigModifiers.stream().anyMatch(modifier -> modifier instanceof TestModeModifier));
		// anyMatch, not a count: AdConfig is process-wide and keeps modifiers registered by other
		// tests.
		assertTrue(AdConfig.getInstance().adConfigModifiers.stream().anyMatch(modifier -> modifier instanceof ActivePlanModifier));
	}
}
