package de.cyreno.android.common.search;

/**
 * Base class for search results
 */
public abstract class SearchResultItem {

	/**
	 * Must be stable for an item, since the adapter uses stable ids.
	 */
	public abstract int getId();

	public abstract int getOrd();

}
