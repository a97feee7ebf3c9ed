/*
 * Holds a private EventBus and the immutable event types posted on it to keep EPG views in step.
 * The events cover a requested EPG time, the time during a drag, a data change for one channel,
 * and a per-channel pager time request with animation group numbers and a delay.
 */
package de.cyreno.android.common.epg.ui;

import de.cyreno.android.api.models.Channel;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public final class EpgEvents {

    /**
     * A separate bus instance, so subscribers must register here; events posted on it do not reach
     * subscribers of EventBus.getDefault().
     */
    public static final EventBus EVENT_BUS = new EventBus();

    /**
     * Asks listeners to move to epgTime; EpgDayPickerAdapter posts it with a null sender.
     */
    public static final class EpgTimeRequest {
        public final DateTime epgTime;

        /** Can be used to identify the origin of the event. Can be null. */
        public final Channel sender;

        public EpgTimeRequest(Channel sender, DateTime epgTime) {
            this.epgTime = epgTime;
            this.sender = sender;
        }
    }

    /** Posted during a drag interaction with the currently dragged time. */
    public static final class EpgTimeDrag {
        public final DateTime currentTime;

        public EpgTimeDrag(DateTime currentTime) {
            this.currentTime = currentTime;
        }
    }

    public static final class EpgDataChange {

        public final Channel channel;

        public EpgDataChange(Channel channel) {
            this.channel = channel;
        }
    }

    public static final class EpgPagerTimeRequest {

        public final Channel channel;
        public final DateTime epgTime;
        public final int currentAnimationGroup;
        public final int lastAnimationGroup;
        public final int delay;

        /**
         * The parameter order (delay, lastAnimationGroup, currentAnimationGroup) differs from the
         * field order, and all three are ints, so swapped arguments compile without error.
         */
        public EpgPagerTimeRequest(Channel channel, DateTime epgTime, int delay, int lastAnimationGroup, int currentAnimationGroup) {
            this.channel               = channel;
            this.epgTime               = epgTime;
            this.delay                 = delay;
            this.lastAnimationGroup    = lastAnimationGroup;
            this.currentAnimationGroup = currentAnimationGroup;
        }
    }

}
