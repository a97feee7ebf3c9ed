/*
 * Shows search results for one query in a RecyclerView. The query is taken from saved state or the
 * launching intent, and the search view forwards text events to a SearchViewDelegate. The list
 * adapter hands view types, holders and binding to the application's shared SearchResultsProvider,
 * which also observes this activity's lifecycle. performQuery clears the list, shows loading and
 * asks the provider for a future. When the future completes, it updates the list, the loading flag
 * and the empty text on the UI thread.
 */
package de.cyreno.android.common.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ferfalk.simplesearchview.SimpleSearchView
import com.ferfalk.simplesearchview.SimpleSearchViewListener
import de.tv.android.util.px

import de.cyreno.android.common.app.BaseActivity
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.databinding.SearchResultsBinding
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration
import de.cyreno.liveevents.R

open class SearchResultActivity : BaseActivity() {

    private lateinit var resultsProvider: SearchResultsProvider
    private lateinit var resultsAdapter: ProviderResultsAdapter
    private var empty: TextView? = null
    private var loading: ObservableBoolean? = null
    private var query: String? = null
    private lateinit var searchViewDelegate: SearchViewDelegate

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the intent, so after recreation the activity keeps the last query
        // run by performQuery rather than the one it was launched with.
        query = savedInstanceState?.getString("query")
        if (query == null) {
            query = intent.getStringExtra("query")
        }

        loading = ObservableBoolean(false)
        searchViewDelegate = SearchViewDelegate(this)
        val binding = DataBindingUtil.setContentView<SearchResultsBinding>(this, R.layout.search_results)
        // binding variable id of the loading flag
        binding.setVariable(86, loading)
        empty = binding.empty

        val searchView = findViewById<SimpleSearchView>(R.id.searchView)!!
        resultsAdapter = ProviderResultsAdapter()
        resultsProvider = (application as BaseApplication).searchResultsProvider
        // Lets the shared provider react to this activity's lifecycle events.
        lifecycle.addObserver(resultsProvider)

        with (searchView) {
            showSearch(false)
            setQuery(this@SearchResultActivity.query)
            setOnSearchViewListener(object: SimpleSearchViewListener() {})
            searchViewDelegate.searchView = searchView
            setOnQueryTextListener(searchViewDelegate)
        }

        with(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)) manager@{
            with (binding.list) {
                layoutManager = this@manager
                addItemDecoration(SpacingDecoration(LinearLayoutManager.VERTICAL, 0x8.px))
                adapter = resultsAdapter
            }
        }
        // onCreate already runs on the UI thread, so runOnUiThread executes the first query
        // immediately.
        runOnUiThread { performQuery(query) }
    }

    final override fun onSaveInstanceState(out: Bundle) {
        super.onSaveInstanceState(out)
        out.putString("query", query)
    }

    fun performQuery(query: String?) {
        resultsAdapter.items.clear()
        loading?.set(true)
        // Hidden while loading and shown again if the result list is empty or the query failed.
        val finalEmpty = empty.also { it?.visibility = View.GONE }

        // Remembered so onSaveInstanceState stores the latest query.
        this@SearchResultActivity.query = query

        // A failed future leaves the list cleared and ends loading with the empty text.
        resultsProvider.getQueryResults(query ?: "").whenComplete { results, ex ->
            if (ex == null) {
                // whenComplete may run on whichever thread completes the future, so list and view
                // changes are posted to the UI thread.
                runOnUiThread {
                    with(resultsAdapter.items) {
                        clear()
                        addAll(results)
                    }
                    loading?.set(false)
                    finalEmpty?.apply { visibility = if (results.isEmpty()) View.VISIBLE else View.GONE }
                }
            } else {
                runOnUiThread {
                    loading?.set(false)
                    finalEmpty?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inner so it can reach the activity's resultsProvider; for each item the provider is asked
     * first, and the base adapter handles whatever the provider declines.
     */
    inner class ProviderResultsAdapter : SearchResultsAdapter() {
        override fun getItemViewType(position: Int): Int {
            // -1 means the provider has no view type for the item, as the decorator returns when
            // it has no next.
            return resultsProvider.getItemViewType(items[position]).takeIf { it != -1 } ?: super.getItemViewType(position)
        }

        /**
         * A null holder from the provider means the base adapter creates it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                = resultsProvider.onCreateViewHolder(parent, viewType) ?: super.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The provider returns false when it did not bind the item.
            if (!resultsProvider.onBindViewHolder(holder, items[position])) {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
