/*
 * Runs a subclass's load() on an AsyncTask background thread and delivers the outcome to every
 * callback passed to execute. The outcome is either the value or the thrown error, wrapped in
 * AsyncResult. doInBackground packs that result with the callbacks into a LoadResult, and
 * onPostExecute hands it to each callback in order.
 */
package com.zalnenor.android.min;

import android.os.AsyncTask;

import java.util.Arrays;
import java.util.List;

public abstract class AsyncLoader<T> {

    public final LoaderTask<T> task;

    public AsyncLoader() {
        // load() is not called here; the task calls it through the supplier in doInBackground.
        task = new LoaderTask<>(this::load);
    }


    protected abstract T load();

    public static final class LoadResult<T> {
        public final AsyncResult<T> result;
        public final List<Callback2<AsyncResult<T>>> listeners;

        public LoadResult(AsyncResult<T> result, List<Callback2<AsyncResult<T>>> listeners) {
            this.result = result;
            this.listeners = listeners;
        }
    }

    public static final class LoaderTask<T> extends AsyncTask<Callback2<AsyncResult<T>>, Void, LoadResult<T>> {

        public final Provider2<T> supplier;

        public LoaderTask(Provider2<T> supplier) {
            this.supplier = supplier;
        }

        @SafeVarargs
        @Override
        public final LoadResult<T> doInBackground(Callback2<AsyncResult<T>>... callbacks) {
            List<Callback2<AsyncResult<T>>> listeners = Arrays.asList(callbacks);
            try {
                T result = supplier.get();
                return new LoadResult<>(new AsyncResult<>(result), listeners);
            } catch (Throwable e) {
                return new LoadResult<>(new AsyncResult<>(e), listeners);
            }
        }

        @Override
        public final void onPostExecute(LoadResult<T> result) {
            for (Callback2<AsyncResult<T>> listener : result.listeners) {
                listener.accept(result.result);
            }
        }
    }
}
