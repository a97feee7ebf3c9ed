package de.cyreno.android.common.search;

import android.content.Context;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class SearchViewDelegate implements SimpleSearchView.OnQueryTextListener
{
	public final Context context;

	/**
	 * Set after construction; may be null until then.
	 */
	public SimpleSearchView searchView;

	public SearchViewDelegate(final Context context)
	{
		this.context = context;
	}

}
