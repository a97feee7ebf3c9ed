/*
 * Observable playback progress, held as immutable position and duration snapshots and starting at
 * position 0 of duration 0.
 */
package com.zalnenor.android.min;

public final class ProgressTracking extends ObservableState<ProgressTracking.ProgressSnapshot> {
    public static final class ProgressSnapshot {
        public final int duration;
        public final int position;

        /**
         * Position comes first here, although duration is declared first.
         */
        public ProgressSnapshot(int position, int duration) {
            this.position = position;
            this.duration = duration;
        }
    }

    public ProgressTracking() {
        super(new ProgressSnapshot(0, 0));
    }
}
