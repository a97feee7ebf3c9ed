/*
 * A text view telling when a broadcast airs on a channel, hiding itself once there is nothing to
 * show. It refreshes after each setter call and, while attached to a window, on every
 * UITimeUpdateEvent from the app event bus. As time passes, its text therefore moves from the
 * start time to the running text and then disappears.
 */
package de.cyreno.android.common.epg.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.ui.UITimeUpdateEvent;
import de.cyreno.liveevents.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class BroadcastStarttimeView extends TextView {
    public Broadcast broadcast;
    public Channel channel;

    public BroadcastStarttimeView(Context context) {
        super(context);
        init();
    }

    public BroadcastStarttimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BroadcastStarttimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only in the layout editor's edit mode are a blank broadcast and channel set, so the preview
     * goes through onUpdateView.
     */
    public final void init() {
        if(isInEditMode()) {
            Broadcast broadcast = new Broadcast();
            Channel channel = new Channel();
            setBroadcast(broadcast);
            setChannel(channel);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus bus = BaseApplication.EVENT_BUS;
        // The isRegistered check keeps a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        if (!bus.isRegistered(this))
            bus.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        EventBus bus = BaseApplication.EVENT_BUS;
        // Unregistering on detach stops time events from reaching a view that is no longer shown.
        if (bus.isRegistered(this))
            bus.unregister(this);
        super.onDetachedFromWindow();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UITimeUpdateEvent event) {
        onUpdateView();
    }

    /**
     * <p>Updates the view.</p>
     * <br>
     * If the current time is after the broadcasts end, the view will be hidden.<br>
     * If the broadcast is currently running, the view will show that it runs on the channel.<br>
     * Else the view will show the starting time of the broadcast.
     */
    public final void onUpdateView() {
        DateTime now = new DateTime();

        // A missing broadcast or channel hides the view too. The end time is compared strictly, so
        // at exactly the end time the view stays visible.
        if (broadcast == null || channel == null || broadcast.getEndtime().isBefore(now)) {
            setVisibility(GONE);
        } else {
            // If the broadcast is running now, only the channel name is filled in; otherwise a
            // broadcast starting at 20:15 gets "20:15" and the channel name in the future text.
            if (broadcast.runsDuringTime(now)) {
                setText(getContext().getString(R.string.broadcast_running_on_other_channel,
                        channel.getName()));
            } else {
                setText(getContext().getString(R.string.broadcast_running_on_channel_future,
                        DateUtil.toLocalString("HH:mm", broadcast.getStarttime()), channel.getName()));
            }
            // Visibility is reset here because an earlier update may have set GONE.
            setVisibility(VISIBLE);
        }
    }

    /**
     * Each setter triggers a full update, so after setBroadcast alone the view stays hidden until
     * a channel is set.
     */
    public void setBroadcast(Broadcast broadcast) {
        this.broadcast = broadcast;
        onUpdateView();
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        onUpdateView();
    }
}
