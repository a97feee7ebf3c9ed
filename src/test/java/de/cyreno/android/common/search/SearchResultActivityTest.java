package de.cyreno.android.common.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.EpgTestSupport;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.data.EpgSearchResultsProvider;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.R;
import de.cyreno.stubs.server.StubServer;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Search: the main screen's search view opens the results page, which lists the broadcasts whose
 * show matches the query.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The cast fails if the list under R.id.list holds an adapter of another type.
     */
    private static SearchResultsAdapter results(SearchResultActivity activity) {
        return (SearchResultsAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
    }

    @Test
    public void aQueryFromTheMainScreenListsMatchingBroadcasts() throws Exception {
        Channel channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS).get(0);
        DateTime now = new DateTime();
        // Any broadcast from two to eight hours ahead will do; its title becomes the query, so at
        // least this broadcast has to match.
        Broadcast broadcast = BroadcastsLoader.getInstance(context).getBroadcasts(channel, new Interval(now.plusHours(2), now.plusHours(8))).get(20, TimeUnit.SECONDS).iterator().next();
        String query = broadcast.getTitle();

        // the main screen's search view hands the submitted query to its SearchViewDelegate
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The delegate is called directly rather than through a typed search view; only the intent
        // it starts is checked.
        new SearchViewDelegate(main).onQueryTextSubmit(query);
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        // The results page reads the query from the "query" extra, so both sides must use that
        // key.
        assertEquals(query, started.getStringExtra("query"));

        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, started).setup().get();
        SearchResultsAdapter adapter = results(activity);
        // Results arrive asynchronously; the adapter is polled until it has rows before they are
        // read.
        assertTrue(EpgTestSupport.await(() -> adapter.getItemCount() > 0));
        boolean found = false;
        // Rows of other result types are skipped; only broadcast rows are checked against the
        // query.
        for (int i = 0; i < adapter.items.size(); i++) {
            SearchResultItem item = adapter.items.get(i);
            if (item instanceof EpgSearchResultsProvider.BroadcastResultItem) {
                Broadcast hit = ((EpgSearchResultsProvider.BroadcastResultItem) item).getBroadcast();
                // A hit must contain the query in its title, ignoring case.
                assertTrue(hit.getTitle().toLowerCase().contains(query.toLowerCase()));
                // Matching titles alone are not enough: the broadcast the query came from must be
                // among the hits.
                found |= hit.getId().equals(broadcast.getId());
            }
        }
        assertTrue(found);
    }

    @Test
    public void anEmptyQueryListsNothing() throws Exception {
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(context, SearchResultActivity.class).putExtra("query", "")).setup().get();
        // The sleep gives the background load time to end, and the idle then runs what it posted;
        // without both, an empty list would look the same as one not loaded yet.
        Thread.sleep(2000);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, results(activity).getItemCount());
        // An empty query must leave the page open rather than close it.
        assertFalse(activity.isFinishing());
        // the stand-in refuses the empty query: loading ends with the empty text
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals("Nothing found.", ((TextView) activity.findViewById(R.id.empty)).getText().toString());
    }
}
