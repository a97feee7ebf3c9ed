/*
 * Stores reminder notifications as JSON strings in a private SharedPreferences store keyed by the
 * notifiable id. It schedules or cancels an AlarmManager broadcast for each one and exposes the
 * live set as a StateFlow. Enabling a reminder schedules its alarm and then writes its entry;
 * disabling cancels the matching PendingIntent and removes the entry. Every preference change
 * rereads the whole store and drops expired entries, so the flow follows each write. On first
 * construction, broadcast reminders held by ReminderManager are moved into this store once.
 */
package de.cyreno.android.common.notification.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.fasterxml.jackson.core.JsonProcessingException
import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.common.epg.reminder.BroadcastReminder
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.NotificationRepository
import de.cyreno.android.common.notification.NotificationState
import de.cyreno.android.common.reminder.Reminder
import de.cyreno.android.common.reminder.ReminderManager
import de.cyreno.liveevents.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * @see de.cyreno.android.common.reminder.ReminderManager
 */
class ReminderNotificationRepository(private val context: Application) : NotificationRepository, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Maps a stored record back to its concrete notifiable by the class name written at
     * serialization; unknown names give null, so readAllReminders skips them.
     */
    companion object {
        @JvmStatic
        fun deserialize(context: Context, reminder: SerializedReminder): ReminderNotifiable? = when (reminder.className) {
            BroadcastNotifiable::class.java.name -> BroadcastNotifiable(reminder.targetId, BroadcastReminderNotificationChannel(context), reminder.reminderTime, reminder.reminderValidity)
            IapNotifiable::class.java.name -> IapNotifiable(reminder.targetId, IapReminderNotificationChannel(context), reminder.reminderTime, reminder.reminderValidity)
            else -> null
        }
    }

    /**
     * Each key is a notifiable id and each value the JSON of a SerializedReminder; the
     * migrateLegacy flag lives here too, but as a Boolean it is skipped when reminders are read.
     */
    private val preferences = context.getSharedPreferences("reminder_store2", Context.MODE_PRIVATE)
    private val jsonUtil = ConfiguredObjectMapper.getInstance()
    private val debugOverrideUtil = DebugOverrideUtil.getInstance(context)
    private val alarmManager by lazy { ContextCompat.getSystemService(context, AlarmManager::class.java)!! }
    private val reminderManager by lazy { ReminderManager(context) }

    /**
     * Declared after preferences, jsonUtil and debugOverrideUtil because the initial read runs
     * during construction and needs those fields already set.
     */
    private val data = MutableStateFlow(readAllReminders())
    override val activeNotifications = data as Flow<List<Notifiable>>
    /**
     * The state is recomputed on each emission from list membership, so it relies on the
     * notifiable's equality; any other notifiable gets a single NOT_AVAILABLE value.
     */
    override fun getNotificationState(notifiable: Notifiable) = when (notifiable) {
        is ReminderNotifiable -> activeNotifications.map { if (it.contains(notifiable)) NotificationState.ACTIVE else NotificationState.INACTIVE }
        else -> flowOf(NotificationState.NOT_AVAILABLE)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)

        // Runs until the flag is written: each legacy broadcast reminder is deleted from
        // ReminderManager and then scheduled and stored here.
        if (!preferences.getBoolean("migrateLegacy", false)) {
            // Migrate
            reminderManager.getAllReminders<Reminder.Payload, Reminder>()
                .mapNotNull { (it.payload as? BroadcastReminder.Payload)?.let(::BroadcastReminder) }
                .onEach { reminderManager.deleteReminder(it, false) }
                .map { BroadcastNotifiable(context, it.payload!!.broadcast) }
                .forEach { syncSetNotification(it, true) }

            preferences.edit {
                putBoolean("migrateLegacy", true)
            }
        }
    }

    /**
     * Any change, including this repository's own writes, replaces the whole list, so
     * activeNotifications emits after each set or cancel.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        data.value = readAllReminders()
    }

    fun readAllReminders() = ArrayList<ReminderNotifiable>()
        .apply {
            preferences.all.asSequence()
                    .mapNotNull {
                        // A parse failure gives null, and the !! below then throws, so runCatching
                        // drops that entry; non-string values and unknown class names are skipped
                        // as well.
                        runCatching {
                            (it.value as? String)?.let { value ->
                                val reminder = try {
                                    jsonUtil.readValue(value, SerializedReminder::class.java)
                                } catch (e: IOException) {
                                    null
                                }
                                deserialize(context, reminder!!)
                            }
                        }.getOrNull()
                    }
                .forEach {
                    // Example: a reminderTime of 1000 with a validity of 500 stays active until
                    // the clock passes 1500; after that its alarm is cancelled and its key
                    // removed.
                    val active = it.reminderTime + it.reminderValidity >= System.currentTimeMillis()
                    if (!active) syncSetNotification(it, false)
                    if (active) add(it)
                }
         }

    override suspend fun setNotification(notifiable: Notifiable, enabled: Boolean) {
        syncSetNotification(notifiable, enabled)
    }

    fun syncSetNotification(notifiable: Notifiable, enabled: Boolean) {
        // Notifiables of any other kind are ignored.
        if (notifiable !is ReminderNotifiable) return

        // FLAG_IMMUTABLE exists only from API 23. Both branches build the PendingIntent with the
        // same flags and the id's hashCode as request code, so cancel matches the intent set
        // earlier.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        if (enabled) {
            // An id that is already stored is left unchanged, so enabling the same reminder twice
            // schedules only one alarm.
            if (notifiable.id in preferences) return

            val requestCode = notifiable.id.hashCode()
            val pendingIntent = PendingIntent
                .getBroadcast(context, requestCode, notifiable.getTargetIntent(context), flags)

            // When debug mode and the time-override preference are both on, the alarm fires 30
            // seconds from now instead of at reminderTime.
            val debug = debugOverrideUtil.run {
                debug && PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.prefNotificationTimeOverride), false)
            }
            val time = if (debug) System.currentTimeMillis() + 30 * 1000 else notifiable.reminderTime
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)

            // Persist the reminder so that its alarm can be cancelled later on
            preferences.edit {
                val json = try {
                    jsonUtil.writeValueAsString(notifiable.serialize())
                } catch (e: JsonProcessingException) {
                    ""
                }
                putString(notifiable.id, json)
            }
        } else {
            val id = notifiable.id
            if (id !in preferences) return

            alarmManager.cancel(PendingIntent.getBroadcast(context, id.hashCode(), notifiable.getTargetIntent(context), flags))
            preferences.edit { remove(id) }
        }
    }
}
