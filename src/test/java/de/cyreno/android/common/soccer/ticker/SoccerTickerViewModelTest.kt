package de.cyreno.android.common.soccer.ticker

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 15: a game's live ticker and a conference game's conference ticker page the stand-in's ticker
 * messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoccerTickerViewModelTest {
    private lateinit var server: StubServer
    private lateinit var application: Application

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        application = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aFinishedGamesTickerShowsItsMessages() {
        val game = runBlocking { CFApi.getInstance(application).api.calls.getSoccerGame("5001") }

        val items = tickerItems(SoccerTickerViewModel(application, game, false))

        assertTrue(items.isNotEmpty())
        assertTrue(items.any { it.comment.text.contains("Northport press high") })
    }

    @Test
    fun aRunningConferenceGameShowsTheConferenceTicker() {
        val game = runBlocking { CFApi.getInstance(application).api.calls.getSoccerGame("5004") }
        // Without a conference ticker, the true flag below would test nothing.
        assertTrue(game.hasConferenceTicker)

        // the conference show is fetched first, then its messages are paged
        assertTrue(tickerItems(SoccerTickerViewModel(application, game, true)).isNotEmpty())
    }

    private fun tickerItems(viewModel: SoccerTickerViewModel): List<TickerItem> {
        // A differ without a view receives the same PagingData an adapter would. Items compare by
        // comment id and then by text.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<TickerItem>() {
                override fun areItemsTheSame(oldItem: TickerItem, newItem: TickerItem) = oldItem.comment.id == newItem.comment.id
                override fun areContentsTheSame(oldItem: TickerItem, newItem: TickerItem) = oldItem.comment.text == newItem.comment.text
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            }
        )
        // The main dispatcher runs submitData on the looper that the loop below idles.
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest drops an older PagingData when a newer one arrives.
        scope.launch { viewModel.tickerFlow.collectLatest { differ.submitData(it) } }
        // the pages arrive from the stand-in on a background thread and are delivered on the main
        // looper
        val deadline = System.currentTimeMillis() + 5_000
        // Stops at the first non-empty load or after 5 seconds. An empty result means nothing
        // arrived in time.
        while (differ.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Cancelling ends the collection so the flow doesn't keep running into the next test.
        scope.cancel()
        // snapshot() holds only the pages loaded so far, so one page is enough.
        return differ.snapshot().items
    }

}
