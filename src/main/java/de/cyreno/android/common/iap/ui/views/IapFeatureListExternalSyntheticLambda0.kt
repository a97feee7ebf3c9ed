/*
 * A click listener that runs one of two actions chosen by classId. With 0 it opens the captured
 * feature's actionUrl through the application's navigation, as open_url rows do. Any other value
 * closes the captured LiveTvAdBreakDialog.
 */
package de.cyreno.android.common.iap.ui.views

import android.view.View
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.ExternalURLTarget
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvAdBreakDialog

class IapFeatureListExternalSyntheticLambda0(
    private val classId: Int,
    private val captured: Any
) : View.OnClickListener {
    override fun onClick(view2: View) {
        when (classId) {
            0 -> (view2.context.applicationContext as BaseApplication)
                .appNavigation
                .navigate(view2.context, ExternalURLTarget(view2.context, (captured as IapPlan.Feature).actionUrl))
            else -> {
                val dialog = captured as LiveTvAdBreakDialog
                // userAction is set before dismiss, so it already reads CLOSE while the dismissal
                // runs.
                dialog.userAction = LiveTvAdBreakDialog.UserAction.CLOSE
                dialog.dismiss()
            }
        }
    }
}
