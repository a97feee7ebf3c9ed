/*
 * Builds one paywall state from six inputs (the invalidation counter, active plans, stored
 * consent, purchasable products, an error message and the test mode state) and exposes it as a
 * MediatorLiveData. getState registers the inputs as sources, and every source change calls
 * reduceData with that source's new value and the current values of the others. reduceData fills
 * the purchase and consent fields at once, then either writes a hidden paywall right away or
 * finishes asynchronously from the app config and posts the result with a version number. State
 * changes that stay unchanged for 2000 ms go to the stateChangeTracker. The consent and test mode
 * actions update the state indirectly, through stateInvalidation or errorMessage.
 */
package de.cyreno.android.common.paywall

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.consent.CFConsent
import de.cyreno.android.common.consent.CyrenoConsentData
import de.cyreno.android.common.consent.TrackingConsent
import de.cyreno.android.common.helper.VersionCheck
import de.cyreno.android.common.helper.live_data.SessionLiveData
import de.cyreno.android.common.helper.live_data.debounce
import de.cyreno.android.common.iap.ui.upgrades.IapUpgradesActivity
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.StoreProductContainer
import de.cyreno.android.common.iap.v3.flow.IapActivePlans
import de.cyreno.android.common.ui.ActivityJobInitializer
import de.cyreno.liveevents.R
import de.tv.android.consent.LimitAdTrackingEnabledError
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PaywallViewModel(
    private val application: Application,
) : AndroidViewModel(application) {

    /**
     * Backing state for every getter, and the value currentState falls back from when nothing was
     * posted yet.
     */
    private val state: MediatorLiveData<PaywallState> = MediatorLiveData()
    private val cyrenoConsentData = CyrenoConsentData.getInstance(application).appConsentType.data
    private val testModeLiveData = application.getTestModeData()
    private val iapDataManager: IapDataManager = IapDataManager.getInstance(application)
    /**
     * Error text from the user actions, fed in as a source; any write to it runs reduceData again.
     */
    private val errorMessage = MutableLiveData<String?>(null)

    private val versionCheck = VersionCheck()
    private val consent = TrackingConsent()
    /**
     * Reads currentState during construction, so state must be declared above this line or the
     * getter would read an uninitialized field.
     */
    val stateChangeTracker = PaywallStateChangeTracker(application, currentState)
    /**
     * Holds the running consent dialog job; onContinueWithAdsClicked starts a new one only when
     * this job is null or no longer active.
     */
    private var consentDialogJob: Job? = null
    val stateInvalidation = SessionLiveData()

    /**
     * Set to true on each click and back to false in the dialog job's finally block, so a click
     * during a running dialog leaves it true until that job ends.
     */
    private val consentActionPending = MutableLiveData<Boolean>(false)

    /**
     * True while a consent action is pending.
     */
    val isConsentActionPending = consentActionPending

    private val debouncedState = state.debounce(2000)
    private val stateTrackerObserver = Observer(stateChangeTracker::onStateChange)

    init {
        // The tracker only sees states that stay unchanged for 2000 ms, so quick intermediate
        // states from several sources are not tracked. The observer is registered forever and is
        // removed in onCleared.
        debouncedState.observeForever(stateTrackerObserver)
    }

    override fun onCleared() {
        debouncedState.removeObserver(stateTrackerObserver)
        super.onCleared()
    }

    /**
     * Reduces the various input LiveDatas down to one value (updating the MediatorLiveData).
     *
     * The parameters should be the values of the respective LiveData objects
     * (or other relevant information in case of the error message).
     */
    private fun reduceData(
        // marker
        invalidationCount: Int?,

        // paywall display conditions
        plans: Collection<IapActivePlans.ActivePlan>?,
        consent: CFConsent?,
        purchasableProducts: Map<IapPlan, Collection<StoreProductContainer>>?,
        errorMessage: String?,
        testModeState: TestModeState?,

        data: MediatorLiveData<PaywallState>,
    ) {
        // Each call takes a fresh number; the later posts from the coroutine are wrapped in
        // versionCheck.check with this number.
        val version = ++versionCheck.version

        // explicitly keep the current state version in case it is changed while doing getAppConfig
        var newState = currentState.copy(
            // marker
            dataSession = invalidationCount ?: 0,
        )

        // Products of ad-free plans only, flattened across plans; stays null when
        // purchasableProducts is null.
        val applicableProducts = purchasableProducts?.asSequence()
            ?.filter { plan -> plan.key.isDisableNormalAds }
            ?.flatMap { purchasableProductsEntry -> purchasableProductsEntry.value }
            ?.map { storeProductContainer -> storeProductContainer.productInfo }

        // Three outcomes: products not loaded yet gives null, at least one ad-free product gives
        // true plus the lowest price, and none gives false.
        if (purchasableProducts == null) {
            newState = newState.copy(
                // paywall display conditions
                purchasesAvailable = null,
                minimumPurchasePrice = null,
            )
        } else if (applicableProducts?.any() == true) {
            // With decimal prices 4.99 and 2.99 this yields 2.99; the value is never null here
            // because the sequence has at least one element.
            val minimumPrice = applicableProducts
                .map { it.getDecimalPrice(application) }
                .minOrNull()
            newState = newState.copy(
                // paywall display conditions
                purchasesAvailable = true,
                minimumPurchasePrice = minimumPrice,
            )
        } else {
            newState = newState.copy(
                // paywall display conditions
                purchasesAvailable = false,
                minimumPurchasePrice = null,
            )
        }

        newState = newState.copy(
            // paywall display conditions
            consentData = consent,
        )

        newState = newState.copy(errorMessage = errorMessage)

        // A null test mode state makes both flags false.
        newState =
            newState.copy(
                testModeAvailable = testModeState?.lifecycleState == TestModeLifecycleState.AVAILABLE,
                testModeExpired = testModeState?.lifecycleState == TestModeLifecycleState.EXPIRED
            )

        // True only when an active plan disables normal ads; a null plan list counts as no ad-free
        // plan.
        val userHasAdFreePlans = plans?.any { it.plan.isDisableNormalAds } == true
        // No consent data yet, an active test mode or an ad-free plan hides the paywall without
        // reading the app config.
        if (consent == null || testModeState?.lifecycleState == TestModeLifecycleState.ACTIVE || userHasAdFreePlans) {
            // Set synchronously from currentState rather than newState, and only this branch
            // writes userHasAdFreePlans and activePlanIds.
            data.value = currentState.copy(
                showPaywall = false,
                userHasAdFreePlans = userHasAdFreePlans,
                activePlanIds = plans?.map { it.plan.id } ?: emptyList(),
            )
            return
        }

        // coroutine required to get the paywall mode & "paywallEnabled" flag from the app config
        viewModelScope.launch {
            try {
                // Suspends; newState is a captured var, so the copies below continue from the
                // synchronous result.
                val appConfig = getAppConfig(application)

                newState = newState.copy(
                    // paywall display conditions
                    paywallMode = appConfig.paywallMode,
                )

                // A disabled paywall in the app config hides it whatever the consent says.
                if (!appConfig.paywallEnabled) {
                    versionCheck.check(version) {
                        data.postValue(newState.copy(
                            // paywall display conditions
                            showPaywall = false,
                        ))
                    }
                    return@launch
                }

                // Consent data without a consent string or consent result counts as no choice made
                // yet, so the paywall is shown.
                if (consent.consentString == null || consent.consent == null) {
                    versionCheck.check(version) {
                        data.postValue(newState.copy(
                            // paywall display conditions
                            showPaywall = true,
                        ))
                    }
                    return@launch
                }

                // A passing consent hides the paywall; otherwise it stays visible with the
                // consent's own error message, which replaces any message set above.
                versionCheck.check(version) {
                    data.postValue(newState.copy(
                        // paywall display conditions
                        showPaywall = !consent.consent.isPass(),
                        errorMessage = consent.consent.getErrorMessage(),
                    ))
                }

            } catch (err: Throwable) {
                // Cancellation ends silently; any other failure, such as a failed app config load,
                // shows the paywall with the exception text.
                if (err !is CancellationException) {
                    versionCheck.check(version) {
                        data.postValue(newState.copy(
                            // paywall display conditions
                            showPaywall = true,
                            errorMessage = err.message,
                        ))
                    }
                }
            }
        }
    }

    /**
     * Returns the last state if it is not null, or a new default state.
     *
     * @return the current state, not null
     */
    val currentState: PaywallState
        get() = state.value ?: PaywallState(
            0, false, false, false, null, null, null, null, false, emptyList(), "paywall-first"
        )

    /**
     * Each source is removed before being added again, so repeated calls do not register the same
     * LiveData twice, which MediatorLiveData rejects when the observer differs. Each callback
     * passes its own new value and reads the others' current values, so a not yet loaded source
     * arrives as null.
     */
    fun getState(iapStoreDataManager: IapStoreDataManager): MediatorLiveData<PaywallState> {
        val activePlansLiveData = iapDataManager.activePlans
        val testModeLiveData = testModeLiveData

        // run makes removeSource and addSource act on state.
        state.run {
            removeSource(stateInvalidation)
            removeSource(activePlansLiveData.data)
            removeSource(cyrenoConsentData)
            removeSource(iapStoreDataManager.purchasableProductPlans)
            removeSource(errorMessage)
            removeSource(testModeLiveData)

            // The invalidation counter becomes dataSession, and any change to it re-reads all
            // other inputs.
            addSource(stateInvalidation) { invalidationCount ->
                reduceData(
                    invalidationCount,

                    activePlansLiveData.data.value,
                    cyrenoConsentData.value,
                    iapStoreDataManager.purchasableProductPlans.value,
                    errorMessage.value,
                    testModeLiveData.value,

                    state,
                )
            }

            // New active plans; a plan that disables normal ads makes the next reduction hide the
            // paywall.
            addSource(activePlansLiveData.data) { plans ->
                reduceData(
                    stateInvalidation.value,

                    plans,
                    cyrenoConsentData.value,
                    iapStoreDataManager.purchasableProductPlans.value,
                    errorMessage.value,
                    testModeLiveData.value,

                    state,
                )
            }

            // Stored consent changes, for example after the dialog started by
            // onContinueWithAdsClicked saves a choice.
            addSource(cyrenoConsentData) { consent ->
                reduceData(
                    stateInvalidation.value,

                    activePlansLiveData.data.value,
                    consent,
                    iapStoreDataManager.purchasableProductPlans.value,
                    errorMessage.value,
                    testModeLiveData.value,

                    state,
                )
            }

            // Store products arrive, which sets purchasesAvailable and minimumPurchasePrice.
            addSource(iapStoreDataManager.purchasableProductPlans) { purchasableProducts ->
                reduceData(
                    stateInvalidation.value,

                    activePlansLiveData.data.value,
                    cyrenoConsentData.value,
                    purchasableProducts,
                    errorMessage.value,
                    testModeLiveData.value,

                    state,
                )
            }

            // Errors set by the consent or test mode actions go through the same reduction.
            addSource(errorMessage) { error ->
                reduceData(
                    stateInvalidation.value,

                    activePlansLiveData.data.value,
                    cyrenoConsentData.value,
                    iapStoreDataManager.purchasableProductPlans.value,
                    error,
                    testModeLiveData.value,

                    state,
                )
            }

            // Test mode changes decide between the available, expired and active branches of
            // reduceData.
            addSource(testModeLiveData) { modeState ->
                reduceData(
                    stateInvalidation.value,

                    activePlansLiveData.data.value,
                    cyrenoConsentData.value,
                    iapStoreDataManager.purchasableProductPlans.value,
                    errorMessage.value,
                    modeState,

                    state,
                )
            }
        }

        return state
    }

    /**
     * Sets the pending flag before checking for a running dialog, sends the tracking event once
     * per started dialog and runs the dialog in the activity's scope.
     */
    val onContinueWithAdsClicked = { initializer: ActivityJobInitializer ->
        consentActionPending.value = true

        // only one consent dialog at a time
        if (consentDialogJob?.isActive != true) {
            // Sent only when a new dialog starts, not for clicks while one is still running.
            application.getModules().tracking.sendEvent(event("paywall_choose_adconsent", null))
            stateChangeTracker.continueWithAdsClicked = true
            consentDialogJob = initializer.scope.launch {
                try {
                    // Clears an earlier error so a retried dialog starts without the old message.
                    errorMessage.value = null
                    // Show the consent dialog:
                    consent.showConsentUI(initializer.activity, true)
                    // remember the choice and refresh the paywall state
                    stateChangeTracker.continueWithAdsClicked = true
                    // Invalidating runs the reduction again, so the newly stored consent is read
                    // from cyrenoConsentData.
                    stateInvalidation.invalidate()
                } catch (e: Throwable) {
                    // Cancellation is rethrown, so a closed activity ends the job without setting
                    // an error.
                    if (e is CancellationException) throw e
                    // Limited ad tracking gets its own message; every other failure gets the
                    // general consent error.
                    errorMessage.value = if (e is LimitAdTrackingEnabledError) {
                        application.getString(R.string.paywall_error_limit_ad_tracking)
                    } else {
                        application.getString(R.string.paywall_error_consent_unknown)
                    }
                } finally {
                    // Runs on success, failure and cancellation, so the pending flag never stays
                    // set after the job ends.
                    consentActionPending.value = false
                }
            }
        }
    }

    /**
     * Opens the upgrades overview, marked as opened from the paywall.
     */
    fun navigateToUpgradePurchases(context: Context) {
        // The true argument marks the upgrades screen as opened from the paywall.
        context.navigate(IntentNavigationTarget(IapUpgradesActivity.createIntent(context, true)))
    }

    /**
     * Starts the test mode for the duration the app config gives, in hours. Only a paywall that
     * offers the test mode starts it; the stored expiry then hides the paywall until it passes.
     */
    fun activateTestMode() {
        // Reads the last reduced state, so test mode is only started while the state marks it as
        // available.
        if (!currentState.testModeAvailable) {
            return
        }
        viewModelScope.launch {
            try {
                val durationHours = getAppConfig(application).paywallTestmodeDuration
                // The tracking event is only sent when activate returns an expiry; a null result
                // sends nothing.
                TestModeService(application).activate(durationHours)?.let { expiry ->
                    application.getModules().tracking.sendEvent(
                        event("paywall_choose_testmode", ActivateTestModeEvent(durationHours, expiry))
                    )
                }
            } catch (err: Throwable) {
                // Other failures become errorMessage, which runs the reduction again and shows the
                // text in the state.
                if (err !is CancellationException) {
                    errorMessage.value = err.message
                }
            }
        }
    }
}
