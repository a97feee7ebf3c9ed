/*
 * Wraps the platform media controller so an optional listener hears each show and hide, after the
 * platform call has run. Nonzero timeouts are held to a 3000 ms minimum.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * Reports about the UI state of MediaController
 */
public class MonitoredMediaController extends MediaController {

    public MonitoredMediaControllerCallback callback;

    public MonitoredMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoredMediaController(Context context) {
        super(context);
    }

    public MonitoredMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public void setCallback(MonitoredMediaControllerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void show(int timeout) {
        // Zero passes through unchanged, so show(1000) becomes show(3000), show(5000) stays as it
        // is, and a negative value also becomes 3000.
        super.show(timeout != 0 && timeout < 3000 ? 3000 : timeout);

        if(callback != null) {
            callback.showCallback();
        }
    }

    @Override
    public final void hide() {
        super.hide();

        if(callback != null) {
            callback.hideCallback();
        }
    }
}
