/*
 * One Function type whose behaviour is picked by the integer given at construction. Id 0 ignores
 * the Throwable it receives and returns null. Id 1 returns a ChannelBroadcastContainer's channel.
 * Any other value returns a SoccerScheduleItem's date. An argument of the wrong type raises
 * ClassCastException.
 */
package de.cyreno.android.common.data.segmented;

import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;

import java.util.Comparator;

import java8.util.function.Function;

public final class ExtractorFunction implements Function {
    public final int $r8$classId;

    public ExtractorFunction(int i) {
        this.$r8$classId = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                Throwable e = (Throwable) obj;
                return null;
            case 1:
                return ((ChannelBroadcastContainer) obj).channel;
            default:
                Comparator<SoccerScheduleAdapter.SoccerScheduleItem> comparator = SoccerScheduleAdapter.compareItem;
                return ((SoccerScheduleAdapter.SoccerScheduleItem) obj).date;
        }
    }
}
