package de.cyreno.android.common.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper

import com.google.firebase.messaging.RemoteMessage

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.notification.push.PushReceiverActivity
import de.cyreno.android.common.soccer.detail.SoccerGameDetailActivity
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.android.push.GooglePushService

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pushes reach the app as FCM hands them to the messaging service: data-only messages.
 */
@RunWith(RobolectricTestRunner::class)
class PushReceiptTest {
    private lateinit var server: StubServer
    private lateinit var notificationManager: NotificationManager

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        notificationManager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @After
    fun tearDown() {
        server.stop()
    }


    private fun receive(vararg data: Pair<String, String>) {
        // A new service for each message, so no state carries over between pushes.
        val service = Robolectric.buildService(GooglePushService::class.java).create().get()
        // Only the data bundle is filled, as FCM hands a data-only message to the service.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
    }

    /** Waits for the handler's loading, which runs off the main thread. */
    private fun awaitNotifications(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        // Returns quietly at the deadline; the assertions that follow report a shortfall.
        while (shadowOf(notificationManager).allNotifications.size < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aGamePushPostsItsNotificationAndTheTapOpensTheGamePage() {
        receive("event_type" to "soccer.newsitem.top", "message" to "Northport sign a new keeper", "target_id" to "702")
        receive("event_type" to "soccer.game.goal", "message" to "Goal for Northport!", "target_id" to "5001")
        awaitNotifications(2)
        // a later push of another game leaves the earlier notifications' targets as they are
        receive("event_type" to "soccer.game.redcard", "message" to "Red card!", "target_id" to "5003")
        awaitNotifications(3)

        // The notification id is the game's target id.
        val notification = shadowOf(notificationManager).getNotification(5001)
        assertEquals("SoccerGameChannel_1", notification.channelId)
        assertEquals("Goal for Northport!", shadowOf(notification).contentText)
        val news = shadowOf(notificationManager).allNotifications.single { it.channelId == "SoccerNewsChannel_TOP_1" }
        // The news notification's tap carries no redirect target.
        assertEquals(null, shadowOf(news.contentIntent).savedIntent.getStringExtra("CFRedirectTarget"))

        // the tap goes through the push receiver, which (with the app running) follows the redirect
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushReceiverActivity::class.java.name, tap.component!!.className)
        val receiver = Robolectric.buildActivity(PushReceiverActivity::class.java, tap)
        // Not being task root stands for the app already running.
        shadowOf(receiver.get()).setIsTaskRoot(false)
        receiver.create()
        // the app's navigation may show a content interstitial first
        var opened = shadowOf(receiver.get()).nextStartedActivity
        val end = System.currentTimeMillis() + 10_000
        // Polled for up to 10 seconds, since the next screen is started off the main looper's
        // current turn.
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            opened = shadowOf(receiver.get()).nextStartedActivity
        }
        assertEquals(SoccerGameDetailActivity::class.java.name, opened!!.component!!.className)
        // The opened page carries the game of the tapped push, 5001.
        assertEquals(5001L, opened.getParcelableExtra<SoccerGame>("soccerGame")!!.id)
    }

    @Test
    fun aTopNewsPushPostsInTheNewsChannel() {
        receive("event_type" to "soccer.newsitem.top", "message" to "Northport sign a new keeper", "target_id" to "702")
        awaitNotifications(1)

        assertEquals("SoccerNewsChannel_TOP_1", shadowOf(notificationManager).allNotifications.single().channelId)
    }

    @Test
    fun aPushOfAnUnknownTypeOrWithANotificationPayloadPostsNothing() {
        receive("event_type" to "tv.broadcast.start", "message" to "Starts now", "target_id" to "1")
        // The gcm.n.title key gives this push a notification payload.
        receive("gcm.n.title" to "Hello", "event_type" to "soccer.game.goal", "target_id" to "5001")
        // There is nothing to wait for, so a fixed second passes before the looper runs; an empty
        // list after that is the result.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
