/*
 * Binds the purchase section of the paywall to three targets, using one dirty bit per target plus
 * 0x8 for a full invalidation. A setter stores its value, registers a LiveData in its observer
 * slot, sets its bit and requests a rebind. onFieldChange sets the same bits when an observed
 * LiveData changes value. executeBindings reads and clears the bits under the lock, computes only
 * what the set bits need, then applies it: button enabled state, click listener, title text and
 * price text.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

/**
 * Implementation of {@link PaywallContinueWithPurchaseBinding}.
 */
public final class PaywallContinueWithPurchaseBindingImpl extends PaywallContinueWithPurchaseBinding {
    // fields

    @NonNull
	public final TextView mboundView1;
    @NonNull
	public final TextView mboundView2;

    /**
     * The bits are 0x1 for products, 0x2 for price, 0x4 for the listener and 0x8 for invalidate
     * all. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    //endregion fields

    // init
    public PaywallContinueWithPurchaseBindingImpl(@NonNull final View view, final DataBindingComponent bindingComponent) {
        // Passing null for the id map means every view is found through binding tags. There are
        // four slots: the root and three bound views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private PaywallContinueWithPurchaseBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Index 3 is the purchase button, handed to the base class. Indices 1 and 2 are the two
        // text views kept here.
        super(bindingComponent, view, ((Button) bindings[3]));
		final LinearLayout root = (LinearLayout)bindings[0];
		this.btnContinueWithPurchase.setTag(null);
		root.setTag(null);
		this.mboundView1 = (TextView)bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView)bindings[2];
		this.mboundView2.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
    }
    //endregion init

    @Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// The fields are read into locals once per pass. The values used in this pass then stay
		// consistent even if a setter runs concurrently.
		final View.OnClickListener vmOnContinueWithPurchaseClicked = this.mOnContinueWithPurchaseClicked;
		final LiveData<Boolean> vmHasPurchasableProducts = this.mHasPurchasableProducts;
		final LiveData<Float> vmPriceData = this.mPrice;
		boolean vmHasPurchasableProductsBoolean = false;

		String stringDataContentUseWithPurchaseVmPrice = null;
		Float vmPrice = null;

		// The mask 0x9 matches a products change (0x1) or an invalidate all (0x8).
		if ((dirtyFlags & 0x9L) != 0) {
			// safeUnbox turns a null holder or a null value into false, so the button starts
			// disabled until a true value arrives.
			vmHasPurchasableProductsBoolean = safeUnbox(vmHasPurchasableProducts != null ? vmHasPurchasableProducts.getValue() : null);
		}
		// The mask 0xa matches a price change (0x2) or an invalidate all (0x8). vmPrice stays null
		// when there is no holder or no value yet.
		if ((dirtyFlags & 0xaL) != 0) {
			if (vmPriceData != null) {
				vmPrice = vmPriceData.getValue();
			}
			stringDataContentUseWithPurchaseVmPrice = this.mboundView2.getResources().getString(R.string.paywall_content_use_with_purchase, vmPrice);
		}

		if ((dirtyFlags & 0x9L) != 0) {
			this.btnContinueWithPurchase.setEnabled(vmHasPurchasableProductsBoolean);
		}
		// The mask 0xc matches a listener change (0x4) or an invalidate all. For example, calling
		// only setOnContinueWithPurchaseClicked sets 0x4, and this is the only branch that runs.
		if ((dirtyFlags & 0xcL) != 0) {
			this.btnContinueWithPurchase.setOnClickListener(vmOnContinueWithPurchaseClicked);
		}
		// The title does not depend on any target, so it is rebuilt only on an invalidate all.
		if ((dirtyFlags & 0x8L) != 0) {
			final String stringDataTitleUseWithPurchase = this.mboundView1.getResources().getString(R.string.paywall_title_use_with_purchase, this.mboundView1.getResources().getString(R.string.app_name));
			CustomBindingAdapter.setText(this.mboundView1, stringDataTitleUseWithPurchase);
		}
		if ((dirtyFlags & 0xaL) != 0) {
			CustomBindingAdapter.setText(this.mboundView2, stringDataContentUseWithPurchaseVmPrice);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Writing 0x8 alone satisfies every mask above (0x9, 0xa, 0xc, 0x8), so one pass
			// refreshes every view.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	public boolean onChangePrice(final int fieldId) {
		// A fieldId of 0 signals a change to the LiveData's value. Any other id is ignored and
		// returns false, so no rebind is requested.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;

	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
		// localFieldId is the slot the setters register in: 0 for hasPurchasableProducts and 1 for
		// price. For example, when the products LiveData emits, slot 0 sets 0x1, and the next pass
		// only updates the button's enabled state.
		switch (localFieldId) {
			case 0 :
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
			case 1 :
				return onChangePrice(fieldId);
		}
		return false;
	}
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return false;
	}
	//region field getters and setters
	/**
	 * Setter for field {@link #mHasPurchasableProducts}
	 * @param hasPurchasableProducts New value
	 */
	@Override
	public void setHasPurchasableProducts(final LiveData<Boolean> hasPurchasableProducts) {
		// Registering slot 0 swaps observation from the old LiveData to the new one, so later
		// emissions arrive through onFieldChange case 0.
		updateLiveDataRegistration(0, hasPurchasableProducts);
		this.mHasPurchasableProducts = hasPurchasableProducts;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// The property id is passed through to any property-change listeners on this binding. The
		// rebind happens separately, through requestRebind.
		notifyPropertyChanged(61);
		requestRebind();
	}
	/**
	 * Setter for field {@link #mOnContinueWithPurchaseClicked}
	 * @param onContinueWithPurchaseClicked New value
	 */
	@Override
	public void setOnContinueWithPurchaseClicked(final View.OnClickListener onContinueWithPurchaseClicked) {
		// No LiveData registration is made, because a listener has nothing to observe.
		this.mOnContinueWithPurchaseClicked = onContinueWithPurchaseClicked;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(113);
		requestRebind();
	}
	/**
	 * Setter for field {@link #mPrice}
	 * @param price New value
	 */
	@Override
	public void setPrice(final LiveData<Float> price) {
		// This uses slot 1, which is the slot onFieldChange routes to onChangePrice.
		updateLiveDataRegistration(1, price);
		this.mPrice = price;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(146);
		requestRebind();
	}
	//endregion field getters and setters
}
