package de.tv.android.cast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Follows the given source, so cast data can be handed out as [MediatorLiveData].
 */
class CastLiveData<T>(source: LiveData<out T>) : MediatorLiveData<T>() {
    init {
        // The source is followed only while this LiveData has active observers; until then its
        // value is not copied.
        addSource(source) { value = it }
    }
}
