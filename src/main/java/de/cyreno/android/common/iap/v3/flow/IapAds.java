/*
 * Reloads purchase ads from the API whenever login state or the products session changes and
 * exposes the newest response on data.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.IapAd;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.helper.live_data.CombiningHashLiveData;
import de.cyreno.android.common.helper.live_data.StateLiveData;

import java.util.List;

import java8.util.concurrent.CompletableFuture;

public final class IapAds {

	public IapAds(@NonNull final StateLiveData<Boolean> loginState,
	              @NonNull final CyrenoApi api,
				  @NonNull final IapProductsSession productsSession) {

		// The combination emits the session value, and switchMap makes data follow only the
		// LiveData returned for the latest change.
		data = (MediatorLiveData<List<IapAd>>) Transformations.switchMap(
				new CombiningHashLiveData<>(
						loginState,
						productsSession,
						(__, ___) -> ___
				),
				__ -> {
					final MutableLiveData<List<IapAd>> data = new MutableLiveData<>();

					// The previous request is cancelled before a new one is stored, and each
					// change gets its own LiveData, so a late response lands in a source that is
					// no longer followed.
					Futures.cancel(pendingRequest);
					//noinspection unchecked
					pendingRequest = (CompletableFuture) api.getIapAds().thenAccept(data::postValue);

					return data;
				}
		);
	}

	@NonNull
	public final MediatorLiveData<List<IapAd>> data;

	/**
	 * Holds the most recent ads request so the next change can cancel it.
	 */
	public CompletableFuture<?> pendingRequest;

}
