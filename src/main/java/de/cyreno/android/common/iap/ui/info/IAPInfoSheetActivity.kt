/*
 * Shows an in-app purchase plan in a modal bottom sheet and swaps the sheet's content between
 * product, validating, success and error scenes. onCreate reads the redirect channel and iap type
 * from the launching intent, builds the scenes and the purchase delegate, and holds back the
 * purchasable plans until the sheet has first expanded, which onResume starts. The inner
 * presenters turn the delegate's progress, success and error callbacks into scene changes. The
 * dismissable and sheetClosing flags are shared by scrim taps, back presses and the sheet
 * callback: they block dismissal while a purchase runs and stop repeated hide requests.
 */
package de.cyreno.android.common.iap.ui.info

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.IapInfoSheetBinding
import de.cyreno.android.common.databinding.IapInfoSheetSceneErrorBinding
import de.cyreno.android.common.databinding.IapInfoSheetSceneProductInfoBinding
import de.cyreno.android.common.databinding.IapInfoSheetSceneSuccessBinding
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.helper.StringUtil
import de.cyreno.android.common.helper.UseExternalLinks
import de.cyreno.android.common.helper.LimitedConsumer
import de.cyreno.android.common.helper.live_data.CombiningLiveData
import de.cyreno.android.common.iap.ui.delegate.Config
import de.cyreno.android.common.iap.ui.delegate.EventPresenter
import de.cyreno.android.common.iap.ui.delegate.IapUIDelegate
import de.cyreno.android.common.iap.ui.delegate.ProgressPresenter
import de.cyreno.android.common.iap.ui.detail.IapConsumableActivity
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.IapUtil
import de.cyreno.android.common.iap.v3.StoreProductContainer
import de.cyreno.android.common.livetv.data.LiveTvData
import de.cyreno.android.common.ui.behaviours.ModalBottomSheetBehaviour
import de.cyreno.android.common.user.ActingUser
import de.cyreno.android.common.user.ui.login.AuthActivity
import de.cyreno.liveevents.R
import de.tv.android.util.runOnMainThread

import java.util.concurrent.Executor
import java8.util.J8Arrays
import java8.util.function.BiConsumer
import java8.util.function.Consumer

import java8.util.Sets

class IAPInfoSheetActivity : BaseActivity() {
    //region state
    lateinit var binding: IapInfoSheetBinding

    lateinit var iapStoreDataManager: IapStoreDataManager
    lateinit var liveTvData: LiveTvData

    lateinit var productBinding: IapInfoSheetSceneProductInfoBinding
    lateinit var productScene: Scene
    lateinit var errorBinding: IapInfoSheetSceneErrorBinding
    lateinit var errorScene: Scene
    lateinit var successBinding: IapInfoSheetSceneSuccessBinding
    lateinit var successScene: Scene
    lateinit var validationScene: Scene

    lateinit var iapUIDelegate: IapUIDelegate
    /**
     * Becomes true on the first STATE_EXPANDED and stays true. Plans reach the plan picker only
     * after that.
     */
    lateinit var sheetExpanded: MutableLiveData<Boolean>
    lateinit var actingUser: ActingUser
    /**
     * False while a purchase flow runs. Scrim taps and back presses check it before hiding the
     * sheet.
     */
    var dismissable: Boolean = true
    /**
     * Set when a hide is requested. The sheet callback clears it on any state other than settling,
     * so a second tap during the slide-out sends no second hide.
     */
    var sheetClosing: Boolean = false
    /**
     * Used to choose a plan only when no iap type is given.
     */
    var redirectChannel: Channel? = null
    var iapType: String? = null
    //endregion

    //region UI
    lateinit var bottomSheet: ModalBottomSheetBehaviour<ViewGroup>
    lateinit var sceneTransition: TransitionSet
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras may be absent and stay null; the plan picker falls back through them in
        // order.
        redirectChannel = IntentCompat.getParcelableExtra(intent, EXTRA_REDIRECT_CHANNEL, Channel::class.java)
        iapType = intent.getStringExtra(EXTRA_IAP_TYPE)

        binding = DataBindingUtil.setContentView(this, R.layout.iap_info_sheet)

        iapStoreDataManager = IapStoreDataManager.getInstance(this)
        liveTvData = LiveTvData.getInstance(this)

        sheetExpanded = MutableLiveData(false)

        actingUser = ActingUser.getInstance(this)

        // The sync presenter has empty methods, so sync progress changes nothing on screen.
        iapUIDelegate = IapUIDelegate(
            this,
            Config.Impl(PurchaseProgressPresenter(), PurchaseSuccessPresenter(), SyncProgressPresenter(), ErrorPresenter())
        )

        // Assumes the layout assigns a ModalBottomSheetBehaviour to the sheet view; any other
        // behaviour type fails this cast.
        @Suppress("UNCHECKED_CAST")
        bottomSheet = (BottomSheetBehavior.from(binding.bottomSheet) as ModalBottomSheetBehaviour<ViewGroup>).apply {
            isHideable = true
            // With no peek height and no collapsed state the sheet starts fully hidden. The
            // expansion requested in onResume then slides it in.
            peekHeight = 0
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_HIDDEN
            contentScrim = binding.contentScrim
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Setting the same true value again would notify the combined LiveData
                            // once more, so later expansions are ignored.
                            if (sheetExpanded.value == true) return
                            sheetExpanded.value = true
                        }

                        // Every way of reaching hidden ends the activity: dragging it away, a
                        // scrim tap or a back press.
                        BottomSheetBehavior.STATE_HIDDEN -> finish()
                    }
                    // Settling is only a step between states, so the closing flag is kept until
                    // the sheet comes to rest.
                    if (newState != BottomSheetBehavior.STATE_SETTLING) {
                        sheetClosing = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // Consumes ACTION_DOWN even when dismissal is blocked, so touches on the scrim never reach
        // the views beneath. Other actions are not consumed.
        binding.contentScrim.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (dismissable && !sheetClosing) {
                    sheetClosing = true
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                }
                true
            } else false
        }

        // ORDERING_TOGETHER runs all three 200 ms transitions at once, so a scene change lasts 200
        // ms.
        sceneTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds().setDuration(200))
            addTransition(Fade(Fade.OUT).setDuration(200))
            addTransition(Fade(Fade.IN).setDuration(200))
        }

        // Inflated without attaching. The Scene adds the root to the sheet only when
        // TransitionManager.go enters it.
        productBinding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_info_sheet__scene_product_info, binding.bottomSheet, false, null)
        productScene = Scene(binding.bottomSheet, productBinding.root)

        errorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_info_sheet__scene_error, binding.bottomSheet, false, null)
        errorScene = Scene(binding.bottomSheet, errorBinding.root)

        successBinding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_info_sheet__scene_success, binding.bottomSheet, false, null)
        successScene = Scene(binding.bottomSheet, successBinding.root)

        // Unlike the others, this scene is built from a layout id and has no binding, since
        // nothing in it is set from code.
        validationScene = Scene.getSceneForLayout(binding.bottomSheet, R.layout.iap_info_sheet__scene_validating, this)

        // Picks the plan of the requested iap type, or else the first plan by position that
        // includes the redirect channel, and shows it with its products
        val limitedConsumer = LimitedConsumer<Map<IapPlan, List<StoreProductContainer>>> { productPlans ->
            // An empty iap type is read again from the launching intent.
            if (iapType.isNullOrEmpty()) {
                iapType = intent?.getStringExtra(EXTRA_IAP_TYPE)
            }
            val plan = when {
                // A given iap type wins even when nothing matches. For example, iapType "x" with
                // no plan of id "x" yields null and the error scene, even if a redirect channel is
                // set.
                !iapType.isNullOrEmpty() -> productPlans.keys.firstOrNull { it.id == iapType }
                // Sorted by ascending position, so among plans that include the channel, the one
                // with the lowest position is chosen.
                redirectChannel != null -> productPlans.keys.sortedBy { it.position }
                    .firstOrNull { redirectChannel?.id in it.channelsIncluded }
                else -> null
            }
            if (plan != null) {
                // getValue cannot throw here because plan was taken from the same map's keys.
                showProductInfo(plan, productPlans.getValue(plan))
            } else {
                // No matching plan shows the unpurchasable message.
                runOnUiThread { showError(getString(R.string.iap_product_unpurchasable)) }
            }
        }

        // Product plans are only passed on once the sheet has been expanded
        CombiningLiveData(
            iapStoreDataManager.purchasableProductPlans, sheetExpanded
        ) { plans, expanded -> expanded.takeIf { it == true }?.let { plans } }
            .observe(this) { plans -> if (!plans.isNullOrEmpty()) limitedConsumer.accept(plans) }
    }

    private fun showProductInfo(plan: IapPlan, products: List<StoreProductContainer>) {
        // The first subscription ("s") is offered; one-time products ("ns") only behind a link.
        val productsByType = products.groupBy { it.product.productType }
        // Only the first subscription in product order is bound; any further subscriptions are not
        // shown.
        val subscription = productsByType["s"]?.firstOrNull()

        productBinding.plan = plan
        productBinding.subscription = subscription?.product
        productBinding.subscriptionInfo = subscription?.productInfo
        productBinding.hasConsumables = !productsByType["ns"].isNullOrEmpty()
        productBinding.disclaimer = IapUtil.concatDisclaimers(J8Arrays.stream(plan.uiDisclaimers), "s")
        // A null plan is ignored. Otherwise the consumable screen opens for that plan's id and the
        // sheet closes.
        productBinding.onConsumablesClickListener = Consumer { consumablePlan ->
            if (consumablePlan != null) {
                navigate(IntentNavigationTarget(IapConsumableActivity.createIntent(this, consumablePlan.id)))
                finish()
            }
        }
        productBinding.onSubscriptionClickListener = BiConsumer { p, product -> launchPurchaseFlow(p, product) }
        // Makes links in the disclaimer text clickable.
        productBinding.disclaimerView.transformationMethod = UseExternalLinks.instance
        productBinding.disclaimerView.movementMethod = LinkMovementMethod.getInstance()

        // Without a subscription the price text stays as it was.
        if (subscription != null) {
            val trial = StringUtil.formatTimePeriod(this, subscription.product.trialLength, subscription.product.trialPeriod)
            val price = IapUtil.getFormattedPrice(this, subscription.product, subscription.productInfo)
            // An empty or null trial text picks the price-only string, otherwise the string with
            // both trial and price.
            productBinding.priceText = if (trial.isNullOrEmpty()) {
                getString(R.string.iap_price_with_disclaimer, price)
            } else {
                getString(R.string.iap_trial_and_price_with_disclaimer, trial, price)
            }
        }

        // The channel list is shown only for plans whose popup mode is "channels".
        if (plan.uiPopupMode == "channels") {
            liveTvData.liveTvChannels.data.observe(this@IAPInfoSheetActivity) { channels ->
                if (channels != null) {
                    // Built once per emission, so checking each channel is a set lookup.
                    val includedChannelIds = Sets.of(*plan.channelsIncluded)
                    productBinding.channelsList.setChannels(
                        channels.filter {
                            // Only the channels the plan includes are listed.
                            it.channel.id in includedChannelIds
                        }.map { it.channel }
                    )
                }
            }
        }

        // Switches to the product scene only after everything is bound.
        TransitionManager.go(productScene, sceneTransition)

        // The login prompt on the success scene follows the signed-in state. It is updated each
        // time the user data changes, including after a purchase succeeds.
        actingUser.userData.observe(this@IAPInfoSheetActivity) { account ->
            TransitionManager.beginDelayedTransition(productBinding.root as ViewGroup, sceneTransition)
            successBinding.showLogin = account == null
        }

        // Opens the login screen and closes the sheet.
        successBinding.btnLogin.setOnClickListener { view ->
            navigate(IntentNavigationTarget(AuthActivity.createIntent(view.context)))
            finish()
        }
    }

    private fun launchPurchaseFlow(plan: IapPlan?, iapProduct: IapProduct?) {
        // A null plan or product is ignored, and the sheet stays dismissable.
        if (plan == null || iapProduct == null) return
        // Locks both scrim/back dismissal and dragging, so the sheet cannot be closed while the
        // store flow is open.
        dismissable = false
        bottomSheet.draggingEnabled = false

        // Runs on completion whether the purchase succeeded or failed, and ignores both result and
        // error. Outcomes reach the screen only through the presenters, while this step just
        // restores dismissal and dragging on the UI executor.
        iapUIDelegate.javaLaunchPurchaseFlow(this@IAPInfoSheetActivity, iapProduct, plan)
            .whenCompleteAsync({ _, _ ->
                dismissable = true
                bottomSheet.draggingEnabled = true
            }, Executor { Futures.uiExecutor(it) })
    }

    private fun showSuccess(message: String?) {
        successBinding.successMessage = message
        // Must run on the UI thread, so the presenters wrap the calls in runOnUiThread.
        TransitionManager.go(successScene, sceneTransition)
    }

    private fun showError(message: String?) {
        errorBinding.errorMessage = message
        TransitionManager.go(errorScene, sceneTransition)
    }

    override fun onResume() {
        super.onResume()

        // Expanding fires the sheet callback, which sets sheetExpanded and releases the waiting
        // plans.
        runOnMainThread(false) {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    inner class PurchaseProgressPresenter : ProgressPresenter {
        override fun show(activity: AppCompatActivity, title: String?, message: String?, cancelListener: DialogInterface.OnCancelListener?) {
            // Shows the validating scene. hide is empty, so that scene stays until a success or
            // error scene replaces it.
            TransitionManager.go(validationScene, sceneTransition)
        }

        override fun hide() {}
    }

    inner class PurchaseSuccessPresenter : EventPresenter {
        override fun show(activity: AppCompatActivity, title: String?, message: String?) {
            // The title is ignored; only the message is shown.
            runOnUiThread { showSuccess(message) }
        }
    }

    /**
     * Ignores sync progress completely, since the sheet has no place to show it.
     */
    class SyncProgressPresenter : ProgressPresenter {
        override fun show(activity: AppCompatActivity, title: String?, message: String?, cancelListener: DialogInterface.OnCancelListener?) {}

        override fun hide() {}
    }

    inner class ErrorPresenter : EventPresenter {
        override fun show(activity: AppCompatActivity, title: String?, message: String?) {
            // Errors from the purchase flow reuse the same error scene as the unpurchasable-plan
            // case.
            runOnUiThread { showError(message) }
        }
    }

    /**
     * Turns off the window animation, because the sheet's own slide-out already animates the exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Never calls super, so back only asks the sheet to hide. The activity then finishes from
        // the hidden-state callback, and a back press during a purchase does nothing.
        if (dismissable && !sheetClosing) {
            sheetClosing = true
            bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    companion object {
        private const val EXTRA_REDIRECT_CHANNEL = "redirectChannel"
        private const val EXTRA_IAP_TYPE = "iapType"

        @JvmStatic
        fun createIntent(context: Context, redirectChannel: Channel?, iapType: String?): Intent {
            return Intent(context, IAPInfoSheetActivity::class.java).apply {
                putExtra(EXTRA_REDIRECT_CHANNEL, redirectChannel)
                putExtra(EXTRA_IAP_TYPE, iapType)
            }
        }
    }
}
