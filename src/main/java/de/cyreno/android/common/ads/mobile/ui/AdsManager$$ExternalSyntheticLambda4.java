/*
 * Requests ad slots from the accepted AdsAdapter at the interval captured in f$0, so the interval
 * is fixed once the consumer is created.
 */
package de.cyreno.android.common.ads.mobile.ui;

import java8.util.function.Consumer;

public final class AdsManager$$ExternalSyntheticLambda4
implements Consumer {
    public final int f$0;

    public AdsManager$$ExternalSyntheticLambda4(int i) {
        this.f$0 = i;
    }

    @Override
    public final void accept(Object object) {
        ((AdsAdapter)object).requestAdSlots(this.f$0);
    }
}
