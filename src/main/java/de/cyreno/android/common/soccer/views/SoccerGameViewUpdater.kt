package de.cyreno.android.common.soccer.views

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.cyreno.android.api.models.SoccerGame
import de.tv.android.data.getRepositories
import de.tv.android.logging.logv
import de.tv.module_locator.getModules
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import timber.log.Timber

/**
 * A utility class that listens for soccer game updates from the app-wide soccer game repository and propagates them to a view
 *
 * It works as follows:
 * 1) as soon as the view is attached, it starts listening for updates
 * 2) it passes down any further updates for the same game as soon as they arrive
 * 3) if a different game is passed to the view, it will stop listening for updates for the previous one
 *    and re-launch the process described above
 */
class SoccerGameViewUpdater<T>(private val view: T) where T : View, T: SoccerGameViewUpdater.Callback? {

    interface Callback {

        /**
         * Opt out from automatic game updates.
         *
         * @return false if the view wants to be notified of automatic game updates,
         *         true if it doesn't
         */
        fun optOutOfGameUpdates(): Boolean

        /**
         * The game represented by this view has been updated - react accordingly
         */
        fun onGameUpdated(game: SoccerGame?)
    }

    /**
     * Current reference game
     */
    private val referenceGame = AtomicReference<SoccerGame?>(null)

    /**
     * MutableStateFlow that keeps track of the most recent reference game
     */
    private val referenceGameFlow = MutableStateFlow<SoccerGame?>(null)

    /**
     * Filtered flow of all updates for the [SoccerGame] specified in [referenceGameFlow]
     */
    private val updateFlow: Flow<SoccerGame> by lazy {
        // flatMapLatest cancels the previous game's repository flow whenever a new game is
        // published. Null games are filtered out, so clearing the game keeps the old subscription,
        // but its updates are then dropped by the null check in the collector.
        referenceGameFlow.filterNotNull().flatMapLatest { game ->
            view.context.getModules().getRepositories().soccerGames.getGame(game.id, false, false).mapNotNull { it.getOrNull() }
        }
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on the first attach, so the collector is launched at
                // most once, and later re-attaches never start a second one.
                view.removeOnAttachStateChangeListener(this)

                // Opt-out is read only once, at the first attach.
                if (view?.optOutOfGameUpdates() == true) return

                val scope: CoroutineScope = view.findViewTreeLifecycleOwner()?.lifecycleScope
                    ?: CoroutineScope(Dispatchers.Default).apply {
                        Timber.tag("SoccerGameViewUpdater").w("view tree has no LifecycleOwner: ${view.javaClass.simpleName} in ${view.context.javaClass.name}")
                    }
                scope.launch {
                    updateFlow.collectLatest {
                        logv("repository update received: $it")
                        val game = referenceGame.get()

                        // don't process updates for non-current games, and discard older in-game updates
                        if (game == null || it.id != game.id || !it.updatedAt.isAfter(game.updatedAt)) {
                            logv("discarding repository update: repo[${it.id}] current[${game?.id}]")
                            return@collectLatest
                        }

                        logv("applying repository update $it")
                        // The reference is stored and the view notified together on the main
                        // thread, so onGameUpdated always runs on the UI thread.
                        withContext(Dispatchers.Main) {
                            referenceGame.set(it)
                            view.onGameUpdated(it)
                        }
                    }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    /**
     * Passing the same id with an equal or older updatedAt is ignored, and null followed by null
     * is skipped too because both ids are null. Otherwise the view is notified right away on the
     * caller's thread.
     */
    fun setGame(game: SoccerGame?) {
        val oldGame = referenceGame.get()

        // skip update if the same game is passed and it is not newer than what we already have
        if (oldGame?.id != game?.id || (oldGame != null && game != null && game.updatedAt.isAfter(oldGame.updatedAt))) {
            view.onGameUpdated(game)
            referenceGame.set(game)
            // Published after referenceGame is set, so the collector compares incoming updates
            // against this new game.
            referenceGameFlow.value = game
        }
    }
}
