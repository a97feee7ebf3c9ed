/*
 * Shows the paywall screen and binds it to purchase, test-mode and consent state. onAttach sends a
 * paywall_open tracking event. onCreate reads the app navigation and whether the screen was opened
 * from CMP. onCreateView derives all bound values from one debounced, deduplicated state stream
 * and wires the buttons to view-model actions or menu navigation. The consent message shown
 * depends on the CMP flag and on whether the user has already pressed continue-with-ads.
 */
package de.cyreno.android.common.paywall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import de.cyreno.android.common.app.AppNavigation
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.databinding.PaywallBinding
import de.cyreno.android.common.helper.live_data.debounce
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.ui.ActivityJobInitializer
import de.cyreno.liveevents.R
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.module_locator.getModules

@Keep
class PaywallFragment : Fragment() {

    /**
     * Set in onCreate from the ARG_CONSENT_ACTION argument.
     */
    private var didOpenFromCMP = false

    /**
     * Activity-scoped, so this state is shared with any other fragment of the same activity that
     * uses activityViewModels.
     */
    private val paywallViewModel: PaywallViewModel by activityViewModels()

    /**
     * Lazy because it needs the activity, which exists only once the fragment is attached.
     */
    private val iapStoreDataManager: IapStoreDataManager by lazy {
        IapStoreDataManager.getInstance(requireActivity())
    }

    private var layout: PaywallBinding? = null

    /**
     * Becomes true on the first continue-with-ads click and stays true. It makes consentError show
     * the state's errorMessage instead of the consent-first message. The map only reads it on the
     * next state emission.
     */
    private var didTriggerFirstConsentUserAction = false

    private lateinit var appNavigation: AppNavigation

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getModules().tracking.run {
            sendEvent(event("paywall_open"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appNavigation = (requireActivity().application as BaseApplication).appNavigation
        // Missing arguments or a missing key give false.
        didOpenFromCMP = arguments?.getBoolean(ARG_CONSENT_ACTION) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Passes state on only after debounce(500) and only when it differs from the previous
        // value, so bursts of identical or rapid updates do not redraw the layout.
        val stateLiveData = paywallViewModel.getState(iapStoreDataManager).debounce(500).distinctUntilChanged()

        val layoutInflater = LayoutInflater.from(context)

        return PaywallBinding.inflate(
            layoutInflater,
            container,
            false
        ).apply {
            // Without a lifecycle owner, the LiveData bindings below would never update the views.
            lifecycleOwner = viewLifecycleOwner

            price = stateLiveData.map { it.minimumPurchasePrice }
            hasPurchasableProducts = stateLiveData.map { it.purchasesAvailable }
            testModeAvailable = stateLiveData.map { it.testModeAvailable }
            testModeExpired = stateLiveData.map { it.testModeExpired }
            // geht nicht um Fehler sondern um Nachrichten aus der Antwort der Api
            consentError = stateLiveData.map { iapState ->
                if (didOpenFromCMP && !didTriggerFirstConsentUserAction) iapState.consentData?.consent?.errorMessages?.get("consent-first")
                else if (didTriggerFirstConsentUserAction) iapState.errorMessage
                else null
            }

            consentActionPending = paywallViewModel.isConsentActionPending
            onContinueWithAdsClicked = View.OnClickListener {

                // Set before calling the view model, so the state that follows this action shows
                // its error message rather than the consent-first text.
                didTriggerFirstConsentUserAction = true
                // The initializer gets the activity and the activity's lifecycle scope, not the
                // fragment's.
                paywallViewModel.onContinueWithAdsClicked(ActivityJobInitializer(requireActivity(), requireActivity().lifecycleScope))
            }
            onContinueWithPurchaseClicked = View.OnClickListener {
                paywallViewModel.navigateToUpgradePurchases(it.context)

            }
            onContinueWithTestModeClicked = View.OnClickListener { paywallViewModel.activateTestMode() }
            // The imprint, legal and privacy buttons each build a target from a menu item id. A
            // null target makes the click do nothing.
            btnImprint.setOnClickListener {
                val activity = requireActivity()
                appNavigation.createMenuNavigationTarget(activity, R.id.navigation_item_imprint.toLong())?.let {
                    appNavigation.navigate(activity, it)
                }

            }
            btnLegal.setOnClickListener {
                val activity = requireActivity()
                appNavigation.createMenuNavigationTarget(activity, R.id.navigation_item_legal.toLong())?.let {
                    appNavigation.navigate(activity, it)
                }
            }
            btnPrivacy.setOnClickListener {
                val activity = requireActivity()
                appNavigation.createMenuNavigationTarget(activity, R.id.navigation_item_privacy.toLong())?.let {
                    appNavigation.navigate(activity, it)
                }
            }

            layout = this
        }.root
    }
    companion object {
        /** Paywall opened from CMP? */
        const val ARG_CONSENT_ACTION: String = "didOpenFromCMP"
    }
}
