/*
 * Contract for reminders: when to fire, a validity span, which intent to open, and a serialized
 * form.
 */
package de.cyreno.android.common.notification.reminder

import android.content.Context
import android.content.Intent

import de.cyreno.android.common.notification.Notifiable

interface ReminderNotifiable : Notifiable {
    val reminderTime: Long
    val reminderValidity: Long
    fun getTargetIntent(context: Context): Intent
    fun serialize(): SerializedReminder
}
