/*
 * Declares the consent-agreement binding's five variables as public fields with plain getters:
 * consent error text, upgrade price and loading state as LiveData, plus two click listeners. The
 * setters are left to LiveTvConsentAgreementBindingImpl, which stores each field, marks a dirty
 * bit and requests a rebind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class LiveTvConsentAgreementBinding extends ViewDataBinding {

    public LiveData<String> mConsentError;

    public View.OnClickListener mOnContinueWithPurchaseClicked;

    public View.OnClickListener mOnContinueWithAdsClicked;

    public LiveData<Float> mUpgradePrice;

    public LiveData<Boolean> mConsentDialogLoading;

    public LiveTvConsentAgreementBinding(View _root, Object _bindingComponent) {
        // The 3 reserves local observable slots 0 to 2, which the implementation registers for the
        // consent error, upgrade price and loading LiveData.
        super(_bindingComponent, _root, 3);
    }

    public abstract void setConsentError(LiveData<String> consentError);

    public abstract void setOnContinueWithPurchaseClicked(View.OnClickListener onContinueWithPurchaseClicked);

    public abstract void setOnContinueWithAdsClicked(View.OnClickListener onContinueWithAdsClicked);

    public abstract void setUpgradePrice(LiveData<Float> upgradePrice);

    public abstract void setConsentDialogLoading(LiveData<Boolean> consentDialogLoading);

    public LiveData<String> getConsentError() {
        return mConsentError;
    }

    public View.OnClickListener getOnContinueWithPurchaseClicked() {
        return mOnContinueWithPurchaseClicked;
    }

    public View.OnClickListener getOnContinueWithAdsClicked() {
        return mOnContinueWithAdsClicked;
    }

    public LiveData<Float> getUpgradePrice() {
        return mUpgradePrice;
    }

    public LiveData<Boolean> getConsentDialogLoading() {
        return mConsentDialogLoading;
    }
}
