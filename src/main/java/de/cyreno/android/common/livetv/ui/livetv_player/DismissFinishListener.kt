/*
 * Finishes the fragment's hosting activity as soon as the dialog it is attached to is dismissed.
 */
package de.cyreno.android.common.livetv.ui.livetv_player

import android.content.DialogInterface

 class DismissFinishListener(private val fragment: LiveTvPlayerFragment): DialogInterface.OnDismissListener {

	override fun onDismiss(dialog: DialogInterface) {
		fragment.baseActivity.finish()
	}
}
