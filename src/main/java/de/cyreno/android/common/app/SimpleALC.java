package de.cyreno.android.common.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An {@link ExtendedActivityLifecycleCallback} with empty bodies, so subclasses override only the
 * callbacks they need.
 */
public abstract class SimpleALC implements ExtendedActivityLifecycleCallback {

    /**
     * Every callback is empty, so a subclass overriding one needs no super call to keep the others
     * working.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * This callback takes no arguments, so a subclass learns nothing about the result here.
     */
    @Override
    public void onActivityResult() {
    }
}
