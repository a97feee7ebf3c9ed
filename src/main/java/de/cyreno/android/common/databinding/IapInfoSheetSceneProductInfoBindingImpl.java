/*
 * Binds an in-app purchase product-info sheet. Typed setters store a subscription, a plan, price
 * text, a disclaimer, a consumables flag and two click listeners, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them and updates
 * only the views whose inputs changed. The plan drives the title, the feature list and the channel
 * views through its popup mode and popup title. Both buttons share one click path: each
 * OnClickListener carries a source id, and _internalCallbackOnClick turns that id into a call on
 * the matching listener with the current plan and subscription.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.iap.ui.views.IapFeatureList;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.HtmlTextView;
import de.cyreno.liveevents.R;
import de.tv.android.iap.StoreProductInfo;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public final class IapInfoSheetSceneProductInfoBindingImpl extends IapInfoSheetSceneProductInfoBinding implements OnClickListener.Listener {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final IapFeatureList featureList;
    @NonNull
    public final TextView channelsTitleView;
    @NonNull
    public final TextView priceView;
    /**
     * Routes clicks back into _internalCallbackOnClick with source id 1; the one-time purchase
     * callback below uses id 2.
     */
    public final OnClickListener buyClickCallback;
    public final OnClickListener oneTimePurchaseClickCallback;
    /**
     * Bits: 0x1 subscription, 0x2 plan, 0x4 subscription click listener, 0x8 price text, 0x10
     * consumables click listener, 0x20 hasConsumables, 0x40 disclaimer, 0x100 full invalidation.
     * Higher bits are set only inside executeBindings. The -1 start value is replaced in the
     * constructor by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public IapInfoSheetSceneProductInfoBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under rootView and fills an array of 9 views, which the
        // private constructor casts slot by slot.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, null));
    }

    private IapInfoSheetSceneProductInfoBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 7, 4 and 8 are handed to the base class constructor; slot 0 is the root layout
        // and slots 1, 2, 3 and 6 become this class's fields.
        super(bindingComponent, rootView, (LinearLayout) bindings[5], (HtmlTextView) bindings[7], (ChannelIconList) bindings[4], (TextView) bindings[8]);
        // Each setTag(null) clears the layout tag that was used to find the view during mapping.
        this.btnBuy.setTag(null);
        this.btnOneTimePurchase.setTag(null);
        this.channelsList.setTag(null);
        this.disclaimerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.featureList = (IapFeatureList) bindings[2];
        this.featureList.setTag(null);
        this.channelsTitleView = (TextView) bindings[3];
        this.channelsTitleView.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets it be fetched from that
        // view later.
        rootView.setTag(R.id.dataBinding, this);
        this.buyClickCallback = new OnClickListener(this, 1);
        this.oneTimePurchaseClickCallback = new OnClickListener(this, 2);
        // Starts with the full-invalidation bit, so the first pass sets every view, including the
        // click listeners and the feature filter that are bound only then.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone satisfies every mask tested in
                // executeBindings, which makes any pending single bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so values reach this binding only through the typed setters
        // below.
        return false;
    }

    @Override
    public final void setOnSubscriptionClickListener(BiConsumer<IapPlan, IapProduct> OnSubscriptionClickListener) {
        this.mOnSubscriptionClickListener = OnSubscriptionClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. A new listener still works because
            // _internalCallbackOnClick reads the field at click time.
            mDirtyFlags |= 0x4L;
        }
        // Passes this property's id to any registered property-change callbacks before the rebind
        // is scheduled.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public final void setSubscription(IapProduct Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public final void setOnConsumablesClickListener(Consumer<IapPlan> OnConsumablesClickListener) {
        this.mOnConsumablesClickListener = OnConsumablesClickListener;
        synchronized(this) {
            // Like 0x4, bit 0x10 matches no check in executeBindings; the consumables listener is
            // read only when the one-time purchase button is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public final void setDisclaimer(CharSequence Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setHasConsumables(boolean HasConsumables) {
        this.mHasConsumables = HasConsumables;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public final void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public final void setPlan(IapPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public final void setSubscriptionInfo(StoreProductInfo SubscriptionInfo) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mSubscriptionInfo.
        this.mSubscriptionInfo = SubscriptionInfo;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass marks its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so each view in this pass is bound from the same
        // values.
        IapProduct subscription = mSubscription;
        IapPlan plan = mPlan;
        String priceText = mPriceText;
        boolean hasConsumables = mHasConsumables;
        CharSequence disclaimer = mDisclaimer;
        int androidxDatabindingViewDataBindingSafeUnboxPlanConsumablesVISIBLEVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeFeaturesVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeChannelsVISIBLEGONE = 0;
        String stringValueOfPlanName = null;
        boolean planUiPopupTitleNull = false;
        String planUiPopupTitle = null;
        boolean planUiPopupModeEqualsFeatures = false;
        boolean planUiPopupModeEqualsChannels = false;
        IapPlan.Feature[] planUiFeatures = null;

        // Runs on a plan change or full invalidation. With a null plan, the features, title and
        // mode stay null, so both mode tests are false and the feature list and both channel views
        // end up GONE.
        if ((dirtyFlags & 0x102L) != 0) {
                String planUiPopupMode = null;
                if (plan != null) {
                    // read plan.uiFeatures
                    planUiFeatures = plan.getUiFeatures();
                    // read plan.uiPopupTitle
                    planUiPopupTitle = plan.getUiPopupTitle();
                    // read plan.uiPopupMode
                    planUiPopupMode = plan.getUiPopupMode();
                }
                // read (plan.uiPopupTitle) == (null)
                planUiPopupTitleNull = planUiPopupTitle == null;
                // read ("features").equals(planUiPopupMode)
                planUiPopupModeEqualsFeatures = ("features").equals(planUiPopupMode);
                // read ("channels").equals(planUiPopupMode)
                planUiPopupModeEqualsChannels = ("channels").equals(planUiPopupMode);
            // These branch bits record which side each test took. Only 0x400 (popup title missing)
            // is tested later, to decide whether the plan name must be read.
            if((dirtyFlags & 0x102L) != 0) {
                if(planUiPopupTitleNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(planUiPopupModeEqualsFeatures) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x102L) != 0) {
                if(planUiPopupModeEqualsChannels) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: mode "features" makes the feature list VISIBLE and the channel title
                // and list GONE; "channels" gives the reverse; any other value hides all three.
                androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeFeaturesVISIBLEGONE = ((planUiPopupModeEqualsFeatures) ? (View.VISIBLE) : (View.GONE));

                androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeChannelsVISIBLEGONE = ((planUiPopupModeEqualsChannels) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {
                if((dirtyFlags & 0x120L) != 0) {
                    if(hasConsumables) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxPlanConsumablesVISIBLEVISIBLEGONE = ((hasConsumables) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when the popup title was null in this pass, so the plan name is fetched
        // just when the title falls back to it. With a null plan the name stays null and the title
        // is set to null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (plan != null) {
                    // read plan.name
                    stringValueOfPlanName = plan.getName();
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {

                // without a popup title the plan name is shown
                planUiPopupTitle = ((planUiPopupTitleNull) ? (stringValueOfPlanName) : (planUiPopupTitle));
        }
        // 0x100 comes only from invalidateAll, so the click listeners and the "purchasable"
        // feature filter are attached on the first pass and after full invalidations, not on
        // single setter changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnBuy.setOnClickListener(buyClickCallback);
            this.btnOneTimePurchase.setOnClickListener(oneTimePurchaseClickCallback);
            this.featureList.setFeatureFilter("purchasable");
        }
        // Hands the current subscription, which may be null, to CustomBindingAdapter.goneIfNUll
        // for btnBuy.
        if ((dirtyFlags & 0x101L) != 0) {

            CustomBindingAdapter.goneIfNUll(this.btnBuy, subscription);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // hasConsumables true shows btnOneTimePurchase; false sets it GONE, which removes it
            // from layout.
            this.btnOneTimePurchase.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanConsumablesVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.channelsList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeChannelsVISIBLEGONE);
            CustomBindingAdapter.setText(this.titleView, planUiPopupTitle);
            this.featureList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeFeaturesVISIBLEGONE);
            this.featureList.setFeatures(planUiFeatures);
            this.channelsTitleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPlanUiPopupModeChannelsVISIBLEGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The disclaimer goes through the library TextViewBindingAdapter as a CharSequence,
            // while the title and price go through CustomBindingAdapter as Strings.
            TextViewBindingAdapter.setText(this.disclaimerView, disclaimer);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            CustomBindingAdapter.setText(this.priceView, priceText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // Plan, subscription and both listeners are read at click time, not when bindings last
            // ran.
            IapProduct subscription = mSubscription;
            IapPlan plan = mPlan;
        BiConsumer<IapPlan, IapProduct> onSubscriptionClickListener = mOnSubscriptionClickListener;
        Consumer<IapPlan> onConsumablesClickListener = mOnConsumablesClickListener;

            final boolean BooleanOnSubscriptionClickListenerBooleanOnSubscriptionClickListenerNull = ((onSubscriptionClickListener) != null);
            final boolean javaLangObjectNull = ((onConsumablesClickListener) != null);

        // Source 1 calls the subscription listener with the plan and subscription, and source 2
        // calls the consumables listener with the plan. A null listener or any other id makes the
        // click do nothing, and the plan and subscription may be passed as null.
        switch(sourceId) {
            case 1: {
                    if (BooleanOnSubscriptionClickListenerBooleanOnSubscriptionClickListenerNull) {

                        onSubscriptionClickListener.accept(plan, subscription);
                    }
                break;
            }
            case 2: {
                    if (javaLangObjectNull) {

                        onConsumablesClickListener.accept(plan);
                    }
                break;
            }
        }
    }
}
