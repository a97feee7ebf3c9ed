/*
 * Binds the consent-agreement screen. Setters store the error text, price, loading state and two
 * click listeners, set a bit in mDirtyFlags and request a rebind; LiveData changes set the same
 * bits through onFieldChange. executeBindings snapshots the bits and updates only the views whose
 * inputs changed. It switches the content between two children by loading state, disables the ads
 * button while loading, shows the error text, and builds the upgrade text with or without a price.
 * invalidateAll, run by the constructor, forces every view to be written.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class LiveTvConsentAgreementBindingImpl extends LiveTvConsentAgreementBinding  {

    @NonNull
    public final ViewSwitcher contentSwitcher;
    @NonNull
    public final Button continueWithAdsButton;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextView upgradeTextView;
    @NonNull
    public final Button continueWithPurchaseButton;

    public LiveTvConsentAgreementBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings returns 6 views found by their binding tags; the private constructor reads
        // indices 0 to 5, with index 0 being the root LinearLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private LiveTvConsentAgreementBindingImpl(@NonNull View root, DataBindingComponent bindingComponent,
                Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its layout binding tag cleared once stored.
        this.contentSwitcher = (ViewSwitcher) bindings[1];
        this.contentSwitcher.setTag(null);
        this.continueWithAdsButton = (Button) bindings[2];
        this.continueWithAdsButton.setTag(null);
        this.errorView = (TextView) bindings[3];
        this.errorView.setTag(null);
        this.upgradeTextView = (TextView) bindings[4];
        this.upgradeTextView.setTag(null);
        this.continueWithPurchaseButton = (Button) bindings[5];
        this.continueWithPurchaseButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // The initial full rebind fills every view and replaces the all-ones start value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because every mask tested in executeBindings includes it:
                // 0x21, 0x22, 0x24, 0x28 and 0x30.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is accepted by id; callers must use the typed setters.
        return false;
    }

    @Override
    public void setOnContinueWithPurchaseClicked(View.OnClickListener OnContinueWithPurchaseClicked) {
        // Bit map: 0x1 error, 0x2 price, 0x4 loading, 0x8 purchase listener, 0x10 ads listener.
        // Property ids 113, 112 and 192 are the same ones the session-end binding uses for these
        // variables.
        this.mOnContinueWithPurchaseClicked = OnContinueWithPurchaseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }
    @Override
    public void setOnContinueWithAdsClicked(View.OnClickListener OnContinueWithAdsClicked) {
        this.mOnContinueWithAdsClicked = OnContinueWithAdsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }
    @Override
    public void setConsentDialogLoading(LiveData<Boolean> ConsentDialogLoading) {
        // Slots must agree with onFieldChange: 0 error, 1 price, 2 loading. Registering a new
        // LiveData in a slot replaces the observer on the previous one.
        updateLiveDataRegistration(2, ConsentDialogLoading);
        this.mConsentDialogLoading = ConsentDialogLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
    @Override
    public void setUpgradePrice(LiveData<Float> UpgradePrice) {
        updateLiveDataRegistration(1, UpgradePrice);
        this.mUpgradePrice = UpgradePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }
    @Override
    public void setConsentError(LiveData<String> ConsentError) {
        updateLiveDataRegistration(0, ConsentError);
        this.mConsentError = ConsentError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsentError(fieldId);
            case 1 :
                return onChangeUpgradePrice(fieldId);
            case 2 :
                return onChangeConsentDialogLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeConsentError(int fieldId) {
        // LiveData changes come with field id 0; other ids are ignored and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeUpgradePrice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeConsentDialogLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding mark bits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> consentError = mConsentError;
        View.OnClickListener onContinueWithPurchaseClicked = mOnContinueWithPurchaseClicked;
        View.OnClickListener onContinueWithAdsClicked = mOnContinueWithAdsClicked;
        LiveData<Float> upgradePrice = mUpgradePrice;
        LiveData<Boolean> consentDialogLoading = mConsentDialogLoading;
        String consentErrorGetValue = null;
        // The error is re-read only on its own bit or a full rebind; a null LiveData leaves the
        // text null, and that null is still passed to setText.
        if ((dirtyFlags & 0x21L) != 0 && consentError != null) {
            consentErrorGetValue = consentError.getValue();
        }
        Float upgradePriceValue;
        boolean upgradePriceMissing;

        // A present price marks derived bit 0x100 and a missing one 0x200; only 0x100 leads to the
        // formatted price string below.
        if ((dirtyFlags & 0x22L) != 0) {
            if (upgradePrice != null) {
                upgradePriceValue = upgradePrice.getValue();
            } else {
                upgradePriceValue = null;
            }
            upgradePriceMissing = upgradePriceValue == null;
            if ((dirtyFlags & 0x22L) != 0) {
                    if (upgradePriceMissing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
        } else {
            upgradePriceValue = null;
            upgradePriceMissing = false;
        }
        // child 1 of the switcher is shown while the consent dialog is loading
        int loadingChild;
        boolean continueWithAdsEnabled;
        // safeUnbox turns a null LiveData or null value into false, so child 0 is shown. Example:
        // loading LiveData holding true gives child 1 and continueWithAdsEnabled false, so the ads
        // button is enabled exactly when child 0 is displayed. Derived bits 0x80 and 0x40 record
        // which case was taken.
        if ((dirtyFlags & 0x24L) != 0) {
            loadingChild = ViewDataBinding.safeUnbox(consentDialogLoading != null ? consentDialogLoading.getValue() : null) ? 1 : 0;
            if ((dirtyFlags & 0x24L) != 0) {
                    if (loadingChild != 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            continueWithAdsEnabled = ViewDataBinding.safeUnbox(loadingChild == 0);
        } else {
            loadingChild = 0;
            continueWithAdsEnabled = false;
        }
        String upgradeTextWithPrice = null;
        if ((dirtyFlags & 0x100L) != 0) {
            // Unlike the session-end screen, only the price is passed to the format, for example
            // 2.99 as a Float.
            upgradeTextWithPrice = upgradeTextView.getResources().getString(R.string.live_tv_consent_agreement_upgrade_ad_with_price, upgradePriceValue);
        }
        String upgradeText = null;
        if ((dirtyFlags & 0x22L) != 0) {
            upgradeText = upgradePriceMissing
                    ? upgradeTextView.getResources().getString(R.string.live_tv_consent_agreement_upgrade_ad)
                    : upgradeTextWithPrice;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The child is set only when it differs from the one shown, so a rebind with an
            // unchanged loading state leaves the switcher as it is.
            if (this.contentSwitcher.getDisplayedChild() != loadingChild) {
                this.contentSwitcher.setDisplayedChild(loadingChild);
            }
            this.continueWithAdsButton.setEnabled(continueWithAdsEnabled);
        }
        // The ads listener is reattached on its own bit 0x10 or a full rebind, independently of
        // the enabled state set above.
        if ((dirtyFlags & 0x30L) != 0) {
            this.continueWithAdsButton.setOnClickListener(onContinueWithAdsClicked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            CustomBindingAdapter.setText(this.errorView, consentErrorGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CustomBindingAdapter.setText(this.upgradeTextView, upgradeText);
        }
        // Mask 0x28 covers the purchase listener bit or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.continueWithPurchaseButton.setOnClickListener(onContinueWithPurchaseClicked);
        }
    }
    // dirty flags; 0x20 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
