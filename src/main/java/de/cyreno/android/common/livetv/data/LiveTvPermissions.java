/*
 * Exposes the user's live-TV permissions as LiveData of a map from channel id to permission.
 * Whenever the login state or the in-app purchase session emits, the list is requested again from
 * the API. Each request's result is turned into the map.
 */
package de.cyreno.android.common.livetv.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.data.CompletableFutureLiveData;
import de.cyreno.android.common.helper.live_data.CombiningHashLiveData;
import de.cyreno.android.common.helper.live_data.StateLiveData;
import de.cyreno.android.common.iap.v3.flow.IapProductsSession;

import java.util.HashMap;
import java.util.Map;

public final class LiveTvPermissions {
	@NonNull public final LiveData<Map<String, LiveTvPermission>> data;

	public LiveTvPermissions(@NonNull final StateLiveData<Boolean> loginState, @NonNull final CyrenoApi api, @NonNull final IapProductsSession iap_session) {
		// The combiner passes on the login value, but switchMap ignores it, so a change from
		// either source only serves to restart the request.
		final LiveData<Boolean> trigger = new CombiningHashLiveData<>(loginState, iap_session, (a, b) -> a);

		// reload the permissions whenever the login state or the purchases change; keyed by
		// channel id
		this.data = Transformations.switchMap(trigger, __ -> new CompletableFutureLiveData<>(api.getLiveTvPermissions().thenApply(permissions -> {
			final Map<String, LiveTvPermission> map = new HashMap<>();
			for (LiveTvPermission permission : permissions) {
				// If two permissions share a channel id, the one later in the response replaces
				// the earlier one.
				map.put(permission.getChannelId(), permission);
			}
			return map;
		})));
	}
}
