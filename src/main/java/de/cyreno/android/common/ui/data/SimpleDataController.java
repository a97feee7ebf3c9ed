/*
 * Coordinates a DataLoader with a DataViewCallback. loadOrUpdateData either shows existing data at
 * once or clears the view, then loads as needed. loadData starts at most one load at a time and
 * reports the loading state, the data or the error back on the UI executor. onStop cancels the
 * running load through Futures.cancel.
 */
package de.cyreno.android.common.ui.data;

import androidx.annotation.NonNull;

import de.cyreno.android.common.helper.Futures;

import java8.util.concurrent.CompletableFuture;

public final class SimpleDataController {

    @NonNull
    public final DataLoader dataLoader;
    @NonNull
    public final DataViewCallback dataViewCallback;

    /**
     * The load in flight or the last one started; null until the first load.
     */
    public CompletableFuture<?> dataFuture;

    public SimpleDataController(@NonNull DataLoader dataLoader, @NonNull DataViewCallback dataViewCallback) {
        this.dataLoader = dataLoader;
        this.dataViewCallback = dataViewCallback;
    }

    public final void loadOrUpdateData() {
        // With data present the view is shown at once; a new load starts only when the loader
        // reports its data outdated.
        final boolean hasData = dataLoader.isDataAvailable();
        if (hasData) {
            dataViewCallback.setLoading(false);
            dataViewCallback.setUpdating(false);
            dataViewCallback.displayData();
            if (dataLoader.isDataOutdated()) {
                loadData();
            }
        } else {
            // Without data, the view is emptied before the first load begins.
            dataViewCallback.clearUi();
            loadData();
        }
    }

    public final void loadData() {
        // A pending load is not restarted. Calling again while it runs does nothing, and a
        // finished one allows a new load.
        if (dataFuture == null || dataFuture.isDone()) {
            dataViewCallback.setLoading(true);
            (dataFuture = dataLoader.doLoadData())
                    .whenCompleteAsync((result, th) -> {
                        // Runs on Futures::uiExecutor so the view is touched there. Failures are
                        // reported with background set to false, so the activity shows them.
                        dataViewCallback.setLoading(false);
                        if (th == null) {
                            dataViewCallback.displayData();
                        } else {
                            dataViewCallback.onError(false, th);
                        }
                    }, Futures::uiExecutor);
        }
    }

    public final void onStop() {
        Futures.cancel(dataFuture, null);
    }
}
