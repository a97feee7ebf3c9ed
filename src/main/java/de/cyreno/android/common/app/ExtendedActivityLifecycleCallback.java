package de.cyreno.android.common.app;

import android.app.Application;

/**
 * Extended lifecycle callback that is additionally notified of activity results.
 */
public interface ExtendedActivityLifecycleCallback extends Application.ActivityLifecycleCallbacks {

    /**
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     *
     * @implNote Invoked from {@link BaseActivity} after it received an activity result.
     */
    void onActivityResult();

}
