/*
 * Binds the paywall section for continuing without a purchase: two text views and one button are
 * filled from two LiveData booleans and two click listeners. Each typed setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. LiveData emissions reach onFieldChange, which
 * sets the same bit. executeBindings takes and clears the bits, adds branch bits from the current
 * test-mode value, and writes only the views whose inputs changed. With test mode available the
 * button offers the test period and calls the test-mode listener; otherwise it continues with ads
 * and follows the consent-pending state.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class PaywallContinueWithoutPurchaseBindingImpl extends PaywallContinueWithoutPurchaseBinding  {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    /**
     * Dirty bits are 0x1 consent pending, 0x2 test mode available, 0x4 ads listener, 0x8 test-mode
     * listener and 0x10 everything. Higher bits exist only inside executeBindings, where they
     * record which side of a choice was taken. The field starts as all ones, so the binding counts
     * as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public PaywallContinueWithoutPurchaseBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Maps the inflated tree into four slots, which the private constructor reads by index: 0
        // is the root layout, 1 and 2 are the text views, and 3 is the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PaywallContinueWithoutPurchaseBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3]);
        // The tags only serve to locate views while mapping, so they are cleared once the views
        // are held in fields.
        btnContinueWithAds.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Storing this binding on the root lets code that holds the view find its binding again.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough, because each mask tested on the incoming flags (0x1f, 0x12,
            // 0x13, 0x1e) includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is accepted through the generic path, so values arrive only through the
        // typed setters below.
        return false;
    }

    @Override
    public final void setConsentActionPending(LiveData<Boolean> ConsentActionPending) {
        // Observer slot 0 must match case 0 in onFieldChange, so that later emissions set bit 0x1
        // again. The LiveData is observed only while a lifecycle owner is set on this binding.
        updateLiveDataRegistration(0, ConsentActionPending);
        this.mConsentActionPending = ConsentActionPending;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void setOnContinueWithAdsClicked(View.OnClickListener OnContinueWithAdsClicked) {
        // Listeners are plain fields with no observer slot. A new listener takes effect only at
        // the next executeBindings, through bit 0x4.
        this.mOnContinueWithAdsClicked = OnContinueWithAdsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public final void setOnContinueWithTestModeClicked(View.OnClickListener OnContinueWithTestModeClicked) {
        this.mOnContinueWithTestModeClicked = OnContinueWithTestModeClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public final void setTestModeAvailable(LiveData<Boolean> TestModeAvailable) {
        // Slot 1 routes emissions of this LiveData to onChangeTestModeAvailable.
        updateLiveDataRegistration(1, TestModeAvailable);
        this.mTestModeAvailable = TestModeAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    public final boolean onChangeTestModeAvailable(int fieldId) {
        // Field id 0 means the LiveData value itself changed. Only then is bit 0x2 set and true
        // returned, which schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 is consent
        // pending and 1 is test mode.
        switch (localFieldId) {
            case 0 :
                // consentActionPending
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeTestModeAvailable(fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onContinueWithAdsClicked = mOnContinueWithAdsClicked;
        View.OnClickListener onContinueWithTestModeClicked = mOnContinueWithTestModeClicked;
        LiveData<Boolean> consentActionPending = mConsentActionPending;
        LiveData<Boolean> testModeAvailable = mTestModeAvailable;
        String buttonTextContinueWithAds = null;
        View.OnClickListener buttonContinueWithAdsOnClickListenerOnContinueWithAdsClickedAndroidViewViewOnClickListenerOnContinueWithTestModeClicked = null;
        boolean testModeAvailableGetValue = false;
        String title = null;
        String content = null;
        boolean consentNotPending = false;
        boolean buttonContinueWithAdsEnabled = false;
        String buttonContinueWithAdsText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, so missing data means no
            // test mode.
            testModeAvailableGetValue = ViewDataBinding.safeUnbox(testModeAvailable != null ? testModeAvailable.getValue() : null);

            // Bits from 0x20 up to 0x10000 record the chosen branch. For example, with test mode
            // false and incoming flags 0x1, the 0x13 test adds 0x80 and 0x8000, and those bits
            // later cause the consent value to be read.
            if ((dirtyFlags & 0x12L) != 0) {
                    if(testModeAvailableGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if(testModeAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if(testModeAvailableGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            // Title and content depend only on test mode, so a change to consent alone leaves them
            // as they are.
            if ((dirtyFlags & 0x12L) != 0) {
                title = mboundView1.getResources().getString(testModeAvailableGetValue
                        ? R.string.paywall_title_use_with_test_period : R.string.paywall_title_use_with_ads);
                content = mboundView2.getResources().getString(testModeAvailableGetValue
                        ? R.string.paywall_content_use_with_test_period : R.string.paywall_content_use_with_ads);
            }
        }
        // Consent matters only when test mode is off: 0x80 selects the wait or continue label and
        // 0x8000 the enabled state. With test mode on, both bits stay clear and consent is never
        // read.
        if ((dirtyFlags & 0x8080L) != 0) {
            boolean consentActionPendingGetValue = ViewDataBinding.safeUnbox(consentActionPending != null ? consentActionPending.getValue() : null);
            if ((dirtyFlags & 0x80L) != 0) {
                    if(consentActionPendingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    // Example: with consent pending true, consentNotPending is false, so the ads
                    // button is disabled and shows the wait text.
                    consentNotPending = !consentActionPendingGetValue;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                    if(consentActionPendingGetValue) {
                            buttonTextContinueWithAds = btnContinueWithAds.getResources().getString(R.string.generic_wait);
                    }
                    else {
                            buttonTextContinueWithAds = btnContinueWithAds.getResources().getString(R.string.generic_continue);
                    }
            }
        }
        // This mask lies inside 0x1f, so testModeAvailableGetValue has already been read whenever
        // this branch runs.
        if ((dirtyFlags & 0x13L) != 0) {
                if(testModeAvailableGetValue) {
                        buttonContinueWithAdsText = btnContinueWithAds.getResources().getString(R.string.paywall_cta_use_with_test_period);
                        // The test-period button stays enabled whatever the consent state.
                        buttonContinueWithAdsEnabled = true;
                }
                else {
                        buttonContinueWithAdsText = buttonTextContinueWithAds;
                        buttonContinueWithAdsEnabled = consentNotPending;
                }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // with a test period available the button starts the test mode instead
                if(testModeAvailableGetValue) {
                        buttonContinueWithAdsOnClickListenerOnContinueWithAdsClickedAndroidViewViewOnClickListenerOnContinueWithTestModeClicked = onContinueWithTestModeClicked;
                }
                else {
                        buttonContinueWithAdsOnClickListenerOnContinueWithAdsClickedAndroidViewViewOnClickListenerOnContinueWithTestModeClicked = onContinueWithAdsClicked;
                }
        }
        // The listener is rewired when either listener or test mode changes, but not when only
        // consent changes.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.btnContinueWithAds.setOnClickListener(buttonContinueWithAdsOnClickListenerOnContinueWithAdsClickedAndroidViewViewOnClickListenerOnContinueWithTestModeClicked);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Text and enabled state are written together because both come from the same 0x13
            // branch.
            CustomBindingAdapter.setText(this.btnContinueWithAds, buttonContinueWithAdsText);
            this.btnContinueWithAds.setEnabled(buttonContinueWithAdsEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both text views share the 0x12 condition, so they always show the same variant, test
            // period or ads.
            CustomBindingAdapter.setText(this.mboundView1, title);
            CustomBindingAdapter.setText(this.mboundView2, content);
        }
    }
}
