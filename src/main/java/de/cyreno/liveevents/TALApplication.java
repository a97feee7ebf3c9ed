/*
 * Sets TALMainActivity as the main activity and builds the search-provider chain, which holds only
 * an EpgSearchResultsProvider.
 */
package de.cyreno.liveevents;

import android.app.Activity;

import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.epg.data.EpgSearchResultsProvider;
import de.cyreno.android.common.search.SearchResultsProviderDecorator;
import de.cyreno.liveevents.activities.TALMainActivity;

public class TALApplication extends BaseApplication
{
	@Override
	public Class<? extends Activity> getMainActivityClass()
	{
		return TALMainActivity.class;
	}

	@Override
	public SearchResultsProviderDecorator getSearchResultsProvider()
	{
		final SearchResultsProviderDecorator[] decorators = { new EpgSearchResultsProvider(this) };
		// link each decorator to the one following it and return the first
		SearchResultsProviderDecorator next = null;
		// Walks backwards so that each decorator is given the one after it. With the single EPG
		// provider, it gets next null and is returned.
		for (int i = decorators.length - 1; i >= 0; i--)
		{
			decorators[i].setNext(next);
			next = decorators[i];
		}
		return next;
	}
}
