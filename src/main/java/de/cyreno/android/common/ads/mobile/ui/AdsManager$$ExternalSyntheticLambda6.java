/*
 * A Consumer keyed by $r8$classId. Id 0 registers the AdsManager in f$0 as the callback of the
 * accepted AdsAdapter, as setAdsAdapter does. Any other id pushes the accepted LiveStreamState
 * into a LiveTvPlayerViewModel.
 */
package de.cyreno.android.common.ads.mobile.ui;

import de.cyreno.android.common.livetv.ui.LiveStreamState;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerViewModel;

import java8.util.function.Consumer;

public final class AdsManager$$ExternalSyntheticLambda6
implements Consumer {
    public final int $r8$classId;
    public final Object f$0;

    public AdsManager$$ExternalSyntheticLambda6(int i, Object object) {
        this.$r8$classId = i;
        this.f$0 = object;
    }

    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                ((LiveTvPlayerViewModel)this.f$0).setLiveStreamState((LiveStreamState)object);
                return;
            }
            // case 0 falls past the switch to the callback registration.
            case 0: 
        }
        AdsManager adsManager = (AdsManager)this.f$0;
        AdsAdapter adsAdapter = (AdsAdapter)object;
        adsManager.getClass();
        adsAdapter.setAdsCallback(adsManager);
    }
}
