/*
 * Builds a paged flow of ticker items for one game. The game's flags and the constructor flag pick
 * the source once: a conference show looked up and then streamed, the game's own live ticker, or
 * nothing. Every comment page is then mapped into TickerItem objects.
 */
package de.cyreno.android.common.soccer.ticker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.paging.map
import de.cyreno.android.api.models.Show
import de.cyreno.android.api.models.SoccerGame
import de.tv.api.CFApi
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class SoccerTickerViewModel(application: Application,
                            game: SoccerGame,
                            useConferenceTicker: Boolean = false) :
		AndroidViewModel(application) {
	
	val tickerFlow: Flow<PagingData<TickerItem>> =
		(when {
			// Requests the conference show and passes it on.
			useConferenceTicker && game.hasConferenceTicker -> flow<Show> {
				// Fetched once; transformLatest then switches to that show's comments, polling
				// every 5000 ms while the game runs and every 60000 ms otherwise. The empty catch
				// ends the flow silently on any failure.
				emit(CFApi.getInstance(application).api.calls.getConferenceTickerShow(game.id.toString())) }
				.transformLatest { show ->
					emitAll((application.getModules().getRepositories() as RepositoriesImpl)
							.tickerMessages
							.getCommentStream(show.id, if (game.isRunning) 5_000L else 60_000L)
					)
				}
				.catch {}
			
			// Uses the game's showId at a fixed 5000 ms. A conference request for a game without
			// one ends up in the empty branch.
			!useConferenceTicker && game.hasLiveTicker -> (application.getModules().getRepositories() as RepositoriesImpl)
				.tickerMessages.getCommentStream(game.showId, 5_000L)
			
			else -> emptyFlow()
		}).map { pagingData ->
			pagingData.map { TickerItem(application, game, it) }
		}
	
	class Factory(val application: Application,
	              val game: SoccerGame,
	              val useConferenceTicker: Boolean) :
			ViewModelProvider.AndroidViewModelFactory(application) {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return try {
				// The Boolean parameter compiles to a primitive, so lookup needs
				// javaPrimitiveType. Any failure falls back to the default factory.
				modelClass.getConstructor(
					Application::class.java,
					SoccerGame::class.java,
					Boolean::class.javaPrimitiveType
				).newInstance(application, game, useConferenceTicker)
			} catch (e: Exception) {
				super.create(modelClass)
			}
		}
	}
}
