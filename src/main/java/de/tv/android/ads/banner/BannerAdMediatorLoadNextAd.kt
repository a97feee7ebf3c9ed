/*
 * Runs the banner loop on the main thread. It clears the container and asks the mediator for a
 * presenter, then displays it. It then calls itself again until no presenter is left or the
 * coroutine's job is no longer active. `internalAdStateFlow` reports each phase.
 */
package de.tv.android.ads.banner

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

private const val TAG = "BannerAdMediator"

/**
 * Runs on `Dispatchers.Main` because it removes and adds views in the container.
 */
internal suspend fun BannerAdMediator.loadNextAd(previousAdSuccess: Boolean): Unit = withContext(Dispatchers.Main) {
    internalAdStateFlow.value = BannerAdMediator.AdState.Loading
    Log.d(TAG, "loadNextAd() called with: previousAdSuccess = $previousAdSuccess")

    if (adContainer.childCount > 0) {
        // remove leftover ad view from before. currently only one view is supported.
        adContainer.removeViewAt(0)
    }

    // Passing `currentAdTag` with `skipFromTag` false lets an autoreload tag be loaded again after
    // it was shown.
    val presenter: BannerAdPresenter? = mediator.getNextPresenter(previousAdSuccess, mediator.currentAdTag, false)
    // The tag list is used up: the cursor is reset, so the next call starts again from the first
    // tag.
    if (presenter == null) {
        mediator.currentAdTag = null
        internalAdStateFlow.value = BannerAdMediator.AdState.Idle
        return@withContext
    }

    var adSuccess = false
    try {
        Log.d(TAG, "loadNextAd: displaying via " + presenter::class.java.simpleName)
        internalAdStateFlow.value = BannerAdMediator.AdState.Presenting(presenter)
        presenter.displayAd(adContainer)
        Log.d(TAG, "loadNextAd: display complete via " + presenter::class.java.simpleName)
        adSuccess = true
    } catch (e: Throwable) {
        Log.w(TAG, "loadNextAd: [" + adContainer.context::class.java.simpleName + "] display failed because " + e)
    }

    val currentJob: Job? = coroutineContext[Job]
    // The loop stops only when the job is cancelled; a context without a job keeps looping.
    if (currentJob == null || currentJob.isActive) {
        loadNextAd(adSuccess)
    }
    Log.d(TAG, "loadNextAd: mediation complete, job active: ${coroutineContext[Job]?.isActive ?: true}")
    // Reached as each nested call returns, so the state ends as Idle.
    internalAdStateFlow.value = BannerAdMediator.AdState.Idle
}
