/*
 * Consumer that picks its behavior from $r8$classId and applies it to the object held in f$0. Id 0
 * ignores the argument and runs the held Runnable. Id 1 takes a map from IapPlan to product lists,
 * picks one plan for the held IAPInfoSheetActivity, and either binds that plan to the product view
 * or reports it unpurchasable. Any other id hands a list to the held
 * SoccerTeamDetailOverviewFragment. Every branch returns after its work, so ids never fall
 * through.
 */
package de.cyreno.android.common.ui.pagination;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.transition.TransitionManager;

import com.zalnenor.android.core.c$$ExternalSyntheticLambda17;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.common.epg.ui.detail.DataContentAdapter$$ExternalSyntheticLambda12;
import de.cyreno.android.common.helper.Futures$$ExternalSyntheticLambda3;
import de.cyreno.android.common.helper.StringUtil;
import de.cyreno.android.common.helper.UseExternalLinks;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity$$ExternalSyntheticLambda11;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity$$ExternalSyntheticLambda3;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity$$ExternalSyntheticLambda4;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity$$ExternalSyntheticLambda5;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity$$ExternalSyntheticLambda8;
import de.cyreno.android.common.iap.v3.IapStoreDataManager$$ExternalSyntheticLambda3;
import de.cyreno.android.common.iap.v3.IapUtil;
import de.cyreno.android.common.iap.v3.IapUtil$$ExternalSyntheticLambda3;
import de.cyreno.android.common.iap.v3.StoreProductContainer;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailOverviewFragment;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailOverviewFragment$$ExternalSyntheticLambda7;
import de.cyreno.android.player.CFDrmPlayer$$ExternalSyntheticLambda15;
import de.cyreno.android.player.CFDrmPlayer$$ExternalSyntheticLambda3;
import de.cyreno.android.player.CFDrmPlayer$$ExternalSyntheticLambda6;
import de.cyreno.android.player.CFDrmPlayer$$ExternalSyntheticLambda9;
import de.cyreno.liveevents.R;
import de.tv.android.iap.StoreProductInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.Comparators;
import java8.util.J8Arrays;
import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.Lazy;

public final /* synthetic */ class OnScrollTrigger$$ExternalSyntheticLambda1 implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ OnScrollTrigger$$ExternalSyntheticLambda1(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object argument) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            // Id 0 is a plain Runnable bridge; the accepted value is discarded.
            case 0:
                ((Runnable) captured).run();
                return;
            case 1:
                IAPInfoSheetActivity activity = (IAPInfoSheetActivity) captured;
                Map products = (Map) argument;
                // iapType is looked up from the launching intent only when not yet set; if the
                // intent is null or either mapping yields null it stays null.
                if (TextUtils.isEmpty(activity.iapType)) {
                    activity.iapType = (String) Optional.ofNullable(activity.getIntent()).map(new DataContentAdapter$$ExternalSyntheticLambda12(1)).map(new CFDrmPlayer$$ExternalSyntheticLambda3(2)).orElse(null);
                }
                final IapPlan iapPlan;
                // With an iapType the plan is the first key passing an activity-bound filter, in
                // the map's own key iteration order; otherwise a redirect channel is needed, or no
                // plan is chosen.
                if (!TextUtils.isEmpty(activity.iapType)) {
                    iapPlan = (IapPlan) StreamSupport.stream(products.keySet()).filter(new IAPInfoSheetActivity$$ExternalSyntheticLambda3(0, activity)).findFirst().orElse(null);
                } else if (activity.redirectChannel != null) {
                    // Keys are sorted by getPosition ascending before filtering, so with matching
                    // plans at positions 3 and 1 the plan at position 1 wins.
                    iapPlan = (IapPlan) StreamSupport.stream(products.keySet()).sorted(Comparators.comparingInt(IapPlan::getPosition)).filter(new CFDrmPlayer$$ExternalSyntheticLambda6(1, activity)).findFirst().orElse(null);
                } else {
                    iapPlan = null;
                }
                if (iapPlan != null) {
                    // Products of the chosen plan are grouped by a classifier; only the groups
                    // under the keys "s" and "ns" are read below.
                    Map partitionedProducts = (Map) StreamSupport.stream((Collection) products.get(iapPlan)).collect(Collectors.groupingBy(new IapStoreDataManager$$ExternalSyntheticLambda3(2)));
                    // Null when the "s" group is missing or fails its filter; the subscription,
                    // its info and the price text all depend on this.
                    StoreProductContainer subscriptionContainer = (StoreProductContainer) Optional.ofNullable((List) partitionedProducts.get("s")).filter(new IAPInfoSheetActivity$$ExternalSyntheticLambda4(0)).map(new CFDrmPlayer$$ExternalSyntheticLambda9(3)).orElse(null);
                    // True only if the "ns" group exists and passes its filter.
                    boolean present = Optional.ofNullable((List) partitionedProducts.get("ns")).filter(new IAPInfoSheetActivity$$ExternalSyntheticLambda5()).isPresent();
                    activity.productBinding.setPlan(iapPlan);
                    activity.productBinding.setSubscription((IapProduct) Optional.ofNullable(subscriptionContainer).map(new IapUtil$$ExternalSyntheticLambda3(3)).orElse(null));
                    activity.productBinding.setSubscriptionInfo((StoreProductInfo) Optional.ofNullable(subscriptionContainer).map(new CFDrmPlayer$$ExternalSyntheticLambda15(2)).orElse(null));
                    activity.productBinding.setHasConsumables(present);
                    activity.productBinding.setDisclaimer(IapUtil.concatDisclaimers(J8Arrays.stream(iapPlan.getUiDisclaimers()), "s"));
                    activity.productBinding.setOnConsumablesClickListener(new Futures$$ExternalSyntheticLambda3(1, activity));
                    activity.productBinding.setOnSubscriptionClickListener(new IAPInfoSheetActivity$$ExternalSyntheticLambda8(activity));
                    TextView textView = activity.productBinding.disclaimerView;
                    Lazy<UseExternalLinks> lazy = UseExternalLinks.instance$delegate;
                    textView.setTransformationMethod(UseExternalLinks.Companion.getInstance());
                    activity.productBinding.disclaimerView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Price text is set only for a subscription; without one the binding's price
                    // is left as it was.
                    if (subscriptionContainer != null) {
                        IapProduct iapProduct = subscriptionContainer.product;
                        String formatTimePeriod = StringUtil.formatTimePeriod(activity, iapProduct.getTrialLength(), iapProduct.getTrialPeriod());
                        String formattedPrice = IapUtil.getFormattedPrice(activity, iapProduct, subscriptionContainer.productInfo);
                        // An empty trial period picks the price-only string; otherwise the trial
                        // period and price are both formatted in.
                        if (TextUtils.isEmpty(formatTimePeriod)) {
                            activity.productBinding.setPriceText(activity.getString(R.string.iap_price_with_disclaimer, formattedPrice));
                        } else {
                            activity.productBinding.setPriceText(activity.getString(R.string.iap_trial_and_price_with_disclaimer, formatTimePeriod, formattedPrice));
                        }
                    }
                    if ("channels".equals(iapPlan.getUiPopupMode())) {
                        // Only plans whose popup mode is "channels" watch the live TV channel
                        // data, passing the activity and plan to the observer.
                        activity.liveTvData.liveTvChannels.data.observe(activity, new IAPInfoSheetActivity$$ExternalSyntheticLambda11(activity, iapPlan));
                    }
                    // The scene switch happens only on the success path, after all bindings are
                    // set.
                    TransitionManager.go(activity.productScene, activity.sceneTransition);
                    return;
                }
                // No matching plan: the unpurchasable message is posted to the UI thread together
                // with the activity.
                activity.runOnUiThread(new c$$ExternalSyntheticLambda17(3, activity, activity.getString(R.string.iap_product_unpurchasable)));
                return;
            // Any id other than 0 or 1 lands here.
            default:
                SoccerTeamDetailOverviewFragment soccerTeamDetailOverviewFragment = (SoccerTeamDetailOverviewFragment) captured;
                List list = (List) argument;
                // Loading is turned off before the null check, so the indicator stops even when
                // the list is null.
                soccerTeamDetailOverviewFragment.loadingUi.setLoading(false);
                Optional optionalList = Optional.ofNullable(list);
                // Only a non-null list reaches the fragment's handler, which receives the fragment
                // and the list.
                optionalList.ifPresent(new SoccerTeamDetailOverviewFragment$$ExternalSyntheticLambda7(soccerTeamDetailOverviewFragment, list));
                return;
        }
    }
}
