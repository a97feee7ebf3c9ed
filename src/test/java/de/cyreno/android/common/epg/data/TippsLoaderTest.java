package de.cyreno.android.common.epg.data;

import android.app.Application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import de.cyreno.android.api.models.BroadcastTipps;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The day's TV tips come from the API and are kept per day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TippsLoaderTest {
    private StubServer server;
    @Before
    public void setUp() throws InterruptedException {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheTipsOfADayOnceForAnyTimeOfThatDay() throws Exception {
        TippsLoader loader = TippsLoader.singleton.getInstance(RuntimeEnvironment.getApplication());
        // 09:00 today; 11 hours later is 20:00, still the same day.
        DateTime morning = new DateTime().withTimeAtStartOfDay().plusHours(9);
        BroadcastTipps tipps = loader.getTips(morning).get(20, TimeUnit.SECONDS);
        // assertSame below checks identity, so a fresh fetch returning an equal but new object
        // would fail.
        assertFalse(tipps.getAllBroadcasts().isEmpty());
        // a later time of the same day is served from the day's cache entry
        assertSame(tipps, loader.getTips(morning.plusHours(11)).get(20, TimeUnit.SECONDS));
    }
}
