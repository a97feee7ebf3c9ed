/*
 * Shows a game's check-in split as three side-by-side bars whose ConstraintLayout horizontal
 * weights are whole percentages. Each constructor inflates the layout, caches the three indicator
 * views, then calls update. setGame stores a game and reruns update, which turns the counts into
 * rounded percentages, writes them as weights and hides empty bars. update dereferences the
 * indicators with !!, so it needs init to have found them first.
 */
package de.cyreno.android.common.soccer.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.liveevents.R
import kotlin.math.max
import kotlin.math.roundToInt

class SoccerCheckinResultView : ConstraintLayout {
    @JvmField
    var game: SoccerGame? = null
    @JvmField
    var teamAIndicator: View? = null
    @JvmField
    var teamBIndicator: View? = null
    @JvmField
    var neutralIndicator: View? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        inflate(context, R.layout.soccer_checkin_result_view_content, this)
        teamAIndicator = findViewById(R.id.teamAFans)
        teamBIndicator = findViewById(R.id.teamBFans)
        neutralIndicator = findViewById(R.id.neutralFans)
        // Sample check-in counts for the layout preview
        if (isInEditMode) game = SoccerGame(proTeamACheckins = 15, proTeamBCheckins = 35, neutralCheckins = 50)
        update()
    }

    fun setGame(game: SoccerGame?) {
        this.game = game
        update()
    }

    fun update() {
        // With no game, update returns and the bars keep whatever weights they had.
        val game = game ?: return
        val teamACheckins_unread = game.proTeamACheckins
        val teamBCheckins_unread = game.proTeamBCheckins
        val sum = teamACheckins_unread + teamBCheckins_unread + game.neutralCheckins
        val teamACheckins: Int
        val teamBCheckins: Int
        val neutralCheckins: Int
        if (sum > 0) {
            teamACheckins = (teamACheckins_unread / sum.toFloat() * 100f).roundToInt()
            teamBCheckins = (teamBCheckins_unread / sum.toFloat() * 100f).roundToInt()
            // Neutral takes the remainder so the weights total 100, clamped at 0 because rounding
            // can overshoot: counts 3, 5 and 0 give 38 and 63, and 100 minus 101 clamps to 0.
            neutralCheckins = max(0, 100 - teamACheckins - teamBCheckins)
        } else {
            // No check-ins at all gives a full-width neutral bar.
            teamACheckins = 0
            teamBCheckins = 0
            neutralCheckins = 100
        }

        (teamAIndicator!!.layoutParams as LayoutParams).horizontalWeight = teamACheckins.toFloat()
        // Reassigning the same params object makes the view lay out again with the changed weight.
        teamAIndicator!!.layoutParams = teamAIndicator!!.layoutParams
        (teamBIndicator!!.layoutParams as LayoutParams).horizontalWeight = teamBCheckins.toFloat()
        teamBIndicator!!.layoutParams = teamBIndicator!!.layoutParams
        (neutralIndicator!!.layoutParams as LayoutParams).horizontalWeight = neutralCheckins.toFloat()
        neutralIndicator!!.layoutParams = neutralIndicator!!.layoutParams

        // A bar at zero percent is set GONE so it is not drawn.
        teamAIndicator!!.visibility = if (teamACheckins == 0) GONE else VISIBLE
        teamBIndicator!!.visibility = if (teamBCheckins == 0) GONE else VISIBLE
        neutralIndicator!!.visibility = if (neutralCheckins == 0) GONE else VISIBLE
    }
}
