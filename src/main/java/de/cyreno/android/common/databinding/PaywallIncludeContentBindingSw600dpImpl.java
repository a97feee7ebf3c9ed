/*
 * Binds a paywall content layout that wraps two included bindings, sectionAds (the
 * continue-without-purchase layout) and sectionPurchases (the continue-with-purchase layout). Each
 * typed setter stores a value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits and forwards only the changed inputs to the matching child, then
 * runs both children. LiveData inputs are registered under local field ids, so their value changes
 * return through onFieldChange and set the same bits. Lifecycle owner, invalidation and pending
 * checks are passed through to both children.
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

public final class PaywallIncludeContentBindingSw600dpImpl extends PaywallIncludeContentBinding {

    /**
     * Three binding slots: slot 0 is the root, and the two included layouts inside it fill slots 1
     * and 2 in the order listed in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-change bits: 2 hasPurchasableProducts, 16 consentActionPending, 32 price, 64
     * testModeAvailable, 128 purchase click, 256 ads click, 512 test-mode click, and 1024 for
     * everything. They are updated while synchronized on this.
     */
    public long mDirtyFlags;

    @Override
    public final void setUserError() {
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"paywall_continue_without_purchase", "paywall_continue_with_purchase"}, new int[]{1, 2}, new int[]{R.layout.paywall_continue_without_purchase, R.layout.paywall_continue_with_purchase});
    }

    public PaywallIncludeContentBindingSw600dpImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // mapBindings walks the inflated tree and fills a three-element array with the root and
        // the two included bindings, which the private constructor unpacks.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, null));
    }

    private PaywallIncludeContentBindingSw600dpImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (PaywallContinueWithoutPurchaseBinding) bindings[1], (PaywallContinueWithPurchaseBinding) bindings[2]);
        // The all-ones start value is replaced with 1024 by invalidateAll at the end, so the first
        // pass pushes every input.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.sectionAds;
        if (viewDataBinding != null) {
            // Marks each included binding as contained in this one, so that executeBindings can
            // run it via executeBindingsOn.
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.sectionPurchases;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        // Tagging the root lets a later binding lookup on this view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so the LiveData they receive is observed on this
        // layout's lifecycle.
        this.sectionAds.setLifecycleOwner(lifecycleOwner);
        this.sectionPurchases.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, and then each child is asked, so
            // a pending change in either section also counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionAds.hasPendingBindings()) {
            return true;
        }
        return this.sectionPurchases.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every mask in executeBindings includes 1024, so this
            // bit alone makes the next pass push all inputs.
            this.mDirtyFlags = 1024;
        }
        this.sectionAds.invalidateAll();
        this.sectionPurchases.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, for example 5 for price.
        // fieldId 0 is the whole-value notice a LiveData change sends. Any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeHasPurchasableProducts(fieldId);
            case 2:
                return onChangeUserError(fieldId);
            case 3:
                return onChangeSectionAds(fieldId);
            case 4:
                return onChangeConsentActionPending(fieldId);
            case 5:
                return onChangePrice(fieldId);
            case 6:
                return onChangeTestModeAvailable(fieldId);
            default:
                return false;
        }
    }

    /**
     * This sets the same bit as setHasPurchasableProducts, so a new value and a new LiveData
     * object both reach the child on the next pass.
     */
    public final boolean onChangeHasPurchasableProducts(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeUserError(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSectionAds(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeConsentActionPending(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangePrice(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeTestModeAvailable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void setOnContinueWithPurchaseClicked(View.OnClickListener onClickListener) {
        // Listeners are plain fields that are not observed, so only this setter marks them dirty.
        // Bit 128 reaches sectionPurchases through mask 1152, which is 128 plus 1024.
        this.mOnContinueWithPurchaseClicked = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setOnContinueWithAdsClicked(View.OnClickListener onClickListener) {
        this.mOnContinueWithAdsClicked = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public final void setHasPurchasableProducts(LiveData<Boolean> liveData) {
        // Registering under local id 1 routes later value changes to onFieldChange case 1. A
        // different LiveData replaces the earlier one in that slot.
        updateLiveDataRegistration(1, liveData);
        this.mHasPurchasableProducts = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setOnContinueWithTestModeClicked(View.OnClickListener onClickListener) {
        this.mOnContinueWithTestModeClicked = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setConsentActionPending(LiveData<Boolean> liveData) {
        updateLiveDataRegistration(4, liveData);
        this.mConsentActionPending = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setPrice(LiveData<Float> liveData) {
        updateLiveDataRegistration(5, liveData);
        this.mPrice = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public final void setTestModeAvailable(LiveData<Boolean> liveData) {
        updateLiveDataRegistration(6, liveData);
        this.mTestModeAvailable = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so inputs can only be set through the typed setters.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and requests another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onContinueWithPurchaseClicked = this.mOnContinueWithPurchaseClicked;
        View.OnClickListener onContinueWithAdsClicked = this.mOnContinueWithAdsClicked;
        LiveData<Boolean> hasPurchasableProducts = this.mHasPurchasableProducts;
        View.OnClickListener onContinueWithTestModeClicked = this.mOnContinueWithTestModeClicked;
        LiveData<Boolean> consentActionPending = this.mConsentActionPending;
        LiveData<Float> price = this.mPrice;
        LiveData<Boolean> testModeAvailable = this.mTestModeAvailable;
        // The current values are read but the LiveData objects themselves are passed on
        if ((dirtyFlags & 1026) != 0 && hasPurchasableProducts != null) {
            hasPurchasableProducts.getValue();
        }
        if ((dirtyFlags & 1040) != 0 && consentActionPending != null) {
            consentActionPending.getValue();
        }
        if ((dirtyFlags & 1056) != 0 && price != null) {
            price.getValue();
        }
        if ((dirtyFlags & 1088) != 0 && testModeAvailable != null) {
            testModeAvailable.getValue();
        }
        // Each mask is one input's bit plus 1024. For example, after setPrice the flags are 32,
        // which matches 1056 but not 1040, 1088 or 1026, so only sectionPurchases.setPrice runs.
        if ((dirtyFlags & 1040) != 0) {
            this.sectionAds.setConsentActionPending(consentActionPending);
        }
        if ((dirtyFlags & 1280) != 0) {
            this.sectionAds.setOnContinueWithAdsClicked(onContinueWithAdsClicked);
        }
        if ((dirtyFlags & 1536) != 0) {
            this.sectionAds.setOnContinueWithTestModeClicked(onContinueWithTestModeClicked);
        }
        if ((dirtyFlags & 1088) != 0) {
            this.sectionAds.setTestModeAvailable(testModeAvailable);
        }
        if ((dirtyFlags & 1026) != 0) {
            this.sectionPurchases.setHasPurchasableProducts(hasPurchasableProducts);
        }
        if ((dirtyFlags & 1152) != 0) {
            this.sectionPurchases.setOnContinueWithPurchaseClicked(onContinueWithPurchaseClicked);
        }
        if ((dirtyFlags & 1056) != 0) {
            this.sectionPurchases.setPrice(price);
        }
        // The children run after receiving their inputs, so they bind with the values pushed in
        // this pass.
        executeBindingsOn(sectionAds);
        executeBindingsOn(sectionPurchases);
    }
}
