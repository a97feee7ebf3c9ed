/*
 * Passes search calls along a chain through next, so several providers can be stacked. Without
 * next, it returns a completed future with an empty list, view type -1, a null holder, and false
 * for binding. The lifecycle callbacks do nothing, and all except onDestroy are final.
 */
package de.cyreno.android.common.search

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import java8.util.concurrent.CompletableFuture

open class SearchResultsProviderDecorator : SearchResultsProvider {
    var next: SearchResultsProvider? = null

    final override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    final override fun onPause(owner: LifecycleOwner) {
    }

    final override fun onResume(owner: LifecycleOwner) {
    }

    final override fun onStart(owner: LifecycleOwner) {
    }

    final override fun onStop(owner: LifecycleOwner) {
    }

    override fun getQueryResults(query: String): CompletableFuture<List<SearchResultItem>>
            = next?.getQueryResults(query) ?: CompletableFuture.completedFuture(ArrayList())

    override fun getItemViewType(item: SearchResultItem): Int
            = next?.getItemViewType(item) ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?
            = next?.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SearchResultItem): Boolean {
        // Short-circuits to false when no next provider is set.
        return next != null && next!!.onBindViewHolder(holder, item)
    }

    companion object {
        var viewTypeCounter = 1
    }
}
