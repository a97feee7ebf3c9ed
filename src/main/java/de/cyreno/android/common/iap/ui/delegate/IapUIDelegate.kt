/*
 * Runs the in-app purchase and purchase-sync flows against an ApiStoreWrapper and shows progress,
 * success and error messages through presenters from the Config. Two LiveData flags record whether
 * the purchase or sync progress message should be visible. Observers added when the activity is
 * created turn those flags into presenter show and hide calls, so the suspend methods only set the
 * flags. The java methods run the suspend methods through futurizeSuspend in the given owner's
 * lifecycle coroutine scope.
 */
package de.cyreno.android.common.iap.ui.delegate

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import de.cyreno.android.api.models.IapPlan
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.consent.AgreementType
import de.cyreno.android.common.consent.requireAgreement
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.liveevents.R
import de.tv.android.iap.ApiStoreWrapper
import de.tv.android.iap.IapUserCanceledException
import de.tv.android.iap.PurchaseReceipt
import de.tv.android.util.futurizeSuspend
import java8.util.concurrent.CompletableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes a Config.Impl but keeps it only as Config. Every presenter call goes through that config.
 */
class IapUIDelegate(activity: AppCompatActivity, config: Config.Impl) {
    
    /**
     * The activity is read through the delegator on each use. When it is null, both flows throw
     * IapUiNotReadyException, and the observers show nothing.
     */
    private val delegator: ActivityDelegator = ActivityDelegator(activity)
    
    private val config: Config = config
    
    private val store: ApiStoreWrapper = IapStoreDataManager.getInstance(activity).store
    /**
     * Both flags are written from the suspend methods. They only reach a presenter once the
     * onCreate observers are attached, and then only the latest value is delivered.
     */
    private val purchaseProgressVisible = MutableLiveData(false)
    private val syncProgressVisible = MutableLiveData(false)
    /**
     * Holds the job of the most recent sync, so the sync message's cancel listener can stop it.
     * Each sync replaces it.
     */
    private var syncJob: Job? = null
    
    init {
        delegator.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                purchaseProgressVisible.observe(owner) { visible ->
                    val presenter = config.purchasePresenter
                    // Any value other than false shows the message, so a null value shows it too.
                    if (visible != false) {
                        delegator.activity?.let {
                            presenter.show(it, it.getString(R.string.iap_validating_purchase_title), it.getString(R.string.iap_validating_purchase), null)
                        }
                    } else {
                        presenter.hide()
                    }
                }
                syncProgressVisible.observe(owner) { visible ->
                    val presenter = config.syncPresenter
                    if (visible != false) {
                        delegator.activity?.let {
                            presenter.show(it, it.getString(R.string.iap_sync_purchases_wait_dialog_title), it.getString(R.string.iap_sync_purchases_wait_dialog), DialogInterface.OnCancelListener {
                                // Cancelling here makes the sync's inner catch swallow the
                                // CancellationException. syncPurchases then returns normally and
                                // its finally hides the message.
                                syncJob?.cancel()
                            })
                        }
                    } else {
                        presenter.hide()
                    }
                }
            }
        })
    }
    
    fun javaLaunchPurchaseFlow(lifecycleOwner: LifecycleOwner, product: IapProduct, plan: IapPlan): CompletableFuture<PurchaseReceipt?> {
        return futurizeSuspend({
            launchPurchaseFlow(product, plan)
        }, lifecycleOwner.lifecycle.coroutineScope)
    }
    
    fun javaSyncPurchases(lifecycleOwner: LifecycleOwner, receipts: Collection<PurchaseReceipt>)  {
        futurizeSuspend({
            syncPurchases(receipts)
        }, lifecycleOwner.lifecycle.coroutineScope)
    }
    
    suspend fun launchPurchaseFlow(product: IapProduct, plan: IapPlan): PurchaseReceipt? {
        delegator.activity?.let { activity ->
            if (
                    !requireAgreement(
                            activity,
                            activity.supportFragmentManager,
                            activity.getString(R.string.consent_agreement_title_purchase),
                            arrayOf(AgreementType.TOS_PURCHASE, AgreementType.PRIVACY)
                    )
            ) {
                // Declining the agreement ends the flow before the store is touched. The caller
                // sees a user-cancel exception, not a null result.
                throw IapUserCanceledException(activity)
            }
            try {
                val receipt = store.purchaseProduct(activity, product)
                // Progress is shown only after purchaseProduct returns, so it covers just
                // savePurchase.
                purchaseProgressVisible.value = true
                store.savePurchase(receipt)
                purchaseProgressVisible.value = false
                // Marks the product session stale so later reads reflect the new purchase.
                IapProductsSession.getInstance().invalidate()
                config.purchaseSuccessPresenter.show(
                        activity,
                        activity.getString(R.string.iap_purchase_successfull_title),
                        activity.getString(
                                if (plan.isCrossapp)
                                    R.string.iap_purchase_successfull_crossapp
                                else
                                    R.string.iap_purchase_successfull_single_app
                        )
                )
                return receipt
            } catch (t: Throwable) {
                // Coroutine cancellation is passed on. A user cancel ends quietly with a null
                // result; any other failure is shown and also yields null.
                if (t is CancellationException) throw t
                if (t !is IapUserCanceledException) {
                    config.errorPresenter.show(
                            activity,
                            activity.getString(R.string.generic_error),
                            t.localizedMessage
                    )
                }
            } finally {
                // Hides progress on every exit path, including when savePurchase throws.
                purchaseProgressVisible.value = false
            }
            // Reached only when a non-cancellation failure was caught.
            return null
        } ?: throw IapUiNotReadyException()
    }
    
    suspend fun syncPurchases(receipts: Collection<PurchaseReceipt>) {
        delegator.activity?.let { activity ->
            syncProgressVisible.value = true
            try {
                // The flag writes before and after this block stay on the caller's dispatcher.
                // Only the saves run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    launch {
                        try {
                            // Saves all receipts concurrently, and awaitAll fails as soon as one
                            // save fails. With two receipts there are two results, so the session
                            // is invalidated; an empty collection skips the invalidation.
                            if (receipts.map { receipt -> async { store.savePurchase(receipt) } }.awaitAll().isNotEmpty()) {
                                IapProductsSession.getInstance().invalidate()
                            }
                        } catch (t: CancellationException) {
                            // ignore
                        }
                    }.also { job ->
                        syncJob = job
                        // Joining keeps withContext, and with it the progress message, open until
                        // the saves finish or are cancelled.
                        job.join()
                    }
                }
            } catch (t: Throwable) {
                // Failures that escape the inner catch, such as a failed save, are shown unless
                // they are a user cancel.
                if (t !is IapUserCanceledException) {
                    config.errorPresenter.show(
                            activity,
                            activity.getString(R.string.generic_error),
                            t.localizedMessage
                    )
                }
            } finally {
                // Hides the sync message whether the saves succeed, fail or are cancelled.
                syncProgressVisible.value = false
            }
        } ?: throw IapUiNotReadyException()
    }
}
