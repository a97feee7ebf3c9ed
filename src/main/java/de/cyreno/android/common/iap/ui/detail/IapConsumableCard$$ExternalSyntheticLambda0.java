/*
 * Click listener that branches on $r8$classId. Id 0 treats f$0 as an IapConsumableCard: it checks
 * the card and passes its plan, product and store info to the card's selection listener, and does
 * nothing if no listener is set. Any other id scrolls the SoccerScheduleActivity's schedule to the
 * current time.
 */
package de.cyreno.android.common.iap.ui.detail;

import android.view.KeyEvent;
import android.view.View;

import de.cyreno.android.common.soccer.schedule.SoccerScheduleActivity;

import org.joda.time.DateTime;

public final class IapConsumableCard$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int $r8$classId;
    public final KeyEvent.Callback f$0;

    public IapConsumableCard$$ExternalSyntheticLambda0(KeyEvent.Callback callback, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                IapConsumableCard iapConsumableCard = (IapConsumableCard) this.f$0;
                if (iapConsumableCard.onProductSelectedListener != null) {
                    iapConsumableCard.setChecked(true);
                    iapConsumableCard.onProductSelectedListener.accept(new SelectedProductData(iapConsumableCard.iapPlan, iapConsumableCard.iapProduct, iapConsumableCard.productInfo));
                }
                return;
            default:
                ((SoccerScheduleActivity) this.f$0).scheduleDelegate.scrollToTime(new DateTime(), true);
                return;
        }
    }
}
