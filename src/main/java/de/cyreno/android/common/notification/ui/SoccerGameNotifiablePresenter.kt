/*
 * Shows one soccer game reminder as a row in the notification overview. Each bind sets the game,
 * both teams and the EPG helper on the binding. Tapping remove passes the notifiable to the
 * callback held by the base class, and tapping the row opens the game via a deeplink intent.
 */
package de.cyreno.android.common.notification.ui

import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.ReminderSettingsSoccerGameItemBinding
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.cyreno.android.common.soccer.util.SoccerDeeplinkHelper
import de.cyreno.liveevents.R

class SoccerGameNotifiablePresenter(
	val container: GameTeamsContainer, override val notifiable: SoccerGamePushNotifiable,
	val utils: EpgUtils, onRemoveClickListener: (Notifiable) -> Unit)
	: NotifiablePresenter(onRemoveClickListener) {

	override val id = notifiable.id
	/**
	 * This id also becomes the adapter's view type, which guarantees onBind receives a binding
	 * inflated from this layout.
	 */
	override val layoutId = R.layout.reminder_settings_soccer_game_item

	override fun onBind(binding: ViewDataBinding) {
		// The cast throws if a binding from any other layout is passed in.
		binding as ReminderSettingsSoccerGameItemBinding
		container.apply {
			binding.setGame(game)
			binding.setTeamA(teamA)
			binding.setTeamB(teamB)
		}
		binding.setUtils(utils)
		binding.btnRemove.setOnClickListener {
			onRemoveClickListener.invoke(notifiable)
			// Clearing the listener after the first tap means the remove callback fires at most
			// once per bind, even if the row is tapped again before it disappears.
			binding.btnRemove.setOnClickListener(null)
		}
		// The game page, or the app a competition clicks out to
		binding.root.setOnClickListener {
			// The intent is built at click time from the container's game and teams, using the
			// clicked view's context.
			it.context.navigate(IntentNavigationTarget(SoccerDeeplinkHelper(it.context).getGameDetailIntent(container.game, container.teamA, container.teamB)))
		}
	}
}
