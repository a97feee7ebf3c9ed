package de.tv.android.push

import android.content.Context

import de.tv.android.logging.logd

/**
 * delegates onPushTokenUpdated() call to given delegate and provides device ID from push token (via [getPushToken])
 */
abstract class PushDeviceTokenAdapter(
        private val context: Context,
        private val delegate: PushDeviceInfo
) : PushDeviceInfo {

    /**
     * Per instance only, not persisted; a new instance refetches the token once.
     */
    private var didUpdateTokenOnce : Boolean = false

    protected abstract suspend fun getPushToken(): String

    override suspend fun getDeviceId(): String {
        // 1. check for existing push token
        val cachedPushToken = getPreferences(context).getString("token", null)
        // A fresh token is fetched on the first call per instance even if one is cached, so a
        // stale cached token is replaced once per instance lifetime.
        val pushToken = if (cachedPushToken == null || !didUpdateTokenOnce) {
            // 2. fetch a fresh push token and cache it
            val newPushToken = getPushToken()
            getPreferences(context).edit().run {
                putString("token", newPushToken)
                apply()
            }
            didUpdateTokenOnce = true
            newPushToken
        } else cachedPushToken
        logd(TAG, "using push token: $pushToken")

        // 3. check if the device ID is known from delegate; if a new push token is present, we might
        //    need to update it with the API
        var deviceId = runCatching { delegate.getDeviceId() }.getOrNull()
        // A changed token forces re-registration through onPushTokenUpdated even when the delegate
        // already knows a device ID; a failing delegate lookup counts as unknown.
        if (deviceId == null || cachedPushToken != pushToken) {
            deviceId = onPushTokenUpdated(pushToken)
        }
        logd(TAG, "using push device ID: $deviceId")
        return deviceId
    }

    /**
     * Only logs, then returns whatever the delegate reports as the device ID for this token.
     */
    override suspend fun onPushTokenUpdated(pushToken: String): String {
        logd(TAG, "push token updated: $pushToken")
        return delegate.onPushTokenUpdated(pushToken)
    }
}

private const val TAG = "PushDeviceTokenAdapter"
