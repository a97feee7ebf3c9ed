package de.cyreno.android.common.soccer.data.links;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import de.cyreno.android.common.data.segmented.SegmentInfo;

import org.joda.time.DateTime;

/**
 * A segment covers one calendar month, identified by the date formatted as "YYYY-MM".
 */
public final class GameLinkSegment implements SegmentInfo {

    public final String month;

    public GameLinkSegment(final DateTime date) {
        this.month = date.toString("YYYY-MM");
    }

    @NonNull
    @Override
    public String getSegmentId() {
        return month;
    }

    @Override
    public long getSegmentTTL() {
        // A month's game links are kept for an hour, like the broadcasts they point to
        return TimeUnit.HOURS.toMillis(1);
    }
}
