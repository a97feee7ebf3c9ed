/*
 * Observer that branches on $r8$classId. Id 0 does nothing. Any other id stores each emitted
 * value, cast to Broadcast, as the currentBroadcast of the LiveTvTrackingHandler held in f$0.
 */
package de.cyreno.android.common.iap.ui.detail;

import androidx.lifecycle.Observer;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvTrackingHandler;

public final class IapConsumableActivity$$ExternalSyntheticLambda0 implements Observer {
    public final int $r8$classId;
    public final Object f$0;

    public IapConsumableActivity$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // id 0: IapConsumableActivity observes its product plans with its own lambda
                return;
            default:
                ((LiveTvTrackingHandler) this.f$0).currentBroadcast = (Broadcast) obj;
                return;
        }
    }
}
