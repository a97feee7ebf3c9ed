package com.zalnenor.android.min

import androidx.room.QueryInterceptorDatabase
import de.cyreno.android.common.cast.controller.CastControllerActivity

// Several unrelated callbacks share this class; classId selects one.
class BitmapAdControllerLambda1(private val classId: Int, private val target: Any?) : Runnable {
	override fun run() {
		// 0 marks playback as stopped on a BitmapAdController; 1 throws; any other id ends the
		// cast connection and finishes the activity.
		when (classId) {
			0 -> {
				val v = target as BitmapAdController
				v.playbackStateConsumer.accept(false)
			}
			1 -> {
				target as QueryInterceptorDatabase
				// this path always ends in a null dereference
				throw NullPointerException()
			}
			else -> {
				val activity = target as CastControllerActivity
				activity.castConnection.endConnection()
				activity.finish()
			}
		}
	}
}
