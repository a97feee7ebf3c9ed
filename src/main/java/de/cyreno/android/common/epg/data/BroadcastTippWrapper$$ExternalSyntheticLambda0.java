/*
 * Function that turns a BroadcastTipps.Wrapper into a BroadcastTippWrapper. Each result gets the
 * broadcast from the wrapper and the isHero flag captured when the function was built.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.BroadcastTipps;

import java8.util.function.Function;

public final class BroadcastTippWrapper$$ExternalSyntheticLambda0 implements Function {
    public final boolean isHero;

    public BroadcastTippWrapper$$ExternalSyntheticLambda0(boolean isHero) {
        this.isHero = isHero;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        // Any input that is not a BroadcastTipps.Wrapper throws ClassCastException.
        BroadcastTipps.Wrapper wrapper = (BroadcastTipps.Wrapper) obj;
        return new BroadcastTippWrapper(wrapper.getBroadcast(), this.isHero);
    }
}
