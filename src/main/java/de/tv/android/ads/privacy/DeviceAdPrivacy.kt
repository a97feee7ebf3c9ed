/*
 * Reads the device's limit-ad-tracking setting through the advertising ID client.
 */
package de.tv.android.ads.privacy

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class DeviceAdPrivacy(val context: Context) {

    suspend fun isLimitAdTrackingEnabled(): Boolean {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
        } catch (throwable: Throwable) {
            false
        }
    }

}
