// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AsyncResult): the value or the error of
// an asynchronous load.
package com.zalnenor.android.min;

public final class AsyncResult<T> {
    public final T value;
    public final Exception error;

    public AsyncResult(T value) {
        this.value = value;
        this.error = null;
    }

    public AsyncResult(Exception error) {
        this.value = null;
        this.error = error;
    }
}
