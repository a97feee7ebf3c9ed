/*
 * Wraps a broadcast with its show and channel as a Reminder. It derives a stable integer id from
 * the class name and the broadcast id. It also builds the intent for BroadcastReminderReceiver,
 * whose only extra is that broadcast id.
 */
package de.cyreno.android.common.epg.reminder;

import android.content.Context;
import android.content.Intent;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.Show;
import de.cyreno.android.common.reminder.Reminder;

import org.joda.time.Minutes;

/**
 * A reminder for broadcast item events.
 */
public final class BroadcastReminder implements Reminder {

    private static final Minutes infinityReminderTime = Minutes.ZERO;

    public final String broadcastId;

    public final Payload payload;

    /**
     * payload.broadcast must already be set, because its id is read here and then fixed for the
     * life of the reminder.
     */
    public BroadcastReminder(Payload payload) {
        this.payload = payload;
        this.broadcastId = payload.broadcast.getId();
    }

    @Override
    public final int getReminderId() {
        // Hashes "<class name>:<broadcast id>" so the same broadcast always yields the same int,
        // since String.hashCode is defined by content; different broadcasts can still collide in
        // 32 bits.
        return (getClass().getName() + ":" + broadcastId).hashCode();
    }

    /**
     * Return an intent for the alarm receiver with all necessary extras.
     */
    @Override
    public final Intent getTargetIntent(Context context) {
        final Intent intent = new Intent(context, BroadcastReminderReceiver.class);
        intent.putExtra("broadcast_id", broadcastId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public final Payload getPayload() {
        return payload;
    }

    /**
     * Mutable holder for the data behind a reminder; only broadcast is read in this class.
     */
    public static class Payload implements Reminder.Payload {

        public Broadcast broadcast;
        public Show show;
        public Channel channel;
    }

}
