/*
 * Handles a click by recording CONTINUE_WITH_ADS as the dialog's user action and then dismissing
 * it.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.view.View

class LiveTvAdBreakDialogClickListener(private val dialog: LiveTvAdBreakDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.userAction = LiveTvAdBreakDialog.UserAction.CONTINUE_WITH_ADS
        dialog.dismiss()
    }
}
