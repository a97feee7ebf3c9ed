/*
 * Runs a task at once when already on the main thread; otherwise it posts the task to the main
 * looper to run later.
 */
package com.zalnenor.android.min;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
