/*
 * Runs a given Runnable only when its Boolean check returns true at that moment.
 */
package com.zalnenor.android.min;

public final class ConditionalDispatcher implements Callback2 {
    public final Supplier2<Boolean> enabledCheck;

    public ConditionalDispatcher(ConditionalDispatcher$$ExternalSyntheticLambda0 conditionalDispatcher$$ExternalSyntheticLambda0) {
        enabledCheck = conditionalDispatcher$$ExternalSyntheticLambda0;
    }

    @Override
    public final void accept(Object obj) {
        Runnable runnable = (Runnable) obj;
        // Holding the lock across both the check and the run keeps concurrent calls from
        // interleaving, so runs never overlap.
        synchronized (this) {
            if (((Boolean) enabledCheck.get()).booleanValue()) {
                runnable.run();
            }
        }
    }
}
