/*
 * Implements several Function behaviours in one class, chosen by functionId, with target cast to a
 * different type in each case. Id 0 fetches soccer news from the API with no dates. Id 1 stores a
 * non-null competition on a gameday fragment and passes it on. Any other id loads a month of games
 * for a game stream delegate. A target that does not match its id fails with ClassCastException at
 * the cast.
 */
package de.cyreno.android.common.soccer.news;

import de.cyreno.android.api.models.SoccerCompetition;
import de.tv.api.CFApi;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment;
import de.cyreno.android.common.soccer.data.GameStreamDelegate;
import de.cyreno.android.common.helper.Futures;

import java8.util.Optional;
import java8.util.function.Function;

import org.joda.time.DateTime;

public final class SoccerNewsLoaderFunction implements Function {
    public final int functionId;
    public final Object target;

    public SoccerNewsLoaderFunction(int i, Object obj) {
        this.functionId = i;
        this.target = obj;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (functionId) {
            case 0:
                return ((CFApi) target).api.service.getSoccerNews(null, null);
            case 1:
                CompetitionGamedayFragment competitionGamedayFragment = (CompetitionGamedayFragment) target;
                SoccerCompetition soccerCompetition = (SoccerCompetition) obj;
                if (soccerCompetition != null) {
                    competitionGamedayFragment.competition = soccerCompetition;
                    return soccerCompetition;
                }
                // A null competition is rejected. The message uses the fragment's own
                // competitionId because the argument is null.
                throw new IllegalArgumentException("unknown competition with id " + competitionGamedayFragment.competitionId);
            default:
                GameStreamDelegate gameStreamDelegate = (GameStreamDelegate) target;
                // Chooses one month before the start of the loaded interval, so a start of 15
                // March gives 15 February with the same time of day. With no interval it uses the
                // first day of the current month at the start of that day.
                DateTime dateTime = Optional.ofNullable(gameStreamDelegate.gameStreamData.gameDataInterval).map(interval -> interval.getStart().minusMonths(1)).orElseGet(() -> DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay());
                // The returned future loads that month's games and then hands the result, together
                // with the same date time, to the delegate on the UI thread.
                return gameStreamDelegate.getGamesForMonth(dateTime).thenAcceptAsync(games -> {
                    if (gameStreamDelegate.isStartDataComplete(dateTime)) {
                        // The flag is set before the consumer receives the games, so the consumer
                        // already sees pagination marked complete.
                        gameStreamDelegate.getPaginate().startDataComplete = true;
                    }
                    gameStreamDelegate.gameConsumer.accept(games);
                }, Futures::uiExecutor);
        }
    }
}
