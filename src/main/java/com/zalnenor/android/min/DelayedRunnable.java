/*
 * Each instance owns a new Timer whose thread executes the action through DelayedRunnable$Task;
 * scheduling starts in the constructor.
 */
package com.zalnenor.android.min;

import java.util.Timer;

public final class DelayedRunnable {
    public final Runnable action;

    public final Timer timer = new Timer();

    // runs the action once after five seconds
    public DelayedRunnable(n5$$ExternalSyntheticLambda0 action) {
        this.action = action;
        this.timer.schedule(new DelayedRunnable$Task(this), 5000L);
    }
}
