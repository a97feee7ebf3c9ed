package com.zalnenor.android.min;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Moves a progress count forward by wall-clock milliseconds on its own thread, until it reaches
 * maxProgress.
 */
public final class ProgressTimer {

   public final ScheduledExecutorService executor;
   public long lastUpdateTime;
   public final int maxProgress;
   public final Runnable onFinished;
   public final ProgressCallback<Integer, Integer> onProgress;
   public final AtomicReference<ProgressTracking.ProgressSnapshot> state;
   public volatile boolean stopped;


   public ProgressTimer(int maxProgress, int intervalMs, Runnable onFinished, u7$$ExternalSyntheticLambda1 onProgress) {
      this.maxProgress = maxProgress;
      this.onFinished = onFinished;
      this.onProgress = onProgress;
      this.executor = Executors.newSingleThreadScheduledExecutor();
      this.state = new AtomicReference<>();
      // Starts out stopped, so the scheduled ticks do nothing until something clears this flag.
      this.stopped = true;
      this.executor.scheduleWithFixedDelay(new ProgressTimerRunnable(0, this), 0L, (long)intervalMs, TimeUnit.MILLISECONDS);
   }

   public final ProgressTracking.ProgressSnapshot getCurrentState() {
      ProgressTracking.ProgressSnapshot current = this.state.get();
      // Before the first tick this returns a 0/0 snapshot.
      ProgressTracking.ProgressSnapshot result = new ProgressTracking.ProgressSnapshot(0, 0);
      if(current != null) {
         result = current;
      }

      return result;
   }

   public final void stop() {
      this.stopped = true;
      // Once shut down, the timer cannot be started again.
      this.executor.shutdownNow();
   }
}
