/*
 * Drives a plan card that shows the plan's name and purchasable features, the channel icons, an
 * optional product row, the price text and a one-time-purchase link, and forwards clicks to the
 * selection callbacks. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * property observers and requests a rebind. executeBindings later reads and clears the flags,
 * recomputes only the values whose bits are set and pushes them into the views. The channel
 * LiveData is observed through slot 0, so a new channel value sets bit 0x1 through onFieldChange
 * and takes the same path.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.iap.ui.views.IapFeatureList;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.HtmlTextView;
import de.cyreno.liveevents.R;
import de.tv.android.iap.StoreProductInfo;

import java.util.Collection;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

@SuppressWarnings("unchecked")
public final class IapPlanCardBindingImpl extends IapPlanCardBinding implements OnClickListener.Listener {

    /**
     * Views without their own field in the base class, kept by their slot index in the mapped
     * array.
     */
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final IapFeatureList mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ChannelIconList mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    /**
     * The ids 2 and 1 given to these listeners come back as sourceId in _internalCallbackOnClick
     * and select which callback runs.
     */
    public final OnClickListener mCallback35;
    public final OnClickListener mCallback34;

    public IapPlanCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Eight slots: the card root, the title, the feature list, a text view and the icon list
        // for channels, the product row, the price text, and the one-time-purchase link at index
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private IapPlanCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (HtmlTextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.btnOneTimePurchase.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IapFeatureList) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ChannelIconList) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listeners are created after the views are mapped and before invalidateAll, so the
        // first full pass under bit 0x100 can attach them.
        mCallback35 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask in executeBindings includes it
                // (0x104, 0x101, 0x100, 0x180, 0x110, 0x120), so each view is refreshed once.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChannels(@Nullable LiveData<Collection<Channel>> Channels) {
        // Moves the slot-0 observer to the new LiveData before storing it, so later value changes
        // of this holder reach onFieldChange.
        updateLiveDataRegistration(0, Channels);
        this.mChannels = Channels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setOnPlanSelected(@Nullable Consumer<IapPlan> OnPlanSelected) {
        this.mOnPlanSelected = OnPlanSelected;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, because the callback is read when the
            // click happens and no view shows it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setPlan(@Nullable IapPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public final void setOnProductSelected(@Nullable BiConsumer<IapPlan, IapProduct> OnProductSelected) {
        this.mOnProductSelected = OnProductSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public final void setProduct(@Nullable IapProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public final void setPriceText(@Nullable String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public final void setProductInfo(@Nullable StoreProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
    }
    @Override
    public final void setShowConsumableLink(boolean ShowConsumableLink) {
        this.mShowConsumableLink = ShowConsumableLink;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the channel LiveData registered in setChannels.
        switch (localFieldId) {
            case 0 :
                return onChangeChannels((LiveData<Collection<Channel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannels(LiveData<Collection<Channel>> Channels, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the channel bit; any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IapPlan.Feature[] vmUiFeaturesFeatureListFeatures = null;
        // Fields are read once into locals so all views in this pass see the same values even if a
        // setter runs meanwhile.
        IapPlan vm = mPlan;
        String vmName = null;
        IapProduct product = mProduct;
        Collection<Channel> vmChannelsValues = null;
        LiveData<Collection<Channel>> channels = mChannels;
        boolean showConsumableLink = mShowConsumableLink;
        String priceText = mPriceText;
        boolean vmChannelsValuesNull = false;
        boolean vmChannelsValuesEmpty = false;
        boolean vmChannelsValuesNullOrEmpty = true;
        int vmChannelsValuesEmptyViewVisibility = 0;

        // 0x104 means the plan changed or a full rebind; a null plan leaves features and name
        // null, and those nulls are then passed to the feature list and the title.
        if ((dirtyFlags & 0x104L) != 0) {
                if (vm != null) {
                    vmUiFeaturesFeatureListFeatures = vm.getUiFeatures();
                    vmName = vm.getName();
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                if (channels != null) {
                    vmChannelsValues = channels.getValue();
                }

                // A null LiveData and a LiveData holding null both end up here as a null
                // collection.
                vmChannelsValuesNull = (vmChannelsValues) == (null);
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmChannelsValuesNull) {
                            // 0x1000 and 0x800 only record the branch on the local copy; 0x800
                            // gates the isEmpty call below so it runs only for a non-null
                            // collection.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (vmChannelsValues != null) {
                    vmChannelsValuesEmpty = vmChannelsValues.isEmpty();
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // missing or empty channel list hides the channel views
                vmChannelsValuesNullOrEmpty = vmChannelsValuesNull ? true : vmChannelsValuesEmpty;
                if((dirtyFlags & 0x101L) != 0) {
                    if(vmChannelsValuesNullOrEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: an empty collection gives nullOrEmpty true and GONE, while one channel
                // gives VISIBLE; both the channel text view and the icon list take this same
                // value.
                vmChannelsValuesEmptyViewVisibility = ((vmChannelsValuesNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // The click listeners and the fixed feature filter depend on no variable, so they
                // are set only on a full rebind.
                this.btnOneTimePurchase.setOnClickListener(mCallback35);
                this.mboundView0.setOnClickListener(mCallback34);
                this.mboundView2.setFeatureFilter("purchasable");
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // 0x180 is the consumable-link flag or a full rebind; the flag goes to the shared
            // visibility adapter.
            CustomBindingAdapter.setVisibility(this.btnOneTimePurchase, showConsumableLink);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView2.setFeatures(vmUiFeaturesFeatureListFeatures);
            CustomBindingAdapter.setText(this.title, vmName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mboundView3.setVisibility(vmChannelsValuesEmptyViewVisibility);
            this.mboundView4.setVisibility(vmChannelsValuesEmptyViewVisibility);
            // The icon list receives the same possibly null or empty collection that decided its
            // visibility.
            this.mboundView4.setChannels(vmChannelsValues);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            CustomBindingAdapter.goneIfNUll(this.mboundView5, product);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            CustomBindingAdapter.setText(this.mboundView6, priceText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Callbacks and values are read at click time, so the latest setter values apply even
        // before a pending rebind runs.
        boolean mOnProductSelectedJavaLangObjectNull = false;
        IapPlan vmPlan = mPlan;
        IapProduct vmProduct = mProduct;
        Consumer<IapPlan> vmOnPlanSelected = mOnPlanSelected;
        boolean mOnPlanSelectedJavaLangObjectNull = false;
        BiConsumer<IapPlan, IapProduct> vmOnProductSelected = mOnProductSelected;

        switch(sourceId) {
            case 2: {
                // sourceId 2 is the listener on the one-time-purchase link: only the plan is
                // passed, and nothing happens when no callback is set.
                mOnPlanSelectedJavaLangObjectNull = (vmOnPlanSelected) != (null);
                if (mOnPlanSelectedJavaLangObjectNull) {
                    vmOnPlanSelected.accept(vmPlan);
                }
                break;
            }
            case 1: {
                // sourceId 1 is the listener on the whole card: plan and product are both passed,
                // even if either is null.
                mOnProductSelectedJavaLangObjectNull = (vmOnProductSelected) != (null);
                if (mOnProductSelectedJavaLangObjectNull) {
                    vmOnProductSelected.accept(vmPlan, vmProduct);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
