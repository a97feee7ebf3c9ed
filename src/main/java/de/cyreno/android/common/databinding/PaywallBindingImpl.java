package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.liveevents.R;

/**
 * Binds the paywall: the consent error text above the content, and every other variable passed on
 * to the included content with its two sections. Dirty bits: 0x1 consent error (observed), 0x2
 * the variables handed to the content, 0x4 full rebind.
 */
public final class PaywallBindingImpl extends PaywallBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The content is included into the root (index 0) and mapped to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The six given to IncludedLayouts must equal the six slots passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"paywall__include_content"}, new int[] {2}, new int[] {R.layout.paywall__include_content});
        sViewsWithIds = new SparseIntArray();
        // The three buttons go to slots 3 to 5 and are passed to the superclass.
        sViewsWithIds.put(R.id.btnImprint, 3);
        sViewsWithIds.put(R.id.btnLegal, 4);
        sViewsWithIds.put(R.id.btnPrivacy, 5);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final PaywallIncludeContentBinding mboundView2;

    public PaywallBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (Button) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PaywallIncludeContentBinding) bindings[2];
        // Links the content to this binding, so its rebinds run through this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setConsentError(LiveData<String> consentError) {
        // Only the consent error is registered. The other LiveData objects are handed on as they
        // are, so a change of their value does not dirty this binding.
        updateLiveDataRegistration(0, consentError);
        this.mConsentError = consentError;
        setDirty(0x1L);
    }

    @Override
    public void setConsentActionPending(LiveData<Boolean> consentActionPending) {
        this.mConsentActionPending = consentActionPending;
        // Every content variable shares bit 0x2, so setting any one hands all seven on again.
        setDirty(0x2L);
    }

    @Override
    public void setHasPurchasableProducts(LiveData<Boolean> hasPurchasableProducts) {
        this.mHasPurchasableProducts = hasPurchasableProducts;
        setDirty(0x2L);
    }

    @Override
    public void setOnContinueWithAdsClicked(View.OnClickListener onContinueWithAdsClicked) {
        this.mOnContinueWithAdsClicked = onContinueWithAdsClicked;
        setDirty(0x2L);
    }

    @Override
    public void setOnContinueWithPurchaseClicked(View.OnClickListener onContinueWithPurchaseClicked) {
        this.mOnContinueWithPurchaseClicked = onContinueWithPurchaseClicked;
        setDirty(0x2L);
    }

    @Override
    public void setOnContinueWithTestModeClicked(View.OnClickListener onContinueWithTestModeClicked) {
        this.mOnContinueWithTestModeClicked = onContinueWithTestModeClicked;
        setDirty(0x2L);
    }

    @Override
    public void setPrice(LiveData<Float> price) {
        this.mPrice = price;
        setDirty(0x2L);
    }

    @Override
    public void setTestModeAvailable(LiveData<Boolean> testModeAvailable) {
        this.mTestModeAvailable = testModeAvailable;
        setDirty(0x2L);
    }

    @Override
    public void setTestModeExpired(LiveData<Boolean> testModeExpired) {
        // kept only; the included content takes no expired flag
        this.mTestModeExpired = testModeExpired;
    }

    private void setDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The content needs the same owner for its own LiveData to update.
        super.setLifecycleOwner(lifecycleOwner);
        if (mboundView2 != null) {
            mboundView2.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            final String consentError = mConsentError != null ? mConsentError.getValue() : null;
            this.mboundView1.setText(consentError);
            // Only null hides the text; an empty string stays visible with no text.
            this.mboundView1.setVisibility(consentError == null ? View.GONE : View.VISIBLE);
        }
        // Variables go to the content before it runs its own bindings below.
        if ((dirtyFlags & 0x6L) != 0 && mboundView2 != null) {
            mboundView2.setConsentActionPending(mConsentActionPending);
            mboundView2.setHasPurchasableProducts(mHasPurchasableProducts);
            mboundView2.setOnContinueWithAdsClicked(mOnContinueWithAdsClicked);
            mboundView2.setOnContinueWithPurchaseClicked(mOnContinueWithPurchaseClicked);
            mboundView2.setOnContinueWithTestModeClicked(mOnContinueWithTestModeClicked);
            mboundView2.setPrice(mPrice);
            mboundView2.setTestModeAvailable(mTestModeAvailable);
        }
        if (mboundView2 != null) {
            // Runs the content's pending bindings in the same pass, after its variables have been
            // set.
            executeBindingsOn(mboundView2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The paywall counts as pending while the content has something pending.
        return mboundView2 != null && mboundView2.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind bit 0x4, which both blocks test.
            mDirtyFlags = 0x4L;
        }
        if (mboundView2 != null) {
            // A full rebind reaches the content as well.
            mboundView2.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
