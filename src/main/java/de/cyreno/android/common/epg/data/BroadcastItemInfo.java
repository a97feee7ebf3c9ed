/*
 * Tells the segmented data layer how to identify a Broadcast and which segment it belongs to. The
 * segment id matches the "<channelId>-<day>" form of BroadcastSegmentInfo, so a single broadcast
 * lands in its channel's day segment.
 */
package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.json.DateTimeDaySerializer;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.data.segmented.ItemInfo;

import java.util.Locale;

import org.joda.time.base.AbstractInstant;

public final class BroadcastItemInfo implements ItemInfo<Broadcast> {

    @Override
    public final @NonNull String getItemId(final Broadcast item) {
        return item.getId();
    }

    @Override
    public final @NonNull String getSegmentId(final Broadcast item) {
        final Broadcast broadcast = item;
        final String channelId = broadcast.getChannelId();
        final AbstractInstant startTime = broadcast.getStarttime();
        // Uses the same day formatter and Locale.ENGLISH as BroadcastSegmentInfo, so ids formatted
        // from the start time and from the segment's day compare equal.
        return String.format(Locale.ENGLISH, "%s-%s", channelId, startTime.toString(DateTimeDaySerializer.FORMATTER));
    }
}
