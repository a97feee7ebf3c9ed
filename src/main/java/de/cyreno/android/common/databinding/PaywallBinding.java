/*
 * Declares the abstract binding for the paywall layout. It holds three footer buttons and nine
 * bind targets: six LiveData values and three click listeners. The setters are abstract, so the
 * concrete binding decides how each target is observed and when a rebind is requested. The getters
 * return whatever reference was last stored, which is null until a setter runs. Callers get an
 * instance through the static inflate, which inflates the paywall layout with no custom binding
 * component.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.liveevents.R;

/**
 * Data binding for layout file {@code layout/paywall.xml}.
 */
public abstract class PaywallBinding extends ViewDataBinding {
    // fields
    /**
	 * {@code id} : R.{@code id}.{@code btnImprint}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.Button btnImprint;

	/**
	 * {@code id} : R.{@code id}.{@code btnLegal}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.Button btnLegal;

	/**
	 * {@code id} : R.{@code id}.{@code btnPrivacy}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.Button btnPrivacy;

	// (bind-targets)
	public LiveData<Boolean> mConsentActionPending;
	/**
	 * LiveData targets can change their value after being set. The concrete binding is expected to
	 * watch them through the base class's observer slots.
	 */
	public LiveData<String> mConsentError;
	public LiveData<Boolean> mHasPurchasableProducts;
	/**
	 * The listeners are plain references with nothing to observe, so only a setter call can change
	 * them.
	 */
	public View.OnClickListener mOnContinueWithAdsClicked;
	public View.OnClickListener mOnContinueWithPurchaseClicked;
	public View.OnClickListener mOnContinueWithTestModeClicked;
	public LiveData<Float> mPrice;
	public LiveData<Boolean> mTestModeAvailable;
	public LiveData<Boolean> mTestModeExpired;

    //endregion fields
    // init
    public PaywallBinding(final Object bindingComponent, final View root, final Button btnImprint, final Button btnLegal, final Button btnPrivacy) {
        // The 7 sizes the base class's table of observed local fields. It is fixed here and must
        // not be smaller than the highest slot index a subclass registers plus one.
        super(bindingComponent, root, 7);
		this.btnImprint = btnImprint;
		this.btnLegal = btnLegal;
		this.btnPrivacy = btnPrivacy;
    }
    //endregion init

    //region field getters and setters
	public abstract void setConsentActionPending(final LiveData<Boolean> consentActionPending);
	public abstract void setConsentError(final LiveData<String> consentError);
	public abstract void setHasPurchasableProducts(final LiveData<Boolean> hasPurchasableProducts);
	public abstract void setOnContinueWithAdsClicked(final View.OnClickListener onContinueWithAdsClicked);
	public abstract void setOnContinueWithPurchaseClicked(final View.OnClickListener onContinueWithPurchaseClicked);
	public abstract void setOnContinueWithTestModeClicked(final View.OnClickListener onContinueWithTestModeClicked);
	public abstract void setPrice(final LiveData<Float> price);
	public abstract void setTestModeAvailable(final LiveData<Boolean> testModeAvailable);
	public abstract void setTestModeExpired(final LiveData<Boolean> testModeExpired);
	//endregion field getters and setters

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component means no custom DataBindingComponent is used. attachToRoot works as in
        // LayoutInflater, so with a null parent the inflated view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.paywall, root, attachToRoot, null);
    }

    /**
     * The getters return the field as last stored by the setter, without reading the LiveData's
     * current value.
     */
    public LiveData<Boolean> getConsentActionPending() {
        return mConsentActionPending;
    }

    public LiveData<String> getConsentError() {
        return mConsentError;
    }

    public LiveData<Boolean> getHasPurchasableProducts() {
        return mHasPurchasableProducts;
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

    public LiveData<Float> getPrice() {
        return mPrice;
    }

    public LiveData<Boolean> getTestModeAvailable() {
        return mTestModeAvailable;
    }

    public LiveData<Boolean> getTestModeExpired() {
        return mTestModeExpired;
    }
}
