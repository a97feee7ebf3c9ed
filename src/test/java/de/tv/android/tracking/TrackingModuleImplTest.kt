/*
 * Tests the tracking pipeline, in which events are kept in the "de.cyreno.android.events" shared
 * preferences and later posted as a batch to the local server that AppServer.start runs. queued
 * reads that store and recorded reads the server's list of received events, so each test can
 * follow an event from the device to the server. The first test opens a plain Activity under
 * TrackingModuleImpl; the second drives a TrackingManager while the server is down and then up;
 * the third turns tracking off in a build whose debug flag reads true. The long waits cover the
 * sender's next round.
 */
package de.tv.android.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import de.cyreno.android.tracking.TrackingManager
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.R
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi

import java.net.URL
import java.util.concurrent.TimeUnit

import java8.util.concurrent.CompletableFuture

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingModuleImplTest {
    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The stored events, as the sender reads them. */
    private fun queued(): List<String> =
        app.getSharedPreferences("de.cyreno.android.events", Context.MODE_PRIVATE).all.values.map { it as String }

    /**
     * Reads the server's JSON array of received batches and keeps each entry's "event" node; this
     * throws while the server is stopped, so it is only polled after the server is running.
     */
    private fun recorded(): List<JsonNode> =
        ObjectMapper().readTree(URL("http://localhost:8790/_stub/recorded/tracking").readText()).map { it["event"] }

    /**
     * Unlike a silent poll, this fails the test when the time runs out; for example, waitFor(45)
     * polls every 100 ms for up to 45 000 ms, then asserts once more.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(100)
        assertTrue(condition())
    }

    @Test
    fun screenViewIsQueuedAndItsBatchReachesTheServer() {
        // Only constructed, not kept; the test observes its effect when the activity below opens.
        TrackingModuleImpl(app)

        // The screen event it triggers is expected to carry "Activity" as its screen_name.
        Robolectric.buildActivity(Activity::class.java).setup()

        waitFor(5) { queued().any { it.contains("\"open_screen\"") } }
        // the sender's next round (every 30 s) posts the batch and empties the store
        waitFor(45) { recorded().any { it["name"].asText() == "open_screen" } }
        val event = recorded().first { it["name"].asText() == "open_screen" }
        assertEquals("Activity", event["meta"]["screen_name"].asText())
        // A batch that was posted successfully must be removed from the store.
        waitFor(5) { queued().isEmpty() }
    }

    @Test
    fun failedSendKeepsTheEventsForTheNextTry() {
        // Stopped before the manager exists, so the first send finds nothing listening.
        server.stop()
        val manager = TrackingManager(app, CFApi.getInstance(app).api.service, app.getString(R.string.device_type))
        manager.sender.running.set(true)

        manager.track("first_event", System.currentTimeMillis(), hashMapOf("label" to "a"))

        // the send that starts at once fails, since nothing answers
        val round = manager.sender.currentTask!!.get(10, TimeUnit.SECONDS) as CompletableFuture<*>
        // Waits for the failed send's future to end before counting, so the stored event is
        // checked after the failure has been handled.
        waitFor(10) { round.isDone }
        // The event survives the failed send.
        assertEquals(1, queued().size)

        // the sender's next round (30 s later) posts the kept event
        server = AppServer.start()
        waitFor(45) { recorded().any { it["name"].asText() == "first_event" } }
        // Comparing the whole list shows that the kept event was posted exactly once and nothing
        // else was posted.
        assertEquals(listOf("first_event"), recorded().map { it["name"].asText() })
        waitFor(5) { queued().isEmpty() }
    }

    @Test
    fun turnedOffInADebugBuildNothingIsQueued() {
        // commit writes synchronously, so the switch is already stored when the module reads it.
        app.getSharedPreferences("module_tracking", Context.MODE_PRIVATE).edit().putBoolean("enable_tracking", false).commit()
        // a debug build of the app
        val debugResources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Reports true for the debug flag; other flags are read as usual.
            override fun getBoolean(id: Int) = id == R.bool.debug || super.getBoolean(id)
        }
        // The module sees the patched resources only through this wrapper.
        TrackingModuleImpl(object : ContextWrapper(app) {
            override fun getResources() = debugResources
        })

        Robolectric.buildActivity(Activity::class.java).setup()

        // A fixed pause, because the test checks that nothing appears and there is no condition to
        // poll for.
        Thread.sleep(1000)
        assertTrue(queued().isEmpty())
    }
}
