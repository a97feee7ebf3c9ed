package de.cyreno.android.common.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.QualitySetting;

import java8.util.Optional;

/**
 * Helper for the device's network connection.
 */
public final class NetworkUtils {

	/**
	 * @return the network type of the active connection as the quality settings name it: Wi-Fi
	 * and wired connections count as "wifi", everything else, also no connection, as "cellular"
	 */
	@NonNull
	@QualitySetting.NetworkType
	public static String getConnectionType(@NonNull final Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network, or no capabilities for it, empties the chain and yields false, so
		// being offline counts as cellular. A network with Wi-Fi beside other transports counts as
		// Wi-Fi.
		final boolean unmetered = Optional.ofNullable(connectivityManager.getActiveNetwork())
				.map(connectivityManager::getNetworkCapabilities)
				.map(capabilities -> capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
						|| capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
				.orElse(false);
		return unmetered ? QualitySetting.NetworkType.WIFI : QualitySetting.NetworkType.CELLULAR;
	}
}
