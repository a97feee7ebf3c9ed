/*
 * Describes one segment as a channel's broadcasts for one day, identified by "<channelId>-<day>"
 * and cached for one hour.
 */
package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.json.DateTimeDaySerializer;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.data.segmented.SegmentInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class BroadcastSegmentInfo implements SegmentInfo {

    public final String segmentId;

    /**
     * The id is fixed at construction; ApiBroadcastSegmentDataStore splits it again at the first
     * '-'.
     */
    public BroadcastSegmentInfo(final Channel channel, final DateTime day) {
        final String channelId = channel.getId();
        segmentId = String.format(Locale.ENGLISH, "%s-%s", channelId, day.toString(DateTimeDaySerializer.FORMATTER));
    }

    /**
     * Returns 3,600,000 milliseconds.
     */
    @Override
    public final long getSegmentTTL() {
        // A day's broadcasts are kept for an hour
        return TimeUnit.HOURS.toMillis(1);
    }

    @Override
    public final @NonNull String getSegmentId() {
        return segmentId;
    }
}
