/*
 * Declares the abstract binding for the "continue without purchase" paywall section. It exposes
 * the continue-with-ads button and four bind targets: two LiveData flags, consent action pending
 * and test mode available, plus two click listeners. The concrete binding implements the setters.
 * The getters only return the stored references.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Data binding for layout file {@code layout/paywall_continue_without_purchase.xml}.
 */
public abstract class PaywallContinueWithoutPurchaseBinding extends ViewDataBinding {
    // fields
    /**
	 * {@code id} : R.{@code id}.{@code btnContinueWithAds}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.Button btnContinueWithAds;

	// (bind-targets)
	public LiveData<Boolean> mConsentActionPending;
	/**
	 * The listeners are plain references, so the two observer slots are left for the LiveData
	 * flags.
	 */
	public View.OnClickListener mOnContinueWithAdsClicked;
	public View.OnClickListener mOnContinueWithTestModeClicked;
	public LiveData<Boolean> mTestModeAvailable;

    //endregion fields
    // init
    public PaywallContinueWithoutPurchaseBinding(final Object bindingComponent, final View root, final Button btnContinueWithAds) {
        // Two observed slots, one for each LiveData target in this class.
        super(bindingComponent, root, 2);
		this.btnContinueWithAds = btnContinueWithAds;
    }
    //endregion init

    //region field getters and setters
	public abstract void setConsentActionPending(final LiveData<Boolean> consentActionPending);
	public abstract void setOnContinueWithAdsClicked(final View.OnClickListener onContinueWithAdsClicked);
	public abstract void setOnContinueWithTestModeClicked(final View.OnClickListener onContinueWithTestModeClicked);
	public abstract void setTestModeAvailable(final LiveData<Boolean> testModeAvailable);
	//endregion field getters and setters

    public LiveData<Boolean> getConsentActionPending() {
        // Returns the holder as last set, which is null before the setter runs, not its current
        // value.
        return mConsentActionPending;
    }

    public View.OnClickListener getOnContinueWithAdsClicked() {
        return mOnContinueWithAdsClicked;
    }

    public View.OnClickListener getOnContinueWithTestModeClicked() {
        return mOnContinueWithTestModeClicked;
    }

    public LiveData<Boolean> getTestModeAvailable() {
        return mTestModeAvailable;
    }
}
