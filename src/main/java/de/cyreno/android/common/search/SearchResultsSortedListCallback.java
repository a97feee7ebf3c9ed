/*
 * Keeps search results in a RecyclerView sorted list whose changes are reported to the given
 * provider results adapter. Items are placed by ascending getOrd value, and two entries count as
 * the same item when their getId values are equal.
 */
package de.cyreno.android.common.search;

import androidx.recyclerview.widget.SortedListAdapterCallback;

/**
 * Sorted list callback: orders by getOrd and matches items by getId.
 */
public final class SearchResultsSortedListCallback extends SortedListAdapterCallback {
    /**
     * The adapter passed in receives the insert, remove, move and change notifications that the
     * sorted list produces.
     */
    public SearchResultsSortedListCallback(SearchResultActivity.ProviderResultsAdapter providerResultsAdapter) {
        super(providerResultsAdapter);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Contents always count as unchanged, so a matched item is never rebound with new data.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Both arguments are cast to SearchResultItem, so any other element type throws
        // ClassCastException here.
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        return searchResultItem.getId() == searchResultItem2.getId();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SearchResultItem searchResultItem = (SearchResultItem) obj;
        SearchResultItem searchResultItem2 = (SearchResultItem) obj2;
        // Equal ord values compare as 0, leaving their relative order to the sorted list.
        return Integer.valueOf(searchResultItem.getOrd()).compareTo(Integer.valueOf(searchResultItem2.getOrd()));
    }
}
