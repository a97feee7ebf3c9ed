package de.cyreno.android.common.ui.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import de.cyreno.android.common.helper.Futures;

import java.util.HashSet;

import java8.util.concurrent.CompletableFuture;

/**
 * Automatic RecyclerView pagination handler.
 * The class is a bit confusing, because we call items from the <em>beginning</em> of the list 'start'
 * and items from the <em>end</em> of the list 'end'. So 'start' actually means 'top'
 * and 'end' means 'bottom' when used on a vertical list.
 */
public final class Paginate {

    //========================================================================================
    //== Instance Members
    //========================================================================================

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PaginationConfig config;
    @NonNull
    public final HashSet<LoadCheckTrigger> triggers;

    /**
     * Non-null while a load is running or finished. A new load starts only once the previous one
     * is done.
     */
    public CompletableFuture<?> startDataFuture;
    public CompletableFuture<?> endDataFuture;

    public boolean startDataComplete;
    /**
     * Once true, that direction is never loaded again by checkItemPositions.
     */
    public boolean endDataComplete;

    //========================================================================================
    //== Construction
    //========================================================================================

    /**
     * Create the Paginate instance. If the config paginates in neither direction, no triggers are registered.
     * @param recyclerView the {@link RecyclerView} which is hooked up for pagination
     * @param config the {@link PaginationConfig} describing the behavior of the Paginate clients
     */
    public Paginate(@NonNull final RecyclerView recyclerView, @NonNull final PaginationConfig config) {
        this.recyclerView = recyclerView;
        this.config = config;
        this.triggers = new HashSet<>();

        // The adapter is read once here, so replacing the adapter later leaves the observer on the
        // old one.
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null)
            throw new IllegalStateException("the RecyclerView must have an adapter set");

        // A direction that is not paginated counts as already complete, so its branch in
        // checkItemPositions is skipped.
        this.startDataComplete = !config.paginateStart;
        this.endDataComplete = !config.paginateEnd;

        // With no direction enabled, nothing is registered and the triggers stay empty.
        if (config.paginateStart || config.paginateEnd) {
            final AdapterDataTrigger trigger = new AdapterDataTrigger(this::checkItemPositions);
            this.triggers.add(trigger);
            adapter.registerAdapterDataObserver(trigger);
            final OnScrollTrigger scrollTrigger = new OnScrollTrigger(this::checkItemPositions);
            this.triggers.add(scrollTrigger);
            recyclerView.addOnScrollListener(scrollTrigger);
        }
    }

    //========================================================================================
    //== Methods
    //========================================================================================

    public void cancel() {
        // Stops pending debounced checks before cancelling the running loads, so no trigger starts
        // a new load right after.
        for (final LoadCheckTrigger trigger : this.triggers)
            trigger.cancel();

        Futures.cancel(this.startDataFuture, this.endDataFuture);
        this.startDataFuture = null;
        this.endDataFuture = null;
    }

    public void checkItemPositions() {
        final RecyclerView recyclerView = this.recyclerView;
        final int visibleItems = recyclerView.getChildCount();
        // Throws a NullPointerException if no LayoutManager is set.
        final int itemCount = recyclerView.getLayoutManager().getItemCount();

        int firstVisibleItem;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // With no laid-out children, position 0 is used, which counts as being at the start.
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                final StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                final int[] firstVisibleItemPositions = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                // Only span 0 decides the first visible position. Other spans' values are computed
                // but ignored.
                firstVisibleItem = firstVisibleItemPositions[0];
            }
            else {
                firstVisibleItem = 0;
            }
        }
        else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }

        // An empty list loads in both enabled directions regardless of the thresholds.
        final boolean initialLoad = (itemCount == 0);

        final PaginationConfig config = this.config;

        // Example: with startThreshold 3, the start load fires when the first visible position is
        // 3 or less.
        if (config.paginateStart && (firstVisibleItem <= config.startThreshold || initialLoad) && !this.startDataComplete) {
            if (this.startDataFuture == null || this.startDataFuture.isDone()) {
                this.startDataFuture = config.dataLoaderStart.get();
                // Re-checks after each start load, so loading continues until the list fills past
                // the threshold or the loader marks the start complete.
                this.startDataFuture.thenRunAsync(this::checkItemPositions, Futures::uiExecutor);
            }
        }

        // Example: 50 items, 10 visible, first visible 35, endThreshold 5: 50 − 10 = 40 ≤ 35 + 5 =
        // 40, so it loads.
        if (config.paginateEnd && ((itemCount - visibleItems) <= (firstVisibleItem + config.endThreshold) || initialLoad) && !this.endDataComplete) {
            if (this.endDataFuture == null || this.endDataFuture.isDone()) {
                this.endDataFuture = config.dataLoaderEnd.get();
                // Re-checks after each end load, so loading continues until the list fills past
                // the threshold.
                this.endDataFuture.thenRunAsync(this::checkItemPositions, Futures::uiExecutor);
            }
        }
    }
}
