package de.cyreno.android.common.notification.ui

import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.containers.GameTeamsContainer
import de.cyreno.android.common.databinding.ReminderSettingsSoccerGameItemBinding
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerGamePushNotifiable
import de.cyreno.liveevents.R

class SoccerGameNotifiablePresenter(
	val container: GameTeamsContainer, override val notifiable: SoccerGamePushNotifiable,
	val utils: EpgUtils, onRemoveClickListener: (Notifiable) -> Unit)
	: NotifiablePresenter(onRemoveClickListener) {

	/**
	 * Used by the adapter's diff to match this row across list updates.
	 */
	override val id = notifiable.id
	override val layoutId = R.layout.reminder_settings_soccer_game_item

	override fun onBind(binding: ViewDataBinding) {
		// Fails with ClassCastException if layoutId and this binding class ever disagree.
		binding as ReminderSettingsSoccerGameItemBinding
		container.apply {
			binding.game = game
			binding.teamA = teamA
			binding.teamB = teamB
		}
		binding.utils = utils
		// The listener detaches itself after one click, so repeated taps before the list updates
		// trigger removal only once; a rebind installs it again.
		binding.btnRemove.setOnClickListener {
			onRemoveClickListener.invoke(notifiable)
			binding.btnRemove.setOnClickListener(null)
		}
		binding.root.setOnClickListener { utils.openGameStartsItem(it, container.game) }
	}
}
