/*
 * Wraps a downstream collector: failed results pass through unchanged, and each successful
 * competition list is filtered to entries whose inApps contains the use case's appId.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import kotlinx.coroutines.flow.FlowCollector

class AppCompetitionsUseCaseCollector(private val collector: FlowCollector<Result<List<SoccerCompetition>>>, private val useCase: AppCompetitionsUseCase) : FlowCollector<Result<List<SoccerCompetition>>> {
  override suspend fun emit(value: Result<List<SoccerCompetition>>) {
    collector.emit(if (value.isFailure) value else Result.success(value.getOrThrow().filter { useCase.appId in it.inApps }))
  }
}
