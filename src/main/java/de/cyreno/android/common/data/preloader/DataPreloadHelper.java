/*
 * Runs the DataPreloader named by an activity's Preloader annotation and reports completion
 * through a future it creates itself. The loaded value is also kept in the static store, keyed by
 * the preloader class and wrapped in a SoftReference so memory pressure can clear it. In debug
 * builds each run is timed and failures are logged. Every instance shares the store, which is
 * created by the first constructor that finds it null.
 */
package de.cyreno.android.common.data.preloader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import de.cyreno.android.common.helper.DurationDebugger;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.liveevents.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import java8.util.concurrent.CompletableFuture;

public final class DataPreloadHelper {

    public static volatile HashMap<Class<? extends DataPreloader>, Object> store = null;

    public final Context context;

    public final boolean debug;

    public DataPreloadHelper(final Context context) {
        this.context = context;
        this.debug = context.getResources().getBoolean(R.bool.debug);

        if (store == null) {
            store = new HashMap<>();
        }
    }

    public final CompletableFuture<Object> preloadData(final Class<? extends Activity> target) {
        final CompletableFuture<Object> completed = new CompletableFuture<>();

        // The timing handlers are attached before any work starts, so they also fire for failures
        // that are set synchronously below.
        if (this.debug) {
            final String debugIdentifier = "preloadData: " + target.getSimpleName();
            DurationDebugger.getInstance().startTiming(debugIdentifier);
            completed.thenApply(Futures.sideEffect(v -> DurationDebugger.getInstance().stopTiming(debugIdentifier)));
            // Rethrowing fails only this derived stage, not the future that is returned.
            completed.exceptionally(error -> {
                DurationDebugger.getInstance().stopTiming(debugIdentifier);
                Log.e("DataPreloadHelper", debugIdentifier + " preload failed!", error);
                throw (error instanceof RuntimeException) ? (RuntimeException) error : new RuntimeException(error);
            });
        }

        final Preloader preloader = target.getAnnotation(Preloader.class);

        if (preloader != null) {
            final Class<? extends DataPreloader> preloaderTarget = preloader.using();
            try {
                // newInstance needs an accessible no-argument constructor on the preloader class;
                // otherwise the exceptions caught below fail the returned future.
                final DataPreloader preloaderInst = preloaderTarget.newInstance();

                // The store entry is written before completed is completed, so a caller waiting on
                // the returned future can already read it.
                preloaderInst.preloadData(this.context)
                        .thenApply(Futures.sideEffect(v -> store.put(preloader.using(), new SoftReference<>(v))))
                        .whenComplete((ok, error) -> {
                            if (error == null)
                                completed.complete(ok);
                            else
                                completed.completeExceptionally(error);
                        });
            } catch (final InstantiationException e) {
                completed.completeExceptionally(e);
            } catch (final IllegalAccessException e) {
                completed.completeExceptionally(e);
            }

        } else {
            // An activity without the annotation gets a failed future rather than a thrown
            // exception.
            completed.completeExceptionally(new RuntimeException("activity has no preloader"));
        }
        return completed;
    }

}
