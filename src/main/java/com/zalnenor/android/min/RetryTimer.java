/*
 * Holds the handler, the timeout and tick callbacks and a remaining count for a timer driven by a
 * ScheduledTimer, whose callback receives this instance.
 */
package com.zalnenor.android.min;

import android.os.Handler;

public final class RetryTimer {

    public ScheduledTimer timer;
    public int remaining;
    public final Handler handler;
    public final Runnable onTimeout;
    public final Runnable onTick;

    public RetryTimer(Runnable onTimeout, Runnable onTick, Handler handler) {
        this.onTimeout = onTimeout;
        this.onTick = onTick;
        this.handler = handler;
        // The timer is built once here; cancel stops its task but does not replace it.
        timer = new ScheduledTimer(new TimerCallback(2, this));
    }

    public final void cancel() {
        timer.task.cancel();
        remaining = Integer.MAX_VALUE;
    }
}
