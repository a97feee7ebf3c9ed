/*
 * Tells the accepted AdsAdapter to remove its ad slots; the object must be an AdsAdapter.
 */
package de.cyreno.android.common.ads.mobile.ui;

import java8.util.function.Consumer;

public final class AdsManager$$ExternalSyntheticLambda3
implements Consumer {
    @Override
    public final void accept(Object object) {
        ((AdsAdapter)object).removeAdSlots();
    }
}
