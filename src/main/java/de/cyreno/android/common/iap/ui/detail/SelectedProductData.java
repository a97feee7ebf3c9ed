/*
 * Immutable holder for the plan, product and store info behind one chosen card. It is passed from
 * a card to the activity's listener and later to the purchase flow.
 */
package de.cyreno.android.common.iap.ui.detail;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.tv.android.iap.StoreProductInfo;

public final class SelectedProductData
{
	@NonNull
	public final IapProduct product;
	@NonNull
	public final IapPlan productPlan;
	@NonNull
	public final StoreProductInfo productInfo;

	/**
	 * The constructor takes the plan first, while the product field is declared first. Callers
	 * must follow this parameter order.
	 */
	public SelectedProductData(@NonNull IapPlan productPlan, @NonNull IapProduct product, @NonNull StoreProductInfo productInfo) {
		this.product = product;
		this.productPlan = productPlan;
		this.productInfo = productInfo;
	}
}
