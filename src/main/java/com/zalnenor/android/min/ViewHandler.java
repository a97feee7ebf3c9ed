/*
 * Specializes PlayerController by refusing to start while the ServiceRegistry singleton holds any
 * entries and by clearing its pending flag on pause.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.core.FeedAdService$$ExternalSyntheticLambda4;
import com.zalnenor.android.core.ServiceRegistry;

public final class ViewHandler extends PlayerController {
    public boolean adPending;

    public ViewHandler(Context context, WeakValueHolder weakValueHolder, g9$$ExternalSyntheticLambda0 g9__externalsyntheticlambda0, k1$$ExternalSyntheticLambda2 k1__externalsyntheticlambda2, AdSlot adSlot, FeedAdService$$ExternalSyntheticLambda4 feedAdService$$ExternalSyntheticLambda4, RequestQueue requestQueue, DefaultHolder defaultHolder, n7$$ExternalSyntheticLambda1 n7__externalsyntheticlambda1, AdRendererFactory adRendererFactory) {
        super(context, weakValueHolder, g9__externalsyntheticlambda0, k1__externalsyntheticlambda2, adSlot, feedAdService$$ExternalSyntheticLambda4, requestQueue, defaultHolder, n7__externalsyntheticlambda1, adRendererFactory);
    }

    @Override
    public final boolean canStart() {
        // Both must hold: the superclass must allow starting and the registry's entries must be
        // empty.
        if (super.canStart() && ServiceRegistry.getInstance().entries.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final void pause() {
        super.pause();
        // Cleared only after the superclass pause has run, so the flag reads false once pausing is
        // done.
        this.adPending = false;
    }
}
