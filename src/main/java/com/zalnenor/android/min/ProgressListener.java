/*
 * Callback for ProgressSnapshot values, with an extra argument-free onProgress hook.
 */
package com.zalnenor.android.min;

public interface ProgressListener extends Callback2<ProgressTracking.ProgressSnapshot> {
    void onProgress();
}
