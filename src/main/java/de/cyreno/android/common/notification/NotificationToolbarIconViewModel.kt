package de.cyreno.android.common.notification

import android.app.Application
import android.view.Menu
import androidx.core.app.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.notification.NotificationState.ACTIVE
import de.cyreno.android.common.notification.NotificationState.INACTIVE
import de.cyreno.android.common.notification.NotificationState.NOT_AVAILABLE
import de.cyreno.android.common.notification.NotificationState.UNINITIALIZED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus

/**
 * A [AndroidViewModel] that is used by the toolbar's notification icon view.
 */
class NotificationToolbarIconViewModel constructor(
    val app: Application
) : AndroidViewModel(app) {

    data class State constructor(
        val notifiable: Notifiable?,
        val notificationState: NotificationState,
        val working: Boolean
    )

    private var state: StateFlow<State>? = null

    private val notificationWorking = MutableStateFlow(false)

    /**
     * Binds a [Notifiable] to the view model. The [Notifiable] is then monitored for changes
     * and the ui state needs to be updated accordingly.
     *
     * Calling this function returns only once the current coroutine is canceled.
     */
    suspend fun bindNotifiable(
        notifiable: Notifiable,
        triggerInvalidateOptionsMenu: () -> Unit
    ) {
        // Throws ClassCastException if the repositories are not a RepositoriesImpl.
        val notificationState = (app.getDataRepositories() as RepositoriesImpl)
            .notifications
            .getNotificationState(notifiable)
        bindNotifiable(notificationState.map {
            notifiable to it
        }, triggerInvalidateOptionsMenu)
    }

    /**
     * Binds a new flow of [NotificationState] and the associated [Notifiable] to the
     * view model. It is monitored for changes and the ui state is updated based thereon.
     *
     * Calling this function returns only once the current coroutine is canceled.
     */
    suspend fun bindNotifiable(
        stateChanges: Flow<Pair<Notifiable?, NotificationState>>,
        triggerInvalidateOptionsMenu: () -> Unit
    ) = stateChanges
        // on an error the notification is reported as not available
        .catch { emit(null to NOT_AVAILABLE) }
        .combine(notificationWorking) { (notifiable, notificationState), working ->
            State(notifiable, notificationState, working)
        }
        .stateIn(viewModelScope + Dispatchers.Main)
        .also { state = it }
        .collectLatest {
            // The menu is only invalidated here; onPrepareOptionsMenu reads the latest state.
            triggerInvalidateOptionsMenu()
        }

    /**
     * A [Callbacks] used by the view model to issue callbacks to the host activity.
     */
    interface Callbacks {
        /**
         * Called prior to the notification change request. Returning false suppresses
         * the notification change.
         */
        suspend fun preSetNotificationPredicate(notifiable: Notifiable, active: Boolean): Boolean

        /**
         * Called after the successful notification change.
         */
        fun onNotificationChanged(notifiable: Notifiable, active: Boolean)

        /**
         * Called when the user has blocked the notifications.
         */
        fun onNotificationsBlocked()
    }

    /**
     * Sets a click listener on the toolbar menu item that toggles the notification
     * of the bound [Notifiable].
     *
     * Does nothing if the menu item is not found.
     */
    fun onCreateOptionsMenu(
        menu: Menu?,
        menuItemId: Int,
        activity: ComponentActivity,
        notificationRepository: NotificationRepository,
        notificationPermission: NotificationPermission,
        callbacks: Callbacks
    ) {
        val item = menu?.findItem(menuItemId) ?: return
        item.setOnMenuItemClickListener {
            // Before any bindNotifiable call the state is null and the click is not consumed.
            val data = state?.value ?: return@setOnMenuItemClickListener false
            // A missing notifiable or a change in progress leaves the click unconsumed.
            val notifiable = data.notifiable?.takeUnless { data.working }
                ?: return@setOnMenuItemClickListener false
            // Toggle: only INACTIVE requests activation; every other state requests deactivation.
            val active = data.notificationState == INACTIVE
            activity.lifecycleScope.launchWhenCreated {
                if (notificationPermission.getPermissionState(activity) != PermissionState.ALLOWED) {
                    // the answer is matched by its position in PermissionState
                    when (notificationPermission.askForPermission().ordinal) {
                        // Ordinals other than 1 and 2 fall through and the change goes ahead.
                        1 -> return@launchWhenCreated
                        2 -> {
                            callbacks.onNotificationsBlocked()
                            return@launchWhenCreated
                        }
                    }
                }

                // While true, the item is disabled and clicks are ignored, so only one change runs
                // at a time.
                notificationWorking.value = true
                try {

                callbacks.preSetNotificationPredicate(notifiable, active)
                    .takeIf { it }
                    ?.run {
                        // A failing setNotification is swallowed: working is still reset and
                        // onNotificationChanged is skipped.
                        runCatching {
                            notificationRepository.setNotification(notifiable, active)
                        }.onSuccess {
                            callbacks.onNotificationChanged(notifiable, active)
                        }
                        // The non-null result leaves the elvis branch below only for a refused
                        // predicate.
                        Unit
                    }
                    ?: run {
                        // A refused predicate must also clear working, or the item would stay
                        // disabled.
                        notificationWorking.value = false
                        return@launchWhenCreated
                    }

                } finally {
                    notificationWorking.value = false
                }
            }
            // The click is consumed at once, although the change finishes later.
            true
        }
    }

    /**
     * A function to be invoked in the host's onPrepareOptionsMenu.
     * This sets up an appropriate look for the menu item.
     */
    fun onPrepareOptionsMenu(
        menu: Menu,
        menuItemId: Int,
        itemIds: Int,
        itemIdl: Int,
        visibilityPredicate: () -> Boolean = { true }
    ) {
        val item = menu.findItem(menuItemId)
            ?: return
        // Without a binding the state counts as UNINITIALIZED, so the item is hidden and disabled.
        val data = state?.value
        val notificationState = data?.notificationState ?: UNINITIALIZED
        // Enum comparison uses declaration order, so only states declared before UNINITIALIZED
        // enable or show the item; reordering NotificationState changes this.
        item.isEnabled = notificationState < UNINITIALIZED && !notificationWorking.value
        item.isVisible = notificationState < UNINITIALIZED && visibilityPredicate()
        item.setIcon(
            when (notificationState) {
                ACTIVE -> itemIds
                else -> itemIdl
            }
        )
    }

}
