/*
 * Shows one broadcast reminder as a list row: it puts the broadcast, channel and EPG helper into
 * the row's data binding, sends remove-button taps to the shared removal callback, and opens the
 * detail screen when the row is clicked.
 */
package de.cyreno.android.common.notification.ui

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.ReminderSettingsBroadcastItemBinding
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.liveevents.R

class BroadcastNotifiablePresenter(
    val broadcast: Broadcast,
    val channel: Channel,
    override val notifiable: BroadcastNotifiable,
    val utils: EpgUtils,
    onRemoveClickListener: (Notifiable) -> Unit,
) : NotifiablePresenter(onRemoveClickListener) {

    override val id: String = notifiable.id

    override val layoutId: Int = R.layout.reminder_settings_broadcast_item

    override fun onBind(binding: ViewDataBinding) {
        // The cast throws a ClassCastException if the binding was inflated from any layout other
        // than layoutId, so the layout and the binding class must change together.
        binding as ReminderSettingsBroadcastItemBinding

        binding.setBroadcast(broadcast)
        binding.setChannel(channel)
        binding.setUtils(utils)

        binding.btnRemove.setOnClickListener {
            onRemoveClickListener(notifiable)

            // Clearing the listener after the first tap keeps repeated taps on the same row from
            // reporting the removal more than once.
            binding.btnRemove.setOnClickListener(null)
        }

        binding.setClickHandler(View.OnClickListener { view ->
            // open the detail screen for the bound broadcast and channel
            val intent = Intent(view.context, EpgDetailActivity::class.java)
            // Extras are read back from the binding, not from the constructor fields, and a null
            // value is left out instead of being put as a null extra.
            binding.mBroadcast?.let { intent.putExtra("broadcast", it) }
            binding.mChannel?.let { intent.putExtra("channel", it) }
            view.context.navigate(IntentNavigationTarget(intent))
        })
    }
}
