package de.cyreno.android.common.search;

import android.content.Context;
import android.content.Intent;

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

	/**
	 * A submitted query opens the search results; on the results page itself it is searched in
	 * place.
	 */
	@Override
	public boolean onQueryTextSubmit(final String query)
	{
		if (context instanceof SearchResultActivity)
		{
			((SearchResultActivity) context).performQuery(query);
		}
		else
		{
			final Intent intent = new Intent(context, SearchResultActivity.class);
			intent.putExtra("query", query);
			context.startActivity(intent);
			if (searchView != null)
			{
				searchView.closeSearch();
			}
		}
		return true;
	}

}
