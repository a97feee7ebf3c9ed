/*
 * Robolectric tests of the reminder bell, run against a stub server that is started before each
 * test and stopped after it. Each test takes a broadcast from upcomingBroadcast and turns its
 * reminder on through the notifications repository, then reads the shadow AlarmManager of the test
 * application. The first test sends the alarm's saved intent itself and checks the notification
 * that gets posted. The second sends it after stopping the server and checks that the receiver
 * finishes its async broadcast without a crash or a notification. The third checks that enabling
 * twice keeps one alarm and that disabling leaves none.
 */
package de.cyreno.android.common.epg.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.epg.EpgTestSupport
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Interval
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The reminder bell: an alarm at the broadcast's reminder time whose receiver posts a notification
 * that opens the broadcast.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastReminderTest {
    private lateinit var server: StubServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = AppServer.start()
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aReminderSchedulesAnAlarmWhoseReceiverPostsTheNotification() {
        val broadcast = upcomingBroadcast()
        val notifiable = BroadcastNotifiable(context, broadcast)

        // runBlocking makes the test wait for setNotification to return before the alarm list is
        // read.
        runBlocking { context.getDataRepositories().notifications.setNotification(notifiable, true) }

        val alarms = shadowOf(ContextCompat.getSystemService(context, AlarmManager::class.java)!!)
        // single() throws when there is no alarm or more than one, so this line also asserts that
        // exactly one alarm was scheduled.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(notifiable.reminderTime, alarm.triggerAtTime)
        // savedIntent is the intent wrapped by the alarm's PendingIntent, so sending it by hand
        // has the same effect as the alarm manager firing it.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(BroadcastReminderReceiver::class.java.name, intent.component!!.className)
        assertEquals(broadcast.id, intent.getStringExtra("broadcast_id"))

        // the alarm fires
        context.sendBroadcast(intent)
        val notifications = shadowOf(ContextCompat.getSystemService(context, NotificationManager::class.java)!!)
        // The notification may be posted after sendBroadcast returns, so await polls for it; its
        // boolean result is asserted so that a timeout fails the test.
        assertTrue(EpgTestSupport.await { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals(broadcast.fullTitle, shadowOf(notification).contentTitle.toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(broadcast.id, open.getParcelableExtra<de.cyreno.android.api.models.Broadcast>("broadcast")!!.id)
        assertNotNull(open.getParcelableExtra<de.cyreno.android.api.models.Channel>("channel"))

        // the fired reminder is no longer pending, its alarm is gone
        assertTrue(EpgTestSupport.await { alarms.scheduledAlarms.isEmpty() })
    }

    @Test
    fun aReminderWhoseLookupFailsPostsNothingAndFinishesItsBroadcast() {
        val broadcast = upcomingBroadcast()
        runBlocking { context.getDataRepositories().notifications.setNotification(BroadcastNotifiable(context, broadcast), true) }
        val intent = shadowOf(shadowOf(ContextCompat.getSystemService(context, AlarmManager::class.java)!!).scheduledAlarms.single().operation).savedIntent

        // the alarm fires while the backend is down, so the show can't be looked up; a failure
        // reaching the main thread's uncaught handler would crash the app
        val crashes = mutableListOf<Throwable>()
        // Throwables that reach the test thread's uncaught handler are collected here instead, so
        // the test can assert there were none.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // The alarm was scheduled while the server was up, so stopping it now makes only the
        // receiver's lookup fail.
        server.stop()
        context.sendBroadcast(intent)
        // The receiver instance registered on the application is needed to read its shadow's async
        // state; single() requires exactly one such receiver.
        val receiver = shadowOf(context as Application).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<BroadcastReminderReceiver>().single()
        // the broadcast is held open while the lookup runs and finished when it has failed
        val finished = EpgTestSupport.await { shadowOf(receiver).wentAsync() && shadowOf(shadowOf(receiver).originalPendingResult).future.isDone }
        // The handler is reset before the assertions, so a failing assert does not leave it
        // installed for later code on this thread.
        Thread.currentThread().uncaughtExceptionHandler = null
        assertTrue(finished)
        // Comparing against an empty list makes a failure print the collected throwables.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(shadowOf(ContextCompat.getSystemService(context, NotificationManager::class.java)!!).allNotifications.isEmpty())
    }

    @Test
    fun turningTheBellOffCancelsTheAlarm() {
        val broadcast = upcomingBroadcast()
        val notifiable = BroadcastNotifiable(context, broadcast)
        val repository = context.getDataRepositories().notifications
        val alarms = shadowOf(ContextCompat.getSystemService(context, AlarmManager::class.java)!!)

        runBlocking { repository.setNotification(notifiable, true) }
        // Enabling the same reminder a second time must not add a second alarm, which the size
        // check below asserts.
        runBlocking { repository.setNotification(notifiable, true) }
        assertEquals(1, alarms.scheduledAlarms.size)
        runBlocking { repository.setNotification(notifiable, false) }
        assertNull(alarms.nextScheduledAlarm)
    }

    /** A broadcast of the first channel that starts more than an hour from now. */
    private fun upcomingBroadcast(): de.cyreno.android.api.models.Broadcast {
        // get blocks for up to 20 seconds and throws TimeoutException after that; [0] throws when
        // the loader returns no channels.
        val channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS)[0]
        val now = DateTime()
        // The window runs from two to eight hours ahead, but first still demands a start more than
        // one hour away, so a returned broadcast that began earlier is skipped; first throws
        // NoSuchElementException when none qualifies.
        return BroadcastsLoader.getInstance(context)
            .getBroadcasts(channel, Interval(now.plusHours(2), now.plusHours(8))).get(20, TimeUnit.SECONDS)
            .first { it.starttime.isAfter(now.plusHours(1)) }
    }
}
