/*
 * Holds one shared session LiveData, created on the first getInstance call and reused by later
 * calls.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;

import de.cyreno.android.common.helper.live_data.SessionLiveData;

public final class IapProductsSession extends SessionLiveData {
	
	public static IapProductsSession instance;
	
	@NonNull
	public static IapProductsSession getInstance() {
		if (instance == null) {
			instance = new IapProductsSession();
		}
		return instance;
	}
}
