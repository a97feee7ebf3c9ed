package de.cyreno.android.common.support.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import de.cyreno.liveevents.R;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackIsPostedWithItsCategory() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.inputMail.setText("fan@example.com");
        activity.inputName.setText("Fan");
        activity.inputMessage.setText("The schedule is great");
        activity.categoryDisplay.performClick();
        // Position 3 of the category list; its label is checked below, and technical_error is
        // checked in the posted body.
        activity.categoryDialog.getListView().performItemClick(null, 3, 3);
        assertEquals("Technical problem", activity.categoryDisplay.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_send));
        // The send is asynchronous and the activity finishes when it is done, so this waits up to
        // 10 seconds for that.
        long end = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(activity.isFinishing());
        // Read back from the server's record of the feedback post.
        String recorded = read("_stub/recorded/feedback");
        assertTrue(recorded, recorded.contains("\"category\":\"technical_error\""));
        assertTrue(recorded, recorded.contains("\"message\":\"The schedule is great\""));
    }

    @Test
    public void anInvalidMailIsMarkedAndNothingIsSent() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.inputMail.setText("not a mail");
        activity.inputName.setText("Fan");
        activity.inputMessage.setText("Hello");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_send));

        assertEquals(activity.getString(R.string.support_error_invalid_email), activity.errorMail.get());
        // No submit future means validation stopped before any request was made.
        assertNull(activity.feedbackSubmitFuture);
    }

    private static String read(String path) throws Exception {
        // Same host and port as the base URL the app reads.
        try (InputStream in = new URL("http://localhost:8790/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
