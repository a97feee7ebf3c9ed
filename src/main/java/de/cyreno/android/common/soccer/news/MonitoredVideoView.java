/*
 * Wraps the platform video view so an optional listener hears each start and pause, after the
 * platform call has run. Both overrides are final and check the callback for null, so playback
 * works with no listener set.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Reports about the VideoView's state
 */
public class MonitoredVideoView extends VideoView {

    public MonitoredVideoViewCallback callback;

    public MonitoredVideoView(Context context) {
        super(context);
    }

    public MonitoredVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoredVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(MonitoredVideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void start() {
        super.start();

        if(callback != null) {
            callback.startCallback();
        }
    }

    @Override
    public final void pause() {
        super.pause();

        if(callback != null) {
            callback.pauseCallback();
        }
    }
}
