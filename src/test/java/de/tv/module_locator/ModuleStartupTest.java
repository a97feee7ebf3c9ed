package de.tv.module_locator;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.startup.AppInitializer;

import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.stubs.server.StubServer;
import de.tv.android.ads.AdsModuleInitializer;
import de.tv.android.crash_reporting.CrashReportingModuleInitializer;
import de.tv.android.data.DataModuleInitializer;
import de.tv.android.sso.SSOModuleInitializer;
import de.tv.android.tracking.TrackingModuleInitializer;
import de.tv.android.user.UserModuleInitializer;
import de.tv.api.APIInitializer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Module start-up: androidx.startup runs the module initializers of the manifest as the process
 * starts, before the application's onCreate.
 */
@RunWith(AppTestRunner.class)
public class ModuleStartupTest {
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
	public void modulesAreStartedWithTheProcess() {
		final Context context = RuntimeEnvironment.getApplication();
		// AppInitializer keeps one instance per process, the one the provider used at start-up.
		final AppInitializer initializer = AppInitializer.getInstance(context);

		for (Class<?> module : new Class<?>[] { APIInitializer.class, UserModuleInitializer.class, DataModuleInitializer.class,
				TrackingModuleInitializer.class, CrashReportingModuleInitializer.class, SSOModuleInitializer.class, AdsModuleInitializer.class })
			assertTrue(module.getSimpleName(), initializer.isEagerlyInitialized((Class) module));
	}
}
