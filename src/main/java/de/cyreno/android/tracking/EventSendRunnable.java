/*
 * Runs the action chosen by lambdaId: case 0 calls checkSendEvents on the captured ApiEventSender,
 * which EventSendSupplier uses after each round to schedule the next one; any other id does
 * nothing.
 */
package de.cyreno.android.tracking;

public final class EventSendRunnable implements Runnable {
    public final int lambdaId;
    public final Object captured;
    public EventSendRunnable(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                ((ApiEventSender) this.captured).checkSendEvents();
                return;
            default:
                return;
        }
    }
}
