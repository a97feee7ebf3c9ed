/*
 * Shows one soccer team reminder as a row in the notification overview, binding the team into its
 * layout. Removing works the same way as for game rows. Tapping the row opens the team reminder
 * settings screen instead of any team page.
 */
package de.cyreno.android.common.notification.ui

import android.content.Intent
import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.ReminderSettingsSoccerTeamItemBinding
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerTeamPushNotifiable
import de.cyreno.android.common.soccer.push.team.SoccerTeamPushReminderActivity
import de.cyreno.liveevents.R

class SoccerTeamNotifiablePresenter(override val notifiable: SoccerTeamPushNotifiable, val team: SoccerTeam, onRemoveClickListener: (Notifiable) -> Unit)
	: NotifiablePresenter(onRemoveClickListener) {

	override val id = notifiable.id
	/**
	 * This value doubles as the adapter view type, so the cast in onBind matches the inflated
	 * binding.
	 */
	override val layoutId = R.layout.reminder_settings_soccer_team_item

	override fun onBind(binding: ViewDataBinding) {
		binding as ReminderSettingsSoccerTeamItemBinding
		binding.setTeam(team)
		binding.btnRemove.setOnClickListener {
			onRemoveClickListener.invoke(notifiable)
			// Removing the listener after the first tap stops repeated taps from reporting the
			// same notifiable more than once per bind.
			binding.btnRemove.setOnClickListener(null)
		}
		// opens the settings of the team notifications
		binding.root.setOnClickListener { it.context.navigate(IntentNavigationTarget(Intent(it.context, SoccerTeamPushReminderActivity::class.java))) }
	}

}
