/*
 * Offers static helpers over a broadcast list sorted by time. One finds the span the list covers,
 * padded by a buffer, and one finds the index of the broadcast at a given time. Instance methods
 * use the held Context to turn a time into localized day and title text.
 */
package de.cyreno.android.common.epg.ui;

import android.content.Context;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.liveevents.R;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.Minutes;

public final class EpgUtils {

    public final Context context;

    public EpgUtils(Context context) {
        this.context = context;
    }

    /**
     * Takes the first broadcast's start and the last one's end, so the list must be sorted. It
     * returns null when the list is empty. For example, 20:00–22:00 with a 30-minute buffer gives
     * 19:30–22:30.
     */
    public static Interval getDataInterval(List<Broadcast> broadcasts, Minutes buffer) {
        if (broadcasts.isEmpty()) return null;
        return new Interval(
                broadcasts.get(0                    ).getStarttime().withPeriodAdded(buffer, -1),
                broadcasts.get(broadcasts.size() - 1).getEndtime()  .withPeriodAdded(buffer, 1));
    }

    /**
     * Returns -1 for a null or empty list, or a time before the first start. Otherwise it returns
     * the first index whose end is after epgTime, so ends are exclusive: for [20–21, 21–22] at
     * 21:00 it gives 1. It returns size() when every broadcast has ended.
     */
    public static int getIndexForTime(List<Broadcast> dataSource, DateTime epgTime) {
        if (dataSource == null || dataSource.isEmpty() || dataSource.get(0).getStarttime().isAfter(epgTime)) return -1;
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).getEndtime().isAfter(epgTime))
                return i;
        }
        return dataSource.size();
    }

    /**
     * Counts whole days between today's midnight and the target day's midnight. Interval needs
     * start ≤ end, so the earlier day goes first, and reverse records that the target is in the
     * future. A count of 0 gives today, 1 gives tomorrow or yesterday, and anything else gives a
     * formatted date.
     */
    public final String getEpgDateText(final DateTime epgDate) {
        final DateTime today = new DateTime().withTimeAtStartOfDay();
        final DateTime day   = epgDate.withTimeAtStartOfDay();

        final boolean reverse;
        final Interval interval;
        if (today.isBefore(day)) {
            reverse  = true;
            interval = new Interval(today, day);
        } else {
            reverse  = false;
            interval = new Interval(day, today);
        }

        switch(Days.daysIn(interval).getDays()) {
            case 0: return context.getString(R.string.time_today);
            case 1: return reverse ? context.getString(R.string.time_tomorrow) : context.getString(R.string.time_yesterday);
            default: return DateUtil.toLocalString(context.getString(R.string.time_epg_title_date_fallback), epgDate);
        }
    }

    public final String getEpgTimeText(final DateTime epgTime) {
        // The epg_title format receives the day text first and the formatted clock time second.
        return context.getString(R.string.epg_title, getEpgDateText(epgTime), DateUtil.toLocalString(context.getString(R.string.epg_title_time_format), epgTime));
    }

}
