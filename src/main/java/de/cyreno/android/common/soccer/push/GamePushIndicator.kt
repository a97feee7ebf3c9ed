/*
 * Shows this image only while a game is running or yet to start and at least one push notification
 * for the game or either of its two teams is active. setData stores the container in a state flow.
 * While the view is attached, a coroutine tied to the view tree's lifecycle watches that flow and
 * the three notification states and sets visibility from them. Data set before attaching is picked
 * up once collection starts.
 */
package de.cyreno.android.common.soccer.push

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.common.app.RepositoriesImpl
import de.cyreno.android.common.app.getDataRepositories
import de.cyreno.android.common.notification.NotificationState
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

class GamePushIndicator : AppCompatImageView {

    /**
     * Stays null until setData is called, and null data hides the view.
     */
    private val data = MutableStateFlow<GameTeamsContainer?>(null)

    private var job: Job? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Hidden until the collector first decides, except in the layout editor where it is always
        // shown.
        visibility = if (isInEditMode) VISIBLE else GONE
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findViewTreeLifecycleOwner()?.run {
            // Cancels any earlier collector so a repeated attach never leaves two running.
            job?.cancel()
            job = lifecycleScope.launchWhenCreated {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // transformLatest drops the previous combine when new data arrives, so stale
                    // notification states cannot change visibility.
                    data.transformLatest { data ->
                        if (data != null && (data.game.isRunning || data.game.starttime.isAfterNow)) {
                            val gameNotification = (context.getDataRepositories() as RepositoriesImpl).notifications
                            // Emits true whenever any of the three states is ACTIVE, re-evaluated
                            // on every change of any of them.
                            emitAll(
                                    combine(
                                            gameNotification.getNotificationState(SoccerGamePushNotifiable(context, data.game)),
                                            gameNotification.getNotificationState(SoccerTeamPushNotifiable(context, data.teamA)),
                                            gameNotification.getNotificationState(SoccerTeamPushNotifiable(context, data.teamB))
                                    ) { notifications -> notifications.any { it == NotificationState.ACTIVE } }
                            )
                        } else {
                            // Games that have ended hide the indicator whatever their notification
                            // state.
                            emit(false)
                        }
                    }.collectLatest { isActive ->
                        withContext(Dispatchers.Main) { visibility = if (isActive) VISIBLE else GONE }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops collection while detached; onAttachedToWindow starts a fresh one.
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }

    fun setData(gameTeamsContainer: GameTeamsContainer) {
        data.value = gameTeamsContainer
    }

}
