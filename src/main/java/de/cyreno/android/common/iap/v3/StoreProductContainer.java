/*
 * Pairs a server product with the store's information for it, so price helpers read both from one
 * immutable object.
 */
package de.cyreno.android.common.iap.v3;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.IapProduct;
import de.tv.android.iap.StoreProductInfo;

public final class StoreProductContainer {

	@NonNull
	public final IapProduct product;

	@NonNull
	public final StoreProductInfo productInfo;

	public StoreProductContainer(@NonNull final IapProduct product, @NonNull final StoreProductInfo productInfo) {
		this.product = product;
		this.productInfo = productInfo;
	}

}
