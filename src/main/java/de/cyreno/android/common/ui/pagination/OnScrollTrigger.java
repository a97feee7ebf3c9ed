package de.cyreno.android.common.ui.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.helper.DeBouncer;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.helper.Throttle;

import java.util.concurrent.TimeUnit;

/**
 * Throttles scroll events for an immediate pagination check and debounces the ones in between.
 */
public final class OnScrollTrigger extends RecyclerView.OnScrollListener implements LoadCheckTrigger {

    /**
     * Gives an immediate check on the first scroll event of a burst.
     */
    public final Throttle<?> throttle;
    /**
     * Catches the events the throttle rejects, so the final scroll position is still checked 200
     * ms after scrolling stops.
     */
    public final DeBouncer<?> deBouncer;

    public OnScrollTrigger(@NonNull final Runnable onTrigger) {
        throttle = new Throttle<>(TimeUnit.MILLISECONDS, o -> onTrigger.run());
        // Both paths call the same onTrigger, so one scroll burst can run the check twice: once at
        // the start and once after the quiet period.
        deBouncer = new DeBouncer<>(200, TimeUnit.MILLISECONDS, o -> onTrigger.run());
    }

    @Override
    public void cancel() {
        // Only the debouncer is cancelled. Throttle checks run synchronously inside onScrolled, so
        // there is nothing pending to stop.
        Futures.cancel(deBouncer.timerFuture);
        synchronized (deBouncer.collectedData) {
            deBouncer.collectedData.clear();
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // check right away unless throttled, otherwise wait for the debouncer
        if (!throttle.trigger(null))
            deBouncer.trigger(null);
    }
}
