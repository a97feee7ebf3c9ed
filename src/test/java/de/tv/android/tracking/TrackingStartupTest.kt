package de.tv.android.tracking

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.startup.InitializationProvider

import com.appsflyer.AppsFlyerLib

import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's start-up initializers (the manifest's androidx.startup provider) hook tracking and
 * install tracking into the activity lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingStartupTest {
    private lateinit var server: StubServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        app = RuntimeEnvironment.getApplication()
        // what the system does at process start: runs the provider with the manifest's initializers
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.cyreno.liveevents.androidx-startup")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun screensOpenedAfterStartUpAreTrackedAndAppsFlyerStartsOnce() {
        // The count is compared with its value before this test, so starts from earlier tests
        // don't count.
        val starts = AppsFlyerLib.standInStartCount()

        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildActivity(Activity::class.java).setup()

        val events = app.getSharedPreferences("de.cyreno.android.events", Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 5_000
        // Each activity queues one open_screen event; the loop waits up to 5 s for both.
        while (events.all.values.count { (it as String).contains("\"open_screen\"") } < 2 && System.currentTimeMillis() < end) Thread.sleep(100)
        assertEquals(2, events.all.values.count { (it as String).contains("\"open_screen\"") })
        // the first activity starts the install tracking; later ones don't start it again
        assertEquals(starts + 1, AppsFlyerLib.standInStartCount())
    }
}
