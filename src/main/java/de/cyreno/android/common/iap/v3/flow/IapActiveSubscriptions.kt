/*
 * Keeps the user's active subscriptions in a LiveData. Each new value from the login state or the
 * products session fetches the list from the API on an IO thread and posts it. While the LiveData
 * is active, it also watches its own value and schedules a call to session.invalidate() on a
 * background thread two minutes after the earliest expiry.
 */
package de.cyreno.android.common.iap.v3.flow

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import de.cyreno.android.api.models.Subscription
import de.cyreno.android.common.helper.live_data.StateLiveData
import de.cyreno.android.kapi.CyrenoApi
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class IapActiveSubscriptions(
    private val api: CyrenoApi,
    userLoginState: StateLiveData<Boolean>,
    private val session: IapProductsSession,
) : MediatorLiveData<List<Subscription>>() {

    private val executorService = Executors.newSingleThreadScheduledExecutor()
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the one pending invalidation, so that a newer list or going inactive can cancel it.
     */
    private var refreshExpiryFuture: ScheduledFuture<*>? = null

    // Invalidates the session two minutes after the earliest subscription expiry
    private val refreshAfterExpiry = Observer<List<Subscription>> {
        // An empty list reduces to null, so no refresh is scheduled and any earlier pending one is
        // left running.
        it.map(Subscription::getExpiresAt)
            .reduceOrNull { a, b ->
                if (a.isBefore(b)) a else b
            }
            ?.let { expiresAt ->
                refreshExpiryFuture?.cancel(true)
                val refreshAt = expiresAt.plusMinutes(2)
                Log.d("IapActiveSubscriptions", "refreshing iap data at: $refreshAt")
                // Delay is refreshAt minus now, e.g. expiry 10:00 gives refreshAt 10:02, and at
                // 10:00:30 the delay is 90000 ms; a refresh time already past gives 0, so the task
                // runs at once.
                val refreshAtMillis: Long =
                    if (refreshAt.isBeforeNow) {
                        0
                    } else {
                        refreshAt
                            .withDurationAdded(DateTime().millis, -1)
                            .millis
                    }

                // The runnable runs on the single executor thread, not the main thread.
                refreshExpiryFuture = executorService.schedule(Runnable {
                    Log.d("IapActiveSubscriptions", "triggering iap data refresh")
                    session.invalidate()
                }, refreshAtMillis, TimeUnit.MILLISECONDS)
            }
    }

    init {
        // The argument is ignored; any new value from either source triggers a full refetch.
        val updateSubscriptions: (Any?) -> Unit = {
            Log.d("IapActiveSubscriptions", "updateSubscriptions() called")
            coroutineScope.launch {
                // failures are ignored and keep the current value
                runCatching {
                    val subs = withContext(Dispatchers.IO) {
                        api.getActiveSubscriptions()
                    }
                    postValue(subs.toMutableList())
                }
            }
        }

        // distinctUntilChanged stops repeated equal values from causing extra API calls.
        addSource(userLoginState.distinctUntilChanged(), updateSubscriptions)
        addSource(session.distinctUntilChanged(), updateSubscriptions)
    }

    override fun onActive() {
        super.onActive()
        // The watcher is removed again in onInactive.
        observeForever(refreshAfterExpiry)
    }

    override fun onInactive() {
        super.onInactive()
        removeObserver(refreshAfterExpiry)
        refreshExpiryFuture?.cancel(true)
    }
}
