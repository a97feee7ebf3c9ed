/*
 * Dispatches one of three consumer actions chosen by $r8$classId, each applying to f$0 and the
 * accepted object. Case 0 rebuilds an ad container. It clears the given ViewGroup and adds a fresh
 * AdMediationLayout built from the AMLAdsManager's context, placement id and video banner
 * decoration, the same steps as AMLAdsManager's own adPlacementCreator. Case 1 scrolls a
 * RecyclerView to the accepted Integer position. Any other id navigates from a LiveTvLinkItem's
 * context to the accepted Intent.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.soccer.detail.LiveTvLinkItem;

import java8.util.function.Consumer;

public final class AMLAdsManager$$ExternalSyntheticLambda0
implements Consumer {
    public final int $r8$classId;
    public final Object f$0;

    public AMLAdsManager$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void accept(Object object) {
        // f$0 and the accepted object are cast differently in each case, so the id given to the
        // constructor must match the types passed, or a ClassCastException follows.
        switch (this.$r8$classId) {
            case 0: {
                AMLAdsManager amlAdsManager = (AMLAdsManager)this.f$0;
                ViewGroup viewGroup = (ViewGroup)object;
                amlAdsManager.getClass();
                // Clearing first keeps the container to a single ad layout even when the consumer
                // runs again on the same group.
                viewGroup.removeAllViews();
                AdMediationLayout adMediationLayout = new AdMediationLayout(amlAdsManager.context);
                adMediationLayout.setMediationId(amlAdsManager.debugOverrideUtil.getAdPlacementId(amlAdsManager.mediationId));
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height the ad
                // needs.
                adMediationLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                adMediationLayout.setVideoBannerDecoration(amlAdsManager.videoBannerDecoration);
                viewGroup.addView(adMediationLayout);
                return;
            }
            case 1: {
                ((RecyclerView)this.f$0).scrollToPosition(((Integer)object).intValue());
                return;
            }
            default: {
                LiveTvLinkItem liveTvLinkItem = (LiveTvLinkItem)this.f$0;
                Intent intent = (Intent)object;
                NavigationKt.navigate(liveTvLinkItem.context, new IntentNavigationTarget(intent));
                return;
            }
        }
    }
}
