package de.cyreno.android.common.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.AppTestRunner;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.TALApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A start with the backend down: the initialisation fails and the start screen offers to retry
 * or close, and opens nothing.
 */
@RunWith(AppTestRunner.class)
public class AppStartFailureTest {
	/**
	 * One server for the whole class, started before any test, so every request the app makes to
	 * port 8790 gets 503.
	 */
	private static HttpServer down;

	@BeforeClass
	public static void startServer() throws InterruptedException {
		down = AppServer.startFailing();
	}

	@AfterClass
	public static void stopServer() {
		// stop(0) closes at once without waiting for open exchanges, which frees the port for the
		// next test class.
		down.stop(0);
	}

	@Test
	public void failedInitialisationShowsTheRetryDialog() throws InterruptedException {
		final TALApplication app = (TALApplication) RuntimeEnvironment.getApplication();
		final AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();

		// The dialog appears only after the failed answers come back on other threads, so the
		// looper is driven for up to 30 seconds. False means no dialog came in time.
		assertTrue(AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 30));
		assertTrue(app.initializationFuture.isCompletedExceptionally());
		final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(start.getString(R.string.generic_error), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals(start.getString(R.string.retry_loading_data), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals(start.getString(R.string.generic_close), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// Waits 2 seconds for any started activity. Null means the failure leaves the user on the
		// start screen.
		assertNull(AppServer.nextStartedActivity(2));
	}
}
