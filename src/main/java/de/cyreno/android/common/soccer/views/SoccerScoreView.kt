package de.cyreno.android.common.soccer.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.ui.UITimeUpdateEvent
import de.cyreno.liveevents.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * UI [TextView] subclass that shows the score of a [SoccerGame].
 *
 * It will either show "vs" (if the game hasn't started yet, was postponed or abandoned) or the score.
 */
class SoccerScoreView : AppCompatTextView, SoccerGameViewUpdater.Callback {

    /**
     * Every constructor calls init() so the edit-mode preview shows no matter how the layout
     * inflater builds the view.
     */
    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }


    /**
     * Null and false both leave the view receiving game updates; only an explicit true opts out,
     * see optOutOfGameUpdates.
     */
    var noSelfUpdate: Boolean? = null
    private val gameUpdater = SoccerGameViewUpdater(this)
    fun setGame(game: SoccerGame?) = gameUpdater.setGame(game)

    /** The current [UIState] used in [updateUi]. Gets updates whenever a new [SoccerGame] object is set. */
    private var uiState: UIState? = null
        set(value) {
            field = value
            // Assigning uiState always redraws, even when the new state equals the old one.
            updateUi(value)
        }

    fun init() {
        if (isInEditMode) {
            val game = SoccerGame(
                teamAScore = 5,
                teamBScore = 2,
                starttime = DateTime.now(),
                period = SoccerGame.Period.FullTime
            )
            // Goes straight to updateUi instead of through uiState, so the preview sample is never
            // stored and a later time event clears the text.
            updateUi(UIState(game))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // rejects with an exception.
        if (!BaseApplication.EVENT_BUS.isRegistered(this)) BaseApplication.EVENT_BUS.register(this)
    }

    override fun onDetachedFromWindow() {
        if (BaseApplication.EVENT_BUS.isRegistered(this)) BaseApplication.EVENT_BUS.unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Time ticks are delivered on the main thread because updateUi writes text and isEnabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UITimeUpdateEvent) {
        // EventBus' current time changed -> let's redisplay this
        updateUi(uiState)
    }

    override fun onGameUpdated(game: SoccerGame?) {
        uiState = game?.let { UIState(it) }
    }

    override fun optOutOfGameUpdates() = noSelfUpdate == true

    /**
     * Checks run in order: a future start shows "vs" whatever the period, so a wrongly set period
     * cannot leak a score before kickoff.
     */
    fun updateUi(state: UIState?) {
        text = if (state == null) {
            ""
        } else if (state.startTime.isAfterNow) {
            // Game is in the future (not yet started) -> never show the score
            context.getString(R.string.soccer_score_vs)
        } else if (state.period == SoccerGame.Period.Postponed || state.period == SoccerGame.Period.Abandoned) {
            // Postponed or abandoned game -> never show the score
            context.getString(R.string.soccer_score_vs)
        } else {
            // Game is in the past (or is currently running) -> show the score
            context.getString(R.string.soccer_score_points, state.scoreA, state.scoreB)
        }

        // Only show enabled while the game is running
        isEnabled = (state?.isRunning == true)
    }

    companion object {

        /**
         * Copies only the fields updateUi reads, so two games that differ elsewhere give equal
         * states.
         */
        class UIState(game: SoccerGame) {

            val scoreA: Int
            val scoreB: Int
            val startTime: DateTime
            val period: SoccerGame.Period
            val isRunning: Boolean

            init {
                scoreA = game.teamAScore
                scoreB = game.teamBScore
                startTime = game.starttime
                period = game.period
                isRunning = game.isRunning
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UIState) return false
                return scoreA == other.scoreA && scoreB == other.scoreB && startTime == other.startTime
                        && period == other.period && isRunning == other.isRunning
            }

            override fun hashCode(): Int {
                // Uses the usual 31-multiplier hash over the same five fields equals compares,
                // keeping equal states at equal hashes.
                var result = scoreA
                result = 31 * result + scoreB
                result = 31 * result + startTime.hashCode()
                result = 31 * result + period.hashCode()
                result = 31 * result + isRunning.hashCode()
                return result
            }

            override fun toString(): String {
                return "UIState(scoreA=$scoreA, scoreB=$scoreB, startTime=$startTime, period=$period, isRunning=$isRunning)"
            }

        }
    }
}
