/*
 * Declares the binding for paywall content that holds two included sections: one for continuing
 * without a purchase and one for purchasing. The current inputs live in public fields with
 * getters, and the setters that store them and pass them on are left to the concrete subclass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class PaywallIncludeContentBinding extends ViewDataBinding {
  /**
   * Child binding for the section without purchase. The subclass passes consent, test mode and the
   * two matching listeners to it.
   */
  @NonNull
  public final PaywallContinueWithoutPurchaseBinding sectionAds;

  /**
   * Child binding for the purchase section. It receives the purchasable-products flag, the price
   * and the purchase listener.
   */
  @NonNull
  public final PaywallContinueWithPurchaseBinding sectionPurchases;

  /**
   * The m-prefixed fields are written by the subclass setters and read back in its
   * executeBindings.
   */
  public LiveData<Boolean> mConsentActionPending;

  public View.OnClickListener mOnContinueWithAdsClicked;

  public View.OnClickListener mOnContinueWithPurchaseClicked;

  public View.OnClickListener mOnContinueWithTestModeClicked;

  public LiveData<Boolean> mHasPurchasableProducts;

  public LiveData<Float> mPrice;

  public LiveData<Boolean> mTestModeAvailable;

  public PaywallIncludeContentBinding(Object _bindingComponent, View _root,
      PaywallContinueWithoutPurchaseBinding sectionAds,
      PaywallContinueWithPurchaseBinding sectionPurchases) {
    // Reserves seven observer slots, matching local field ids 0 to 6 that the subclass dispatches
    // in onFieldChange.
    super(_bindingComponent, _root, 7);
    this.sectionAds = sectionAds;
    this.sectionPurchases = sectionPurchases;
  }

  public abstract void setConsentActionPending(LiveData<Boolean> ConsentActionPending);

  public abstract void setOnContinueWithAdsClicked(View.OnClickListener OnContinueWithAdsClicked);

  public abstract void setOnContinueWithPurchaseClicked(View.OnClickListener OnContinueWithPurchaseClicked);

  public abstract void setOnContinueWithTestModeClicked(View.OnClickListener OnContinueWithTestModeClicked);

  public abstract void setHasPurchasableProducts(LiveData<Boolean> HasPurchasableProducts);

  public abstract void setPrice(LiveData<Float> Price);

  public abstract void setTestModeAvailable(LiveData<Boolean> TestModeAvailable);

  public abstract void setUserError();

  public LiveData<Boolean> getConsentActionPending() {
    return mConsentActionPending;
  }

  public View.OnClickListener getOnContinueWithAdsClicked() {
    return mOnContinueWithAdsClicked;
  }

  public View.OnClickListener getOnContinueWithPurchaseClicked() {
    return mOnContinueWithPurchaseClicked;
  }

  public View.OnClickListener getOnContinueWithTestModeClicked() {
    return mOnContinueWithTestModeClicked;
  }

  public LiveData<Boolean> getHasPurchasableProducts() {
    return mHasPurchasableProducts;
  }

  public LiveData<Float> getPrice() {
    return mPrice;
  }

  public LiveData<Boolean> getTestModeAvailable() {
    return mTestModeAvailable;
  }
}
