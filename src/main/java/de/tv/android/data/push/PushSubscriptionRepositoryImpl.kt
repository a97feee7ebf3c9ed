/*
 * Keeps push subscriptions in a StateFlow, loaded once from the data source at construction and
 * then changed locally after each remote create or delete. Remote calls run in the supplied
 * scope's context, and the list changes only after they return.
 */
package de.tv.android.data.push

import de.cyreno.android.api.models.PushSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushSubscriptionRepositoryImpl(
        private val dataSource: PushSubscriptionApiDataSource,
        private val remoteScope: CoroutineScope
): PushSubscriptionRepository {

    private val data: MutableStateFlow<List<PushSubscription>> = MutableStateFlow(emptyList())

    override val subscriptions: StateFlow<List<PushSubscription>> = data

    init {
        remoteScope.launch {
            try {
                data.emit(
                        dataSource.getAll()
                )
            } catch (th: Throwable) {
                // Loading failures are ignored; the list stays as it is
            }
        }
    }

    override suspend fun create(targetId: String, targetType: String) {
        val newSub = withContext(remoteScope.coroutineContext) {
           dataSource.create(targetId, targetType)
        }
        // The new subscription is put first, so later creations appear at the front.
        data.value = listOf(newSub) + data.value
    }

    override suspend fun deleteAll(targetId: String, targetType: String) {
        // Both targetId and targetType must match; with no match, no remote call is made.
        val dataToDelete = data.value.filter {
            it.targetId == targetId && it.targetType == targetType
        }

        // Deletes run one at a time; if one throws, the rest are skipped and the list is left
        // unchanged.
        dataToDelete.forEach { subscription ->
            withContext(remoteScope.coroutineContext) {
                dataSource.delete(subscription)
            }
        }

        val deleteSet = dataToDelete.toSet()
        // Filters the current value, not the earlier snapshot, so entries added meanwhile survive.
        data.value = data.value.filter { subscription ->
            subscription !in deleteSet
        }
    }
}
