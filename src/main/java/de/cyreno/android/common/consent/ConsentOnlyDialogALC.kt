package de.cyreno.android.common.consent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import de.cyreno.android.api.models.AppConfig
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.iap.v3.flow.IapActivePlans
import de.cyreno.android.common.ui.activities.AppStartActivity
import kotlinx.coroutines.Job

class ConsentOnlyDialogALC(context: Context) : Application.ActivityLifecycleCallbacks {
	companion object {
		private var didShowOnce = false
	}
	
	private var dialogDisplayJob: Job? = null // we only ever want one dialog job running
	
	private val state: MediatorLiveData<Boolean> // true if the consent dialog should be shown, false if not.
	
	private val applicationContext = context.applicationContext
	private val consent: TrackingConsent = TrackingConsent()
	
	init {
		state = MediatorLiveData()
		
		// Watch states
		val configData = AppSettings.getInstance(applicationContext).configData
		val consentData = CyrenoConsentData.getInstance(applicationContext).appConsentType.data
		val iapData = IapDataManager.getInstance(applicationContext).activePlans.data
		
		fun reduce(config: AppConfig?, consent: CFConsent?, activePlans: Collection<IapActivePlans.ActivePlan>?): Boolean {
			val hasConsent = (consent?.consentString != null) && (consent.consent?.isPass == true)
			val hasPaidPlan = activePlans?.any { it.plan.isDisableNormalAds } == true /* if an active plan disables normal ads */
			val paywallEnabled = config == null || config.paywallEnabled /* if paywall is enabled */
			val collectTcfConsentOnAppStart = config?.collectTcfConsentOnAppstart ?: false /* if consent should be collected on app start */
			
			// The dialog is wanted only when config is loaded, asks for consent on app start, has
			// the paywall off, no active plan disables normal ads, and consent data has arrived; a
			// null config therefore never shows it.
			return if (config != null && collectTcfConsentOnAppStart && !paywallEnabled && !hasPaidPlan && consent != null) {
				if (hasConsent) {
					// with consent, show the dialog again only if the stored redisplay token differs from the config's
					val configRedisplayToken = config.tcfRedisplayToken
					val repromptToken = PreferenceManager.getDefaultSharedPreferences(applicationContext)
							.getString("CF_CMP_UI_TOKEN", null)
					// With valid consent the dialog returns only when the config token differs
					// from the stored one, e.g. config "b" against stored "a".
					configRedisplayToken != repromptToken // if true, this reduces to true
				}
				else {
					// no consent: show the dialog
					true
				}
			}
			else {
				// config says no dialog should be shown
				false
			}
		}
		
		// Each source recomputes from all three current values, so whichever emits last decides
		// the state.
		state.addSource(configData) { state.value = reduce(it, consentData.value, iapData.value) }
		state.addSource(consentData) { state.value = reduce(configData.value, it, iapData.value) }
		state.addSource(iapData) { state.value = reduce(configData.value, consentData.value, it) }
	}
	
	// Act on states
	private fun onStateUpdate(showDialog: Boolean?, activity: AppCompatActivity) {
		Log.d("ConsentOnlyDialog", "onStateChanged() called with: showDialog = $showDialog")
		
		// Tell the user about consent
		if (showDialog == true && !didShowOnce && (dialogDisplayJob == null || dialogDisplayJob!!.isCompleted)) {
			dialogDisplayJob = activity.lifecycleScope.launchWhenStarted {
				try {
					Log.d("ConsentOnlyDialog", "onStateChanged: showing consent dialog")
					consent.showConsentUI(activity, true)
					// The flag is set only after the UI call returns, so a thrown failure leaves
					// it unset.
					didShowOnce = true
				}
				catch (e: Throwable) {
					// forget the failed job so a later state change can try again
					dialogDisplayJob = null
				}
			}
		}
	}
	
	// Activity Lifecycle
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		// AppStartActivity is excluded so the consent dialog never appears on the start screen.
		if (activity is AppCompatActivity && activity !is AppStartActivity) 
			state.observe(activity, { onStateUpdate(it, activity) })
	}
	override fun onActivityStarted(activity: Activity) {}
	override fun onActivityResumed(activity: Activity) {}
	override fun onActivityPaused(activity: Activity) {}
	override fun onActivityStopped(activity: Activity) {}
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	override fun onActivityDestroyed(activity: Activity) {}
}
