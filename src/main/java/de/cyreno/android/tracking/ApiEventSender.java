/*
 * Schedules background rounds that send stored tracking events, using currentTask to avoid
 * starting a round while one is pending. checkSendEvents starts a round with EventSendSupplier,
 * which reads a batch from the store, builds a task through eventTaskFactory and posts it, then
 * calls checkSendEvents again to chain the next round.
 */
package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;

public final class ApiEventSender {
    @NonNull public final StringStore eventStore;
    /**
     * A new AtomicBoolean starts false, so no round is scheduled until this is set to true.
     */
    @NonNull public final AtomicBoolean running;
    public CompletableFuture<?> currentTask;
    /**
     * Keep this at or below 100, since ApiSendEventTask rejects larger batches and the round would
     * fail.
     */
    public final int maxBatchSize = 100;
    public final int sendIntervalMs = 30000; // time between two send operations in millis
    @NonNull public final Function<Collection<String>, ApiSendEventTask> eventTaskFactory;

    public ApiEventSender(@NonNull PreferencesStringStore eventStore, @NonNull ApiTaskFactory eventTaskFactory) {
        this.eventStore = Objects.requireNonNull(eventStore);
        this.eventTaskFactory = Objects.requireNonNull(eventTaskFactory);
        this.currentTask = null;
        this.running = new AtomicBoolean();
    }

    public final void checkSendEvents() {
        if(!this.running.get()){
            return;
        }
        if(this.currentTask == null) {
            this.currentTask = CompletableFuture.supplyAsync(new EventSendSupplier(0, this), CompletableFuture.delayedExecutor(0, TimeUnit.MILLISECONDS));
        }else if(this.currentTask.isDone()) {
            // The future completes when the supplier returns its chained post future, not when the
            // post ends, so the 30000 ms wait counts from then; a round still pending makes this
            // call do nothing.
            this.currentTask = CompletableFuture.supplyAsync(new EventSendSupplier(0, this), CompletableFuture.delayedExecutor(this.sendIntervalMs, TimeUnit.MILLISECONDS));
        }
    }
}
