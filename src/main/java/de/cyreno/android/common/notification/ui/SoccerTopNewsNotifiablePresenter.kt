/*
 * Shows a soccer top news notifiable as a list item whose remove button reports the notifiable to
 * the given listener.
 */
package de.cyreno.android.common.notification.ui

import androidx.databinding.ViewDataBinding

import de.cyreno.android.common.databinding.ReminderSettingsSoccerTopNewsItemBinding
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.push.SoccerTopNewsPushNotifiable
import de.cyreno.liveevents.R

class SoccerTopNewsNotifiablePresenter(
        override val notifiable: SoccerTopNewsPushNotifiable,
        onRemoveClickListener: (Notifiable) -> Unit
) : NotifiablePresenter(onRemoveClickListener) {

    override val id: String = notifiable.id
    override val layoutId: Int = R.layout.reminder_settings_soccer_top_news_item

    override fun onBind(binding: ViewDataBinding) {
        // The cast throws if the binding was inflated from a different layout, so it must match
        // layoutId.
        val itemBinding = binding as ReminderSettingsSoccerTopNewsItemBinding
        itemBinding.btnRemove.setOnClickListener {
            onRemoveClickListener(notifiable)
            // Clearing the listener after the first tap keeps repeated taps from removing the same
            // notifiable twice.
            itemBinding.btnRemove.setOnClickListener(null)
        }
    }
}
