package de.cyreno.android.common.notification.push

import android.app.Application
import android.os.Looper

import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationState
import de.cyreno.android.common.notification.reminder.IapReminderNotificationChannel
import de.cyreno.android.common.push.handler.PlatformPush
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.android.data.push.PushSubscriptionApiDataSource
import de.tv.android.data.push.PushSubscriptionRepositoryImpl
import de.tv.api.CFApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var repository: PushNotificationRepository

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        // each test starts with a device the server has not seen
        PlatformPush.singleton.instance = null
        app = RuntimeEnvironment.getApplication()
        // built as the app's repositories build it
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // The repository and the data source take their device id from one freshly reset instance,
        // so subscriptions are made and read under the same device.
        val pushDeviceInfo = PlatformPush.singleton.getInstance(app).pushDeviceInfo
        repository = PushNotificationRepository(
            app, scope, pushDeviceInfo,
            PushSubscriptionRepositoryImpl(PushSubscriptionApiDataSource(CFApi.getInstance(app).calls, pushDeviceInfo::getDeviceId), scope)
        )
        // lets the repository's first load finish, so it can't race the test's first subscription
        await { delay(1000) }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs [block] off the main thread, as the app does, while the main looper delivers the token. */
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // The main looper must keep running while the block waits on IO; blocking the test thread
        // on the result alone would stall the token delivery.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // There is no deadline, so a block that never completes hangs the test.
            Thread.sleep(10)
        }
        // The result is complete here, so this returns at once and rethrows any exception from the
        // block.
        return runBlocking { result.await() }
    }

    private suspend fun serverSubscriptions() = CFApi.getInstance(app).calls
        .getPushSubscriptions(PlatformPush.singleton.getInstance(app).pushDeviceInfo.getDeviceId())
        .subscriptions.map { it.targetType to it.targetId }

    private suspend fun state(notifiable: PushNotifiable) = withTimeout(10_000) {
        // Skips UNINITIALIZED and fails after 10 seconds rather than waiting forever.
        repository.getNotificationState(notifiable).first { it != NotificationState.UNINITIALIZED }
    }

    @Test
    fun gameBellSubscribesAndUnsubscribes() = await {
        val game = SoccerGamePushNotifiable(SoccerGameNotificationChannel(app), "5001", "football_game")

        repository.setNotification(game, true)
        // The server is read right after setNotification returns, so the test expects the request
        // to be done by then.
        assertEquals(listOf("football_game" to "5001"), serverSubscriptions())
        assertEquals(NotificationState.ACTIVE, state(game))
        // Only the game is expected, so this catches a stray subscription from setup.
        assertEquals(listOf(game), repository.activeNotifications.first())

        repository.setNotification(game, false)
        assertEquals(emptyList<Pair<String, String>>(), serverSubscriptions())
        assertEquals(NotificationState.INACTIVE, state(game))
    }

    @Test
    fun remindersAreNotPushNotifications() = await {
        val reminder = object : Notifiable {
            override val id = "reminder"
            override val notificationChannel = IapReminderNotificationChannel(app)
        }

        // setting it is left to the reminder repository
        repository.setNotification(reminder, true)
        // Only the first emission is read, without skipping UNINITIALIZED, so NOT_AVAILABLE must
        // come first.
        assertEquals(NotificationState.NOT_AVAILABLE, repository.getNotificationState(reminder).first())
    }
}
