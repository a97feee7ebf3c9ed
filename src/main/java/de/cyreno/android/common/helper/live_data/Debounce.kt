/*
 * Wraps a MediatorLiveData in a DebouncingLiveData that passes each emitted value through its
 * delayed setValue.
 */
package de.cyreno.android.common.helper.live_data

import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.TimeUnit

fun <T> MediatorLiveData<T>.debounce(timeout: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS) : DebouncingLiveData<T> {
    return DebouncingLiveData<T>(timeout, timeUnit).apply {
        addSource(this@debounce) { setValue(it) }
    }
}
