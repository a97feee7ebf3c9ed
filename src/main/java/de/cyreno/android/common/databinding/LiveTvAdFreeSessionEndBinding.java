/*
 * Declares a binding with three click-listener variables (continue with ads, continue with
 * purchase, close) and two LiveData variables, an upgrade price as Float and an upgrade name as
 * String. Each variable has an abstract setter for the implementation and a getter that returns
 * the stored field, and no views are kept as fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiveTvAdFreeSessionEndBinding extends ViewDataBinding {

    public android.view.View.OnClickListener mOnContinueWithAdsClicked;
    public android.view.View.OnClickListener mOnContinueWithPurchaseClicked;
    public androidx.lifecycle.LiveData<java.lang.Float> mUpgradePrice;
    public androidx.lifecycle.LiveData<java.lang.String> mUpgradeName;
    public android.view.View.OnClickListener mOnCloseClicked;

    public LiveTvAdFreeSessionEndBinding(View _root, Object _bindingComponent
        ) {
        // Reserves two observed-field slots; the two LiveData variables are the only observable
        // ones declared here.
        super(_bindingComponent, _root, 2);
    }

    public abstract void setOnContinueWithAdsClicked(android.view.View.OnClickListener OnContinueWithAdsClicked);
    public abstract void setOnContinueWithPurchaseClicked(android.view.View.OnClickListener OnContinueWithPurchaseClicked);
    public abstract void setUpgradePrice(androidx.lifecycle.LiveData<java.lang.Float> UpgradePrice);
    public abstract void setUpgradeName(androidx.lifecycle.LiveData<java.lang.String> UpgradeName);
    public abstract void setOnCloseClicked(android.view.View.OnClickListener OnCloseClicked);

    public android.view.View.OnClickListener getOnContinueWithAdsClicked() {
        return mOnContinueWithAdsClicked;
    }

    public android.view.View.OnClickListener getOnContinueWithPurchaseClicked() {
        return mOnContinueWithPurchaseClicked;
    }

    public androidx.lifecycle.LiveData<java.lang.Float> getUpgradePrice() {
        return mUpgradePrice;
    }

    public androidx.lifecycle.LiveData<java.lang.String> getUpgradeName() {
        return mUpgradeName;
    }

    public android.view.View.OnClickListener getOnCloseClicked() {
        return mOnCloseClicked;
    }
}
