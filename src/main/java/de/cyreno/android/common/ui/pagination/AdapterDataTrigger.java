/*
 * Turns every RecyclerView adapter change notification into a trigger on a 200 ms DeBouncer whose
 * callback runs the given Runnable, so pagination checks follow data changes. cancel drops the
 * DeBouncer's pending timer future and clears its collected data so no queued check fires
 * afterwards.
 */
package de.cyreno.android.common.ui.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.helper.DeBouncer;
import de.cyreno.android.common.helper.Futures;

import java.util.concurrent.TimeUnit;

/**
 * Detect adapter data changes and trigger the pagination check with a short DeBouncer
 */
public final class AdapterDataTrigger extends RecyclerView.AdapterDataObserver implements LoadCheckTrigger {

    public final DeBouncer<?> deBouncer;

    public AdapterDataTrigger(@NonNull final Runnable onTrigger) {
        // The callback ignores its argument, which is why every trigger below passes null.
        deBouncer = new DeBouncer<>(200, TimeUnit.MILLISECONDS, o -> onTrigger.run());
    }

    @Override
    public void cancel() {
        Futures.cancel(deBouncer.timerFuture);
        // Cleared while holding the collectedData monitor, so other code synchronizing on the same
        // object never sees it mid-clear.
        synchronized (deBouncer.collectedData) {
            deBouncer.collectedData.clear();
        }
    }

    @Override
    public void onChanged() {
        deBouncer.trigger(null);
    }

    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount) {
        deBouncer.trigger(null);
    }

    @Override
    public void onItemRangeInserted(final int positionStart, final int itemCount) {
        deBouncer.trigger(null);
    }

    @Override
    public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
        deBouncer.trigger(null);
    }

    @Override
    public void onItemRangeRemoved(final int positionStart, final int itemCount) {
        deBouncer.trigger(null);
    }

    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount, final Object payload) {
        deBouncer.trigger(null);
    }
}
