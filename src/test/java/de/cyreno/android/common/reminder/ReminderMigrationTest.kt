package de.cyreno.android.common.reminder

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.epg.reminder.BroadcastReminder
import de.cyreno.android.common.epg.reminder.BroadcastReminderReceiver
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.notification.reminder.ReminderNotificationRepository
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Interval
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Reminders of the old ReminderManager store are moved to the notification repository once: the
 * alarm is set again and the old entry is gone.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderMigrationTest {
    private lateinit var server: StubServer
    private lateinit var context: Application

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
    fun oldBroadcastRemindersBecomeAlarmsOfTheRepository() {
        // The 20-second wait on each load makes a server that never answers fail the test instead
        // of hanging it.
        val channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS)[0]
        val now = DateTime()
        // Broadcasts are asked for from two to eight hours ahead, and only one starting more than
        // an hour from now is taken, so the reminder's alarm lies in the future and gets
        // scheduled.
        val broadcast = BroadcastsLoader.getInstance(context)
            .getBroadcasts(channel, Interval(now.plusHours(2), now.plusHours(8))).get(20, TimeUnit.SECONDS)
            .first { it.starttime.isAfter(now.plusHours(1)) }
        val payload = BroadcastReminder.Payload().apply { this.broadcast = broadcast; this.channel = channel }
        val legacy = context.getSharedPreferences("reminder_store", Context.MODE_PRIVATE)
        // The old store keys each reminder by its id as a string and holds the payload as JSON;
        // commit writes synchronously, so the entry is there before the repository is built.
        legacy.edit().putString(BroadcastReminder(payload).reminderId.toString(), ConfiguredObjectMapper.getInstance().writeValueAsString(payload)).commit()

        // Building the repository is the only step between writing the old entry and the checks,
        // so the move must happen here.
        val repository = ReminderNotificationRepository(context)

        assertTrue(legacy.all.isEmpty())
        // single() also fails on two alarms, so the move must not schedule the reminder twice.
        val alarm = shadowOf(ContextCompat.getSystemService(context, AlarmManager::class.java)!!).scheduledAlarms.single()
        assertEquals(BroadcastReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals(listOf(BroadcastNotifiable(context, broadcast)), runBlocking { repository.activeNotifications.first() })
    }
}
