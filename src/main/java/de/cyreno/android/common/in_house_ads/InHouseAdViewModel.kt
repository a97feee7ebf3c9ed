/*
 * Merges every registered ad source into one LiveData that holds the highest-priority ad currently
 * offered, or null.
 */
package de.cyreno.android.common.in_house_ads

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class InHouseAdViewModel(application: Application) : AndroidViewModel(application) {
	
	val data = MediatorLiveData<InHouseAd?>()
	
	init {
		// The register is read only once, so sources added later never reach this view model.
		val list = InHouseAdRegister.register.map { it(getApplication()) }
		list.forEach { source ->
			data.addSource(source) { ad->
				// the ad with the highest priority across all registered sources wins
				val prios = list.asSequence()
					.filter { it != source }.map { it.value }
					.plus(ad).filterNotNull()
				// For example, ads with priority 2 and 5 yield the priority-5 ad, and if all
				// sources are null, null is posted.
				data.postValue(prios.maxByOrNull { it.priority })
			}
		}
	}
}
