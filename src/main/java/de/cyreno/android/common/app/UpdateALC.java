package de.cyreno.android.common.app;

import android.app.Activity;

import de.cyreno.android.common.helper.Futures;

import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;

/**
 * The {@link UpdateALC} implements the api specific interval request scheduling management.
 */
public abstract class UpdateALC extends SimpleALC {

    /** @return The interval in milliseconds for invoking API update operations. */
    public abstract int getUpdateInterval();

    /** The api update operation body. */
    public abstract CompletableFuture<?> onUpdate();


    /**
     * Set on resume and cleared on pause; a stop only cancels updates when the activity is no
     * longer running.
     */
    public boolean activityRunning;
    public boolean deferStart = false;
    public boolean timeoutSet = false;
    public CompletableFuture<?> updateFuture = null;


    public UpdateALC() {
        super();
    }


    @Override
    public final void onActivityPaused(final Activity activity) {
        activityRunning = false;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        activityRunning = true;
        // Starts the update loop, or restarts it when it ended while paused; a pending update keeps
        // the running chain going.
        if (!deferStart) setUpdateTimeout();
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        if (!activityRunning) {
            Futures.cancel(updateFuture);
            // Resetting timeoutSet makes the next resume run an update at once instead of after a
            // full interval.
            timeoutSet = false;
        }
    }


    /**
     * Sets the next update timeout according to {@link #getUpdateInterval()}.
     * When it elapses {@link #onUpdate()} gets called.
     *
     * This method will do nothing, when:
     * - when the {@link UpdateALC}'s activity is not running ({@link #activityRunning} == {@code false})
     * - if the future ({@link #updateFuture}) has been running and is not done yet
     */
    public final void setUpdateTimeout() {
        // Skips when paused or when an update is still pending, so only one chain runs at a time.
        if (activityRunning && (updateFuture == null || updateFuture.isDone())) {
            deferStart = false;
            int delay = 0;
            // The first call runs at once; later calls wait a full interval.
            if (timeoutSet) delay = getUpdateInterval();
            timeoutSet = true;
            updateFuture = Futures.delay(delay, TimeUnit.MILLISECONDS, this::onUpdate);
            // Rescheduling runs on the UI thread, the thread where the lifecycle callbacks also
            // change these fields.
            updateFuture.whenCompleteAsync((result, throwable) -> {
                        // Repeat update
                        setUpdateTimeout();
                    },
                    runnable -> /* Run on the UI thread */ Futures.uiExecutor(runnable));
        }
    }

}
