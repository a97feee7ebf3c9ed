/*
 * Consumer whose case is picked by the id passed at construction, with f$0 as its target: it
 * completes a held future, opens the consumable purchase screen for a chosen plan, or scrolls a
 * RecyclerView.
 */
package de.cyreno.android.common.helper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.iap.ui.detail.IapConsumableActivity;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Consumer;

public final /* synthetic */ class Futures$$ExternalSyntheticLambda3 implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Futures$$ExternalSyntheticLambda3(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            // complete has no effect on a future that is already done, so only the first value
            // delivered wins.
            case 0:
                ((CompletableFuture) this.f$0).complete(obj);
                return;
            case 1:
                IAPInfoSheetActivity iAPInfoSheetActivity = (IAPInfoSheetActivity) this.f$0;
                IapPlan iapPlan = (IapPlan) obj;
                iAPInfoSheetActivity.getClass();
                // A null plan leaves the info sheet open and navigates nowhere.
                if (iapPlan != null) {
                    String id = iapPlan.getId();
                    Intent intent = new Intent(iAPInfoSheetActivity, (Class<?>) IapConsumableActivity.class);
                    // The plan id travels under the "planId" extra key, which the receiving screen
                    // has to read under the same key.
                    intent.putExtra("planId", id);
                    NavigationKt.navigate(iAPInfoSheetActivity, new IntentNavigationTarget(intent));
                    // The sheet is finished only after navigation has been started.
                    iAPInfoSheetActivity.finish();
                    return;
                }
                return;
            // The value is unboxed to an int position, so a null Integer throws
            // NullPointerException.
            default:
                ((RecyclerView) this.f$0).smoothScrollToPosition((Integer) obj);
                return;
        }
    }
}
