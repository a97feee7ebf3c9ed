/*
 * Binds a container layout that includes the without-purchase and with-purchase sections and
 * passes its own inputs down to their bindings. Each setter stores its value and sets one dirty
 * bit. LiveData inputs are also observed, so their emissions set the same bits through
 * onFieldChange. executeBindings clears the flags, calls on each child only the setters whose bits
 * are set, and then runs the children's pending bindings at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach into both children, which keeps the three
 * bindings in step.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.cyreno.liveevents.R;

public final class PaywallIncludeContentBindingImpl extends PaywallIncludeContentBinding  {

    /**
     * Describes the includes under view slot 0. Layout paywall_continue_without_purchase goes into
     * binding slot 1 and paywall_continue_with_purchase into slot 2, out of three slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"paywall_continue_without_purchase", "paywall_continue_with_purchase"},
            new int[] {1, 2},
            new int[] {R.layout.paywall_continue_without_purchase,
                R.layout.paywall_continue_with_purchase});
    }
    /**
     * Dirty bits are 0x1 purchase section, 0x2 has purchasable products, 0x4 user error, 0x8 ads
     * section, 0x10 consent pending, 0x20 price, 0x40 test mode, 0x80 purchase listener, 0x100 ads
     * listener, 0x200 test-mode listener and 0x400 everything.
     */
    public long mDirtyFlags = -1L;

    public PaywallIncludeContentBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PaywallIncludeContentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 and 2 hold the child bindings created from sIncludes, not plain views.
        super(bindingComponent, root, (PaywallContinueWithoutPurchaseBinding) bindings[1],
                (PaywallContinueWithPurchaseBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding sectionAds = this.sectionAds;
        // Registering each child as contained ties its rebinding to this binding.
        if (sectionAds != null) {
            setContainedBinding(sectionAds);
        }
        ViewDataBinding sectionPurchases = this.sectionPurchases;
        if (sectionPurchases != null) {
            setContainedBinding(sectionPurchases);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x400 is in every mask tested in executeBindings, so one full pass forwards
            // every input. The children are invalidated too, so their own views refresh as well.
            mDirtyFlags = 0x400L;
        }
        sectionAds.invalidateAll();
        sectionPurchases.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings runs the children too.
        if (sectionAds.hasPendingBindings()) {
            return true;
        }
        if (sectionPurchases.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Values are accepted only through the typed setters, never through this generic path.
        return false;
    }

    @Override
    public final void setConsentActionPending(LiveData<Boolean> ConsentActionPending) {
        // Local slot 4 here is independent of the child's slot numbering. Case 4 in onFieldChange
        // maps it to bit 0x10.
        updateLiveDataRegistration(4, ConsentActionPending);
        this.mConsentActionPending = ConsentActionPending;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setOnContinueWithAdsClicked(View.OnClickListener OnContinueWithAdsClicked) {
        // The listener is only stored here. It reaches the ads section at the next
        // executeBindings, through bit 0x100.
        this.mOnContinueWithAdsClicked = OnContinueWithAdsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public final void setOnContinueWithPurchaseClicked(View.OnClickListener OnContinueWithPurchaseClicked) {
        this.mOnContinueWithPurchaseClicked = OnContinueWithPurchaseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public final void setOnContinueWithTestModeClicked(View.OnClickListener OnContinueWithTestModeClicked) {
        this.mOnContinueWithTestModeClicked = OnContinueWithTestModeClicked;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public final void setHasPurchasableProducts(LiveData<Boolean> HasPurchasableProducts) {
        // Slot 1 routes emissions to onChangeHasPurchasableProducts, which sets the same bit 0x2
        // as this setter.
        updateLiveDataRegistration(1, HasPurchasableProducts);
        this.mHasPurchasableProducts = HasPurchasableProducts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setPrice(LiveData<Float> Price) {
        // Slot 5 routes price emissions to onChangePrice and bit 0x20.
        updateLiveDataRegistration(5, Price);
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public final void setTestModeAvailable(LiveData<Boolean> TestModeAvailable) {
        updateLiveDataRegistration(6, TestModeAvailable);
        this.mTestModeAvailable = TestModeAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    public final void setUserError() {
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children need the owner too, or the LiveData they receive from this binding would
        // not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        sectionAds.setLifecycleOwner(lifecycleOwner);
        sectionPurchases.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeSectionAds(int fieldId) {
        // Field id 0 signals a change of the observed object as a whole. Other field ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasPurchasableProducts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePrice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTestModeAvailable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConsentActionPending(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot an observable was registered with. Each case sets the bit
        // for that input, and a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                // sectionPurchases
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeHasPurchasableProducts(fieldId);
            case 2 :
                return onChangeUserError(fieldId);
            case 3 :
                return onChangeSectionAds(fieldId);
            case 4 :
                return onChangeConsentActionPending(fieldId);
            case 5 :
                return onChangePrice(fieldId);
            case 6 :
                return onChangeTestModeAvailable(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes made during this pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onContinueWithPurchaseClicked = mOnContinueWithPurchaseClicked;
        View.OnClickListener onContinueWithAdsClicked = mOnContinueWithAdsClicked;
        LiveData<Boolean> hasPurchasableProducts = mHasPurchasableProducts;
        View.OnClickListener onContinueWithTestModeClicked = mOnContinueWithTestModeClicked;
        LiveData<Boolean> consentActionPending = mConsentActionPending;
        LiveData<Float> price = mPrice;
        LiveData<Boolean> testModeAvailable = mTestModeAvailable;

        if ((dirtyFlags & 0x402L) != 0) {
                if (hasPurchasableProducts != null) {
                    Boolean hasPurchasableProductsGetValue = hasPurchasableProducts.getValue();
                }
        }
        if ((dirtyFlags & 0x410L) != 0) {
                if (consentActionPending != null) {
                    Boolean consentActionPendingGetValue = consentActionPending.getValue();
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {
                if (price != null) {
                    Float priceGetValue = price.getValue();
                }
        }
        if ((dirtyFlags & 0x440L) != 0) {
                if (testModeAvailable != null) {
                    Boolean testModeAvailableGetValue = testModeAvailable.getValue();
                }
        }
        // A child setter runs only when its input changed or everything was invalidated. For
        // example, after setPrice alone the flags are 0x20, so only the 0x420 test for setPrice
        // passes.
        if ((dirtyFlags & 0x410L) != 0) {
            this.sectionAds.setConsentActionPending(consentActionPending);
        }
        // The ads and test-mode listeners have separate bits, 0x100 and 0x200, so changing one
        // does not resend the other.
        if ((dirtyFlags & 0x500L) != 0) {
            this.sectionAds.setOnContinueWithAdsClicked(onContinueWithAdsClicked);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.sectionAds.setOnContinueWithTestModeClicked(onContinueWithTestModeClicked);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.sectionAds.setTestModeAvailable(testModeAvailable);
        }
        // The purchase section receives the LiveData object itself, so it observes later values on
        // its own.
        if ((dirtyFlags & 0x402L) != 0) {
            this.sectionPurchases.setHasPurchasableProducts(hasPurchasableProducts);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.sectionPurchases.setOnContinueWithPurchaseClicked(onContinueWithPurchaseClicked);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.sectionPurchases.setPrice(price);
        }
        // Running the children right away applies the values forwarded above in this same pass,
        // rather than waiting for their own scheduled rebind.
        executeBindingsOn(sectionAds);
        executeBindingsOn(sectionPurchases);
    }
}
