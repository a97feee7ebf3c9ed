package de.cyreno.android.common.ads;

import android.content.Context;

import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * What the lifecycle library's start-up initializer does at process start (its meta-data comes in
 * with the library's merged manifest, which this build doesn't merge): the process lifecycle
 * follows the activities from then on.
 */
public final class ProcessStart {
    private ProcessStart() {}

    /**
     * Call this before the first activity is built, or the process lifecycle misses that
     * activity's events.
     */
    public static void processLifecycle(Context context) {
        LifecycleDispatcher.init(context);
        // This init is Kotlin internal, so Java reaches it only by its module-suffixed name.
        ProcessLifecycleOwner.Companion.init$lifecycle_process_release(context);
    }
}
