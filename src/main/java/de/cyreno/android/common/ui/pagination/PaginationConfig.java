package de.cyreno.android.common.ui.pagination;

import androidx.annotation.NonNull;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Supplier;

/**
 * Immutable settings for one Paginate. Both loaders are required even when only one direction is
 * enabled.
 */
public final class PaginationConfig {

    /**
     * Whether data should be loaded for the start of the list. If this is false, then {@link #startThreshold}
     * is ignored.
     */
    public final boolean paginateStart;
    /**
     * Whether data should be loaded for the end of the list. If this is false, the {@link #endThreshold}
     * is ignored.
     */
    public final boolean paginateEnd;

    /**
     * The threshold to trigger the start pagination (in number of items), i.e. the top of the list.
     * If this is equal to zero, then pagination is only triggered if less than 1 item appears before the first visible item.
     */
    public final int startThreshold;
    /**
     * The threshold to trigger the end pagination (in number of items), i.e. the bottom of the list.
     * If this is equal to zero, then pagination is only triggered if less than 1 item appears after the last visible item.
     */
    public final int endThreshold;

    /**
     * Supplier for a {@link CompletableFuture} to load the data, that is displayed on the <em>start</em> of the list.
     */
    @NonNull
    public final Supplier<CompletableFuture<?>> dataLoaderStart;
    /**
     * Supplier for a {@link CompletableFuture} to load the data, that is displayed on the <em>end</em> of the list.
     */
    @NonNull
    public final Supplier<CompletableFuture<?>> dataLoaderEnd;

    /**
     * Thresholds are not validated. A negative threshold makes the start or end condition harder
     * to meet, but the initial load on an empty list still happens.
     */
    public PaginationConfig(final boolean paginateStart, final boolean paginateEnd, final int startThreshold, final int endThreshold,
            @NonNull final Supplier<CompletableFuture<?>> dataLoaderStart, @NonNull final Supplier<CompletableFuture<?>> dataLoaderEnd)
    {
        this.paginateStart = paginateStart;
        this.paginateEnd = paginateEnd;
        this.startThreshold = startThreshold;
        this.endThreshold = endThreshold;
        this.dataLoaderStart = dataLoaderStart;
        this.dataLoaderEnd = dataLoaderEnd;
    }
}
