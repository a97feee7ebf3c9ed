package de.cyreno.android.common.search

import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.RecyclerView

import java8.util.concurrent.CompletableFuture

/**
 * Supplies the results of a search query and the view holders that show them; it follows the
 * lifecycle of the results screen. A view type of -1, a null holder or false means the item is
 * not handled here.
 */
interface SearchResultsProvider : DefaultLifecycleObserver {
    fun getQueryResults(query: String): CompletableFuture<List<SearchResultItem>>

    /**
     * Return -1 for items this provider does not show.
     */
    fun getItemViewType(item: SearchResultItem): Int

    /**
     * Gets the type from getItemViewType, and returns null when that type is not this provider's.
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder?

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SearchResultItem): Boolean
}
