/*
 * A titled section header in the search results, with an ordering value and an id taken from a
 * static counter shared by all headers.
 */
package de.cyreno.android.common.search;

public final class SearchResultItemHeader extends SearchResultItem {

	public final int id;

	public final int ord;

	public static int instanceCounter;

	public final String title;

	public SearchResultItemHeader(String title, int ord) {
		this.id = instanceCounter++;
		this.ord = ord;
		this.title = title;
	}

	@Override
	public int getId() {
		// Hashes the class name plus the counter value. For example, the first header hashes
		// "SearchResultItemHeader0".
		return ("SearchResultItemHeader"+id).hashCode();
	}

	@Override
	public int getOrd() {
		return ord;
	}
}
