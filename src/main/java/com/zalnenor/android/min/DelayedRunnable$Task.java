/*
 * TimerTask that runs its owner DelayedRunnable's action when the owner's Timer fires, on that
 * timer's thread.
 */
package com.zalnenor.android.min;

import java.util.TimerTask;

public final class DelayedRunnable$Task extends TimerTask {
    public final DelayedRunnable owner;

    public DelayedRunnable$Task(DelayedRunnable delayedRunnable) {
        this.owner = delayedRunnable;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.owner.action.run();
    }
}
