/*
 * Periodic update that posts a UITimeUpdateEvent on the application event bus every cycle, so
 * listeners can refresh time-dependent UI.
 */
package de.cyreno.android.common.ui;

import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.app.UpdateALC;

import java8.util.concurrent.CompletableFuture;

public final class UITimeUpdateALC extends UpdateALC {
    @Override
    public CompletableFuture<?> onUpdate() {
        BaseApplication.EVENT_BUS.post(new UITimeUpdateEvent());
        // Returns an already completed future because there is no asynchronous work to wait for.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public int getUpdateInterval() {
        return 30000;
    }
}
