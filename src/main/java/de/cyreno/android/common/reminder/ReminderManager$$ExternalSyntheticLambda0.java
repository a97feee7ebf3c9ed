/*
 * Deletes one reminder. If its id still has an entry in the manager's reminder store, the matching
 * broadcast alarm is cancelled and the entry removed; otherwise nothing happens. It returns Unit
 * so that it can act as a Kotlin Function0, which ReminderManager.deleteReminder runs either
 * inline or through CompletableFuture.runAsync.
 */
package de.cyreno.android.common.reminder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import de.cyreno.android.common.epg.reminder.BroadcastReminder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderManager$$ExternalSyntheticLambda0 implements Function0 {
    public final ReminderManager f$0;
    public final Reminder f$1;

    public ReminderManager$$ExternalSyntheticLambda0(ReminderManager reminderManager, BroadcastReminder reminder) {
        this.f$0 = reminderManager;
        this.f$1 = reminder;
    }

    @Override
    public final Object invoke() {
        ReminderManager reminderManager = this.f$0;
        Reminder reminder = this.f$1;
        String num = Integer.toString(reminder.getReminderId());
        SharedPreferences sharedPreferences = reminderManager.reminderStorage;
        // The store is keyed by the reminder id as a decimal string. With no entry for that key,
        // the alarm is not touched.
        if (sharedPreferences.getString(num, null) == null) {
            return Unit.INSTANCE;
        }
        int i = Build.VERSION.SDK_INT;
        // AlarmManager.cancel only finds the alarm if this PendingIntent matches the one it was
        // set with, meaning the same request code (the reminder id) and an equal target intent.
        // The flags value differs from API level 23 on.
        PendingIntent broadcast = PendingIntent.getBroadcast(reminderManager.context, reminder.getReminderId(), reminder.getTargetIntent(reminderManager.context), i >= 23 ? 201326592 : 134217728);
        reminderManager.alarmManager.cancel(broadcast);
        // The entry is removed only after the cancel, so an entry remains while its alarm may
        // still be set.
        sharedPreferences.edit().remove(num).apply();
        return Unit.INSTANCE;
    }
}
