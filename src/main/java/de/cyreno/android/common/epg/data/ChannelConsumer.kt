/*
 * Dispatches the value given to a java8 Consumer according to classId. With 0, the callback must
 * be a View and the value an Intent, which is navigated to from the view's context. With any other
 * id, the callback must be a CastControllerActivity and the value a LiveTvChannels.LiveTvChannel,
 * which either opens the purchase sheet or is cast.
 */
package de.cyreno.android.common.epg.data

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.cast.controller.CastControllerActivity
import de.cyreno.android.common.cast.controller.castChannel
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity
import de.cyreno.android.common.livetv.data.LiveTvChannels
import java8.util.function.Consumer

class ChannelConsumer(private val callback: KeyEvent.Callback, private val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(classId){
            0 -> {
                val view: View = callback as View
                view.context.navigate(IntentNavigationTarget(t as Intent))
            }

            else -> {
                val castControllerActivity = callback as CastControllerActivity
                val liveChannel = t as LiveTvChannels.LiveTvChannel
                val permission = liveChannel.permission
                // Only the exact state string "purchasable" leads to the purchase sheet. In that
                // case requiredPlanIds must be non-null with at least one entry, because its first
                // id is passed on. Every other state casts the channel.
                val purchasable = permission.state == "purchasable"
                val liveTvChannel = liveChannel.channel
                if (purchasable) {
                    val intent = IAPInfoSheetActivity.createIntent(castControllerActivity, liveTvChannel, permission.requiredPlanIds!![0])
                    castControllerActivity.navigate(IntentNavigationTarget(intent))
                } else {
                    val castConnection = castControllerActivity.castConnection

                    castConnection.castChannel(castControllerActivity, liveTvChannel, false, null)

                }
            }

        }

    }

}
