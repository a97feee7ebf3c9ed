/*
 * Declares the abstract binding for the "continue with purchase" paywall section. It exposes the
 * purchase button and three bind targets: product availability, price and a click listener. The
 * concrete binding implements the setters and turns them into dirty flags and rebinds. The getters
 * only return the stored references.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Data binding for layout file {@code layout/paywall_continue_with_purchase.xml}.
 */
public abstract class PaywallContinueWithPurchaseBinding extends ViewDataBinding {
    // fields
    /**
	 * {@code id} : R.{@code id}.{@code btnContinueWithPurchase}.
	 */
	 @SuppressWarnings("unused")
	@NonNull
	public final android.widget.Button btnContinueWithPurchase;

	// (bind-targets)
	public LiveData<Boolean> mHasPurchasableProducts;
	/**
	 * The listener is stored as a plain reference. Only the two LiveData targets need observer
	 * slots.
	 */
	public View.OnClickListener mOnContinueWithPurchaseClicked;
	public LiveData<Float> mPrice;

    //endregion fields
    // init
    public PaywallContinueWithPurchaseBinding(final Object bindingComponent, final View root, final Button btnContinueWithPurchase) {
        // Two observed slots match the two LiveData targets. The implementation registers them at
        // slots 0 and 1.
        super(bindingComponent, root, 2);
		this.btnContinueWithPurchase = btnContinueWithPurchase;
    }
    //endregion init

    //region field getters and setters
	public abstract void setHasPurchasableProducts(final LiveData<Boolean> hasPurchasableProducts);
	public abstract void setOnContinueWithPurchaseClicked(final View.OnClickListener onContinueWithPurchaseClicked);
	public abstract void setPrice(final LiveData<Float> price);
	//endregion field getters and setters

    public LiveData<Boolean> getHasPurchasableProducts() {
        // Returns the LiveData holder itself, which may be null, not its current value.
        return mHasPurchasableProducts;
    }

    public View.OnClickListener getOnContinueWithPurchaseClicked() {
        return mOnContinueWithPurchaseClicked;
    }

    public LiveData<Float> getPrice() {
        return mPrice;
    }
}
