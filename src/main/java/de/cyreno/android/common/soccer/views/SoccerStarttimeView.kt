/*
 * Shows a soccer game's start time, optionally with a channel name, and hides itself once the game
 * is finished, postponed or abandoned. Games passed to setGame go through a SoccerGameViewUpdater,
 * which calls onGameUpdated unless optOutOfGameUpdates returns true. onGameUpdated builds a
 * UIState, and the uiState setter redraws the view. While the view is attached to a window it is
 * registered on the shared event bus, so each UITimeUpdateEvent redraws the same state against the
 * current time.
 */
package de.cyreno.android.common.soccer.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.helper.DateUtil
import de.cyreno.android.common.ui.UITimeUpdateEvent
import de.cyreno.liveevents.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * UI [TextView] subclass that displays the start time of a [SoccerGame], optionally with its channel.
 */
class SoccerStarttimeView : AppCompatTextView, SoccerGameViewUpdater.Callback {

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }


    /**
     * The state is rebuilt only if a game state already exists. Before any game is set, the name
     * is just stored and is used when the next game arrives.
     */
    var channel: Channel? = null
        set(value) {
            field = value
            uiState?.let {
                uiState = UIState(it.startTime, it.period, value?.name)
            }
        }

    /**
     * Updates are skipped only when this is exactly true; null and false both let updater
     * callbacks through.
     */
    var noSelfUpdate: Boolean? = null
    private val gameUpdater = SoccerGameViewUpdater(this)
    fun setGame(game: SoccerGame?) = gameUpdater.setGame(game)

    /** The current [UIState] used in [updateUi]. Gets updates whenever a new [SoccerGame] object is set. */
    private var uiState: UIState? = null
        set(value) {
            field = value
            updateUi(value)
        }

    fun init() {
        if (isInEditMode) {
            val channel = Channel(name = "Test Channel")
            val game = SoccerGame(
                period = SoccerGame.Period.FirstHalf,
                starttime = DateTime.now()
            )
            // The layout editor preview calls updateUi directly, so uiState stays null and a later
            // time event renders nothing.
            updateUi(UIState(game, channel))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check keeps a repeated attach from registering this view twice.
        if (!BaseApplication.EVENT_BUS.isRegistered(this)) BaseApplication.EVENT_BUS.register(this)
    }

    override fun onDetachedFromWindow() {
        if (BaseApplication.EVENT_BUS.isRegistered(this)) BaseApplication.EVENT_BUS.unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * MAIN delivers the event on the UI thread, where text and visibility may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UITimeUpdateEvent) {
        // EventBus' current time changed -> let's redisplay
        updateUi(uiState)
    }

    override fun onGameUpdated(game: SoccerGame?) {
        uiState = game?.let { UIState(it, channel) }
    }

    override fun optOutOfGameUpdates() = noSelfUpdate == true

    fun updateUi(state: UIState?) {
        // FullTime hides the view only once the start time is past, so a FullTime game starting in
        // the future stays visible. Postponed and Abandoned hide it whatever the time.
        if (state == null
                || (state.startTime.isBeforeNow && state.period == SoccerGame.Period.FullTime)
                || state.period == SoccerGame.Period.Postponed || state.period == SoccerGame.Period.Abandoned) {
            // Game not running -> don't try to show a time ..
            visibility = View.GONE
        } else {
            // Game is either about to start or is running -> show start time
            visibility = View.VISIBLE

            // After kickoff the localized now string replaces the clock time.
            val startTimeString = if (state.startTime.isBeforeNow) {
                context.getString(R.string.now)
            } else {
                DateUtil.toLocalString(context.getString(R.string.generic_time_format), state.startTime)
            }

            // With no channel name the time string alone is shown.
            text = state.channelName?.let {
                context.getString(R.string.soccer_starttime_on_channel, startTimeString, it)
            } ?: startTimeString
        }
    }

    /**
     * As a data class, equality covers all three fields, including the channel name.
     */
    data class UIState(val startTime: DateTime, val period: SoccerGame.Period, val channelName: String?) {
        constructor(game: SoccerGame, channel: Channel?) : this(game.starttime, game.period, channel?.name)

        override fun toString(): String {
            return "UIState(startTime=$startTime, period=$period, channelName=$channelName)"
        }
    }

}
