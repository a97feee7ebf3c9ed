/*
 * Contract for an ad shown inside the app: it builds its own view and handles its own clicks.
 */
package de.cyreno.android.common.in_house_ads

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

interface InHouseAd {
	val id: Int
	/**
	 * InHouseAdViewModel compares this across all sources and shows the ad with the highest value.
	 */
	val priority: Int
	val positionOverride: Int?
	fun viewFactory(parent: ViewGroup, lifecycleOwner: LifecycleOwner): View
	fun onClick(context: Context)
	
	/**
	 * Where an in-house ad is shown.
	 */
	enum class Location {
		EPG_TIPPS_CAROUSEL
	}
}
