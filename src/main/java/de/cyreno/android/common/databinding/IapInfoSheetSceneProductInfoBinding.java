/*
 * Declares the bindable state of the product info scene in the in-app info sheet. It has eight
 * variables: plan, subscription product, its store info, price text, disclaimer, a consumables
 * flag and two click handlers. It also exposes the buy button container, the one-time purchase
 * text, the channel icon list and the disclaimer view. The setters are abstract and left to a
 * subclass. Each getter returns the field as last assigned, which is null, or false for the flag,
 * until something sets it.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.ui.views.HtmlTextView;
import de.tv.android.iap.StoreProductInfo;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public abstract class IapInfoSheetSceneProductInfoBinding extends ViewDataBinding {

    public CharSequence mDisclaimer;
    public boolean mHasConsumables;
    /**
     * Takes the plan when the consumables action fires.
     */
    public Consumer<IapPlan> mOnConsumablesClickListener;
    /**
     * Takes both the plan and the chosen subscription product, so one handler can serve every
     * product of a plan.
     */
    public BiConsumer<IapPlan, IapProduct> mOnSubscriptionClickListener;
    public IapPlan mPlan;
    public String mPriceText;
    public IapProduct mSubscription;
    /**
     * Store-side details for mSubscription, kept apart from the product model.
     */
    public StoreProductInfo mSubscriptionInfo;

    @NonNull
    public final LinearLayout btnBuy;

    @NonNull
    public final HtmlTextView btnOneTimePurchase;

    @NonNull
    public final ChannelIconList channelsList;

    @NonNull
    public final TextView disclaimerView;

    public IapInfoSheetSceneProductInfoBinding(Object obj, View view, LinearLayout linearLayout, HtmlTextView htmlTextView, ChannelIconList channelIconList, TextView textView) {
        // Zero observable slots: nothing here is watched for changes, so updates reach views only
        // through the setters.
        super(obj, view, 0);
        this.btnBuy = linearLayout;
        this.btnOneTimePurchase = htmlTextView;
        this.channelsList = channelIconList;
        this.disclaimerView = textView;
    }

    public abstract void setDisclaimer(CharSequence charSequence);

    /**
     * Primitive flag, so it reads false until set rather than null.
     */
    public abstract void setHasConsumables(boolean z);

    public abstract void setOnConsumablesClickListener(Consumer<IapPlan> consumer);

    public abstract void setOnSubscriptionClickListener(BiConsumer<IapPlan, IapProduct> biConsumer);

    public abstract void setPlan(IapPlan iapPlan);

    public abstract void setPriceText(String str);

    public abstract void setSubscription(IapProduct iapProduct);

    public abstract void setSubscriptionInfo(StoreProductInfo storeProductInfo);

    public CharSequence getDisclaimer() {
        return mDisclaimer;
    }

    public boolean getHasConsumables() {
        return mHasConsumables;
    }

    public Consumer<IapPlan> getOnConsumablesClickListener() {
        return mOnConsumablesClickListener;
    }

    public BiConsumer<IapPlan, IapProduct> getOnSubscriptionClickListener() {
        return mOnSubscriptionClickListener;
    }

    public IapPlan getPlan() {
        return mPlan;
    }

    public String getPriceText() {
        return mPriceText;
    }

    public IapProduct getSubscription() {
        return mSubscription;
    }

    public StoreProductInfo getSubscriptionInfo() {
        return mSubscriptionInfo;
    }
}
