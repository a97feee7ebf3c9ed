package de.tv.android.cast

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.widget.LinearLayout
import androidx.lifecycle.MediatorLiveData

interface CastConnection {

	/**
	 * Null means no known state, for example while nothing is casting.
	 */
	val castState: MediatorLiveData<CastState?>

	val castDevice: MediatorLiveData<CastDevice?>

	/**
	 * Whether casting is available on this device at all.
	 */
	val supported: Boolean

	/**
	 * When true, the cast button opens the app's own cast UI instead of the route dialog.
	 */
	val connected: Boolean

	fun createCastMenuItem(
		context: Context, menuInflater: MenuInflater, menu: Menu,
		title: String, onCreateCastMenuCallback: OnShowCastUi
	)

	fun createCastButton(
		rootView: LinearLayout, onShowCastUi: () -> Boolean
	): GoogleCastButton

	fun playChannel(castPlayRequest: CastPlayRequest)

	/**
	 * @param type the type of media track to select
	 * @param uid  the ID of the track to select, or <code>null</code>
	 */
	fun selectTrack(type: CastTrack.Type, uid: String?)

	/**
	 * Ends the cast connection.
	 */
	fun endConnection()
}
