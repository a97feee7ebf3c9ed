/*
 * Adapts an upstream competition flow so each collect call wraps the given collector in the
 * filtering collector and collects upstream into it; nothing runs before collect.
 */
package de.tv.android.domain.soccer

import de.cyreno.android.api.models.SoccerCompetition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every upstream result through an [AppCompetitionsUseCaseCollector].
 */
class AppCompetitionsUseCaseFlow(
  private val upstream: Flow<Result<List<SoccerCompetition>>>,
  private val useCase: AppCompetitionsUseCase
) : Flow<Result<List<SoccerCompetition>>> {
  override suspend fun collect(collector: FlowCollector<Result<List<SoccerCompetition>>>) = upstream.collect(AppCompetitionsUseCaseCollector(collector, useCase))
}
