/*
 * LiveData of products that loads from the API when it gains an active observer while it still
 * holds no products.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.IapProduct;

import java.util.Collection;
import java.util.Collections;

public final class IapProducts extends LiveData<Collection<IapProduct>> {
	
	@NonNull public final CyrenoApi api;
	
	
	public IapProducts(@NonNull CyrenoApi api) {
		this.api = api;
		// Starting with an empty set rather than null lets dependent mediators combine before the
		// first fetch finishes.
		setValue(Collections.emptySet());
	}
	
	@Override public final void onActive() {
		if (getValue() == null || getValue().isEmpty()) {
			api.getIapProducts().thenAccept(this::postValue);
		}
	}
}
