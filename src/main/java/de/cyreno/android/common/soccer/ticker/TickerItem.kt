/*
 * Wraps one ticker comment with an icon picked from its event type and a minute label for display.
 */
package de.cyreno.android.common.soccer.ticker

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import de.cyreno.android.api.models.Comment
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.liveevents.R
import java.util.Locale
import kotlin.math.max
import org.joda.time.Minutes

// Lets a regex be used as a `when` branch that must match the whole subject.
private operator fun Regex.contains(text: CharSequence): Boolean = matches(text)

class TickerItem(context: Application, game: SoccerGame, val comment: Comment) {
	// Regex branches must match the whole lowercased text, so "tor" hits but "tore" does not.
	// Unknown types give a null icon with no drawable lookup.
	val icon: Drawable? =
		when (comment.subclass.lowercase(Locale.ROOT)) {
			in Regex("tor|eigentor|elfmetertor") -> R.drawable.ic_goal
			in Regex("anpfiff|abpfiff") -> R.drawable.ic_whistle
			"gelbe karte" -> R.drawable.ic_card_yellow
			"rote karte" -> R.drawable.ic_card_red
			"gelb-rote karte" -> R.drawable.ic_card_red_yellow
			"auswechslung" -> R.drawable.ic_substitution
			"verletzung" -> R.drawable.ic_injury
			else -> null
		}?.let {@Suppress("DEPRECATION") ContextCompat.getDrawable(context, it) }
	
	// A "time" extra wins. Otherwise the label is the minutes from start to the comment, floored
	// at zero, so a comment made 2 minutes early reads "0".
	val minOfPlay: String = comment.extra["time"] as String?
		?: Minutes.minutesBetween(game.starttime, comment.createdAt)
			.let { max(0, it.minutes) }.toString()
}
