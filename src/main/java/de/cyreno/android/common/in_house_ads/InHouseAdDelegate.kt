/*
 * Connects the shared InHouseAdViewModel to a UI callback. Ad changes from the view model go
 * through a local mediator and reach the callback while the lifecycle owner is active. Setting a
 * callback at once replays the current ad, or a removal if there is none.
 */
package de.cyreno.android.common.in_house_ads

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InHouseAdDelegate(viewModelStoreOwner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner) {
	
	private val viewModel = ViewModelProvider(viewModelStoreOwner).get(InHouseAdViewModel::class.java)
	
	interface Callback {
		fun createInHouseAd(ad: InHouseAd)
		fun removeInHouseAd()
	}
	
	init {
		val data = MediatorLiveData<InHouseAd>()
		data.addSource(viewModel.data)  { ad ->
			if (data.value != ad) {
				if (data.value != null) {
					callback?.let { invokeCallback(it, null) }
				}
				data.value = ad
			}
		}
		data.observe(lifecycleOwner) { ad ->
			callback?.let { invokeCallback(it, ad) }
		}
	}
	
	var callback: Callback? = null
		set(value) {
			field = value
			when {
				// A callback that is set late still receives the ad already on screen.
				value != null -> invokeCallback(value, viewModel.data.value)
			}
		}
	
	companion object {
		fun invokeCallback(callback: Callback, ad: InHouseAd?) {
			when(ad) {
				null -> {
					Log.d("InHouseAdDelegate", "removing in house ad for ${callback.javaClass.simpleName}")
					callback.removeInHouseAd()
				}
				else -> {
					Log.d("InHouseAdDelegate", "creating in house ad for ${callback.javaClass.simpleName}: ${ad.javaClass.simpleName}")
					callback.createInHouseAd(ad)
				}
			}
		}
	}
	
}
