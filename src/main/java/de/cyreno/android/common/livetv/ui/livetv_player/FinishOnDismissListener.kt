/*
 * Dialog dismiss listener that closes the fragment's activity whenever the dialog it is set on
 * goes away.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.content.DialogInterface

class FinishOnDismissListener(private val fragment: LiveTvPlayerFragment) : DialogInterface.OnDismissListener {
	override fun onDismiss(dialog: DialogInterface) {
		fragment.baseActivity.finish()
	}
}
