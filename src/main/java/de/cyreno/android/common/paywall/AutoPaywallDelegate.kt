package de.cyreno.android.common.paywall

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import de.cyreno.android.common.consent.TrackingConsent
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * An auto paywall that detects if paywalling should be enabled and applies as needed.
 */
class AutoPaywallDelegate(val activity: AppCompatActivity) {
  
  /**
   * The view model is scoped to the activity, so it outlives configuration changes and is shared
   * with anything else in the activity that asks for it.
   */
  private val paywallViewModel: PaywallViewModel = ViewModelProvider(activity)
      .get(PaywallViewModel::class.java)      
  private var paywallJob: Job? = null
  private val consent = TrackingConsent()
  private var didShowConsentDialog = false
  
  init {
    val store = IapStoreDataManager.getInstance(activity)
    // Activities carrying AutoPaywallDisabled never observe the state, so no paywall coroutine is
    // ever started for them.
    if (!activity::class.java.isAnnotationPresent(AutoPaywallDisabled::class.java)) {
      paywallViewModel.getState(store).observe(activity, PaywallRequirementObserver())
    }
  }
  
  private inner class PaywallRequirementObserver : Observer<PaywallState?> {
    override fun onChanged(state: PaywallState?) {
      if (state == null || !state.showPaywall) {
        return
      }
      // Repeated state emissions while a paywall run is still active are dropped, so only one
      // dialog flow runs at a time.
      if (paywallJob?.isActive == true) {
        return
      }
      // launchWhenStarted pauses the flow while the activity is stopped, and the job is cancelled
      // when the lifecycle is destroyed.
      paywallJob = activity.lifecycleScope.launchWhenStarted {
        Log.d("AutoPaywallDelegate", "starting paywall coroutine with mode ${state.paywallMode}")
        // check if paywalling is enabled
        val appConfig = try {
          getAppConfig(activity)
        } catch (error: Exception) {
          Log.e("AutoPaywallDelegate", "could not fetch config: ${error.message}")
          return@launchWhenStarted
        }
        // check cf consent, do not show paywall if user already consented
        if ((state.consentData?.consent?.isPass == true) ||
          !appConfig.paywallEnabled) {
          Log.d("AutoPaywallDelegate", "paywall is not required")
          return@launchWhenStarted
        }
        // check whether tracking consent is required at all
        try {
          val consentInfo = consent.getAndCacheConsentInfo(activity)
          // if the user doesn't need to do any consent, skip paywall and go back
          if (!consentInfo.consentRequired) {
            Log.d("AutoPaywallDelegate", "paywall not required because consent is not required")
            return@launchWhenStarted
          }
        } catch (err: Exception) {
          // A failed consent lookup is logged and the flow carries on as if consent were required.
          Log.e("AutoPaywallDelegate", "consent info error: ${err.message}")
        }
        // the user needs to both consent and pay at the same time
        if (state.paywallMode != "consent-first" || didShowConsentDialog) {
          showPaywallDialog()
          return@launchWhenStarted
        }
        //
        // at this point we have to do consent first, then possibly pay
        //
        try {
          // remember that we showed consent dialog
          didShowConsentDialog = true
          // show the consent dialog before the paywall
          consent.showConsentUI(activity, true)
        } catch (err: Throwable) {
          showPaywallDialog()
          return@launchWhenStarted
        }
        try {
          // Instead of showing the paywall here, the state is invalidated, so a fresh emission
          // decides whether the paywall is still needed.
          paywallViewModel.stateChangeTracker.continueWithAdsClicked = true
          paywallViewModel.stateInvalidation.invalidate()
        } catch (error: Throwable) {
          showPaywallDialog()
        }
      }
    }
  }

  /**
   * Shows a paywall dialog and suspends until it is dismissed.
   */
  private suspend fun showPaywallDialog() {
    Log.d("AutoPaywallDelegate", "showPaywallDialog: starting coroutine")
    suspendCancellableCoroutine<Unit> { cont ->
      Log.d("AutoPaywallDelegate", "showing paywall")
      val dialog = PaywallDialog().apply {
        arguments = Bundle().apply {
          // show a message only if the consent dialog was shown before
          putBoolean("initialMessage", didShowConsentDialog)
        }
      }
      dialog.onDismissListener = {
        cont.resume(Unit)
      }
      // called when dialog should be closed from outside the coroutine
      cont.invokeOnCancellation {
        dialog.onDismissListener = null
        try {
          dialog.dismissAllowingStateLoss()
        } catch (ignored: IllegalStateException) {}
      }
      // When the activity is finishing or destroyed the dialog is never shown and the coroutine
      // stays suspended until cancelled.
      if (!activity.isDestroyed && !activity.isFinishing)
        dialog.show(activity.supportFragmentManager, PaywallDialog::class.simpleName)
    }
  }
}
