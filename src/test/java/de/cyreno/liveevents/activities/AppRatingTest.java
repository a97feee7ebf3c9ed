package de.cyreno.liveevents.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.mediarouter.media.MediaRouter;

import de.cyreno.android.common.app.AppStatistics;
import de.cyreno.android.common.support.rating.AppRatingDialog;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.stubs.server.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The rating dialog (job 28): the main screen shows it once this version's usage days pass the
 * threshold (app_rating_display_requirement = 5), and not again after the user rated this version.
 */
@RunWith(AppTestRunner.class)
public class AppRatingTest {
	private static StubServer server;

	@BeforeClass
	public static void startServer() throws InterruptedException {
		server = AppServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@After
	public void closeMediaRouter() {
		// The media router is global to the JVM and would carry over into the next start of the
		// app.
		MediaRouter.resetGlobalRouter();
	}

	/**
	 * Each call starts the app again. The preferences are written after the start screen has
	 * finished and before the main screen is built, so the main screen reads these values.
	 */
	private boolean ratingShownAfter(int usageDays, boolean rated) throws InterruptedException {
		Robolectric.buildActivity(AppStartActivity.class).setup();
		final Intent main = AppServer.nextStartedActivity(60);
		final Application app = RuntimeEnvironment.getApplication();
		AppStatistics.singleton.getInstance(app).getPreferences().edit().putInt("currentAppVersionUsageDays", usageDays).commit();
		app.getSharedPreferences("RatingPref", Context.MODE_PRIVATE).edit().putBoolean("ratingActionPerformed", rated).commit();
		final TALMainActivity activity = Robolectric.buildActivity(TALMainActivity.class, main).setup().get();
		// Idling lets the dialog's fragment transaction run before the fragments are listed.
		AppServer.idle(500);
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
			if (fragment instanceof AppRatingDialog) return true;
		return false;
	}

	@Test
	public void shownAfterTheUsageDaysUntilRated() throws InterruptedException {
		// With the requirement 5, five usage days are not enough and six are: the days must exceed
		// it.
		assertFalse(ratingShownAfter(5, false));
		assertTrue(ratingShownAfter(6, false));
		assertFalse(ratingShownAfter(6, true));
	}
}
