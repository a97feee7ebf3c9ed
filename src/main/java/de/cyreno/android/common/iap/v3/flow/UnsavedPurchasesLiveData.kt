/*
 * Wraps the store's fetch of unsaved purchase receipts in a LiveData that runs as a coroutine once
 * it is observed.
 */
package de.cyreno.android.common.iap.v3.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import de.tv.android.iap.IapStore
import de.tv.android.iap.PurchaseReceipt

class UnsavedPurchasesLiveData(private val store: IapStore) : (Int) -> LiveData<Collection<PurchaseReceipt>> {
	
	override fun invoke(p1: Int): LiveData<Collection<PurchaseReceipt>> = liveData(timeoutInMs = 5000) {
		val result = runCatching {
			store.fetchUnsavedPurchases()
		}
		// A failed fetch emits an empty set instead of passing the exception on.
		if (result.isFailure) emit(emptySet())
		result.onSuccess {
			emit(it)
		}
	}
}
