/*
 * Bundles the presenters the purchase UI uses: progress presenters for purchase and sync, and
 * event presenters for success and error. Impl is a plain data holder for them.
 */
package de.cyreno.android.common.iap.ui.delegate

interface Config {

    val purchasePresenter: ProgressPresenter
    val purchaseSuccessPresenter: EventPresenter
    val syncPresenter: ProgressPresenter
    val errorPresenter: EventPresenter

    data class Impl(
            override val purchasePresenter: ProgressPresenter,
            override val purchaseSuccessPresenter: EventPresenter,
            override val syncPresenter: ProgressPresenter,
            override val errorPresenter: EventPresenter
    ) : Config
}
