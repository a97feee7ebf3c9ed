/*
 * Global ad-source factories that InHouseAdViewModel reads when it is created.
 */
package de.cyreno.android.common.in_house_ads

import android.app.Application

import androidx.lifecycle.LiveData

object InHouseAdRegister {
	
	val register = mutableSetOf<(Application) -> LiveData<out InHouseAd>>()
	
}
