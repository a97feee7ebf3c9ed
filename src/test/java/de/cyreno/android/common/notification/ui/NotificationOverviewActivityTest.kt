package de.cyreno.android.common.notification.ui

import android.app.Application
import android.os.Looper

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.push.handler.PlatformPush
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationOverviewActivityTest {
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


    /** Runs [block] off the main thread, as the app does, while the main looper runs. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // After 30 seconds the loop gives up rather than hanging.
        val end = System.currentTimeMillis() + 30_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A completed result returns at once; one still running fails with a timeout after 1 ms
        // instead of blocking.
        return runBlocking { withTimeout(1) { result.await() } }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        // Returns quietly at the deadline; the assertion that follows reports the failure.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theOverviewListsRemindersAndSubscriptionsAndASwipeTurnsOneOff() {
        // the app's notifications load once (the device registers on the way) before a page rings a bell
        app.getDataRepositories().notifications
        // 1.5 seconds lets that first load and the registration finish before any bell is set.
        await { delay(1500) }

        // a game's bell and a broadcast's bell, as the pages ring them
        val api = CFApi.getInstance(app).api.service
        val game = await { CFApi.getInstance(app).calls.getSoccerGame("5001") }
        val broadcast = await { api.searchBroadcasts("News Hour").get() }
            .first { it.starttime.isAfter(DateTime.now().plusHours(1)) }
        await { app.getDataRepositories().notifications.setNotification(SoccerGamePushNotifiable(app, game), true) }
        await { app.getDataRepositories().notifications.setNotification(BroadcastNotifiable(app, broadcast), true) }

        val activity = Robolectric.buildActivity(NotificationOverviewActivity::class.java).setup().get()
        // Both are checked because the adapter's list lags behind the count.
        waitFor { activity.reminderCount.get() == 2 && activity.adapter.currentList.size == 2 }
        assertEquals(listOf(SoccerGameNotifiablePresenter::class.java, BroadcastNotifiablePresenter::class.java),
            activity.adapter.currentList.map { it::class.java })

        // swiping the game away deletes its subscription on the server
        activity.onItemSwiped(0)
        // the adapter diffs the new list on a background thread, so its list follows the count
        waitFor { activity.reminderCount.get() == 1 && activity.adapter.currentList.size == 1 }
        assertEquals(BroadcastNotifiablePresenter::class.java, activity.adapter.currentList.single()::class.java)
        // Zero subscriptions shows the swipe's delete reached the server.
        assertEquals(0, await { CFApi.getInstance(app).calls.getPushSubscriptions(PlatformPush.singleton.getInstance(app).pushDeviceInfo.getDeviceId()).subscriptions.size })
    }
}
