/*
 * LiveData that delays each setValue by the timeout and cancels the pending one when another
 * arrives, so only the last value of a burst reaches observers, set on the main thread.
 */
package de.cyreno.android.common.helper.live_data

import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebouncingLiveData<T>(timeout: Long, timeUnit: TimeUnit): MediatorLiveData<T>() {

    private val scope = CoroutineScope(Dispatchers.IO)
    private var currentDebounce: Job? = null
    private val delayMs = timeUnit.toMillis(timeout)

    override fun setValue(value: T) {
        // A value whose delay has not yet ended is dropped here.
        currentDebounce?.cancel()
        currentDebounce = scope.launch {
            delay(delayMs)

            withContext(Dispatchers.Main) {
                super.setValue(value)
            }
        }
    }
}
