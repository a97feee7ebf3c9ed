/*
 * Lets a preload step wait until the soccer competition list stops changing: a coroutine collects
 * the repository's flow of all competitions, debounced by two seconds, completes the returned
 * future and then cancels its own scope.
 */
package de.cyreno.android.common.soccer.data.competition

import android.content.Context

import androidx.annotation.Keep

import de.cyreno.android.common.data.preloader.DataPreloader

import java8.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules

@Keep
class SoccerCompetitionBackupHotfix : DataPreloader {

    override fun preloadData(context: Context): CompletableFuture<Any> {
        val future = CompletableFuture<Any>()
        // A fresh scope is made for each call and cancelled inside the collector, so nothing keeps
        // running once the future is done.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch {
            val modules = context.getModules()
            val repos = modules.getRepositories()
            val items = repos.soccerCompetitions.all
            // Completes on the first settled emission and then stops collecting.
            items.debounce(2000)
                .collectLatest {
                    future.complete(Any())
                    scope.cancel()
                }
        }
        return future
    }
}
