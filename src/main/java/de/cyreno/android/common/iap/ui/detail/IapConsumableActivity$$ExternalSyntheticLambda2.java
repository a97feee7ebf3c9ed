/*
 * Consumer that branches on $r8$classId. Id 0 does nothing. Any other id merges one game day, from
 * the CompetitionGamedayAdapter in f$0, into the adapter's header items, which are keyed by
 * game-day number. It then pushes that header and the day's games to the adapter as updates.
 */
package de.cyreno.android.common.iap.ui.detail;

import android.util.SparseArray;

import de.cyreno.android.common.soccer.competitions.CompetitionGamedayAdapter;
import de.cyreno.android.common.soccer.news.NewsFragment$$ExternalSyntheticLambda1;

import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class IapConsumableActivity$$ExternalSyntheticLambda2 implements Consumer {
    public final int $r8$classId;
    public final Object f$0;

    public IapConsumableActivity$$ExternalSyntheticLambda2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // id 0: IapConsumableActivity handles product selection with its own lambda
                return;
            default:
                CompetitionGamedayAdapter competitionGamedayAdapter = (CompetitionGamedayAdapter) this.f$0;
                CompetitionGamedayAdapter.GameDay gameDay = (CompetitionGamedayAdapter.GameDay) obj;
                SparseArray<CompetitionGamedayAdapter.HeaderItem> sparseArray = competitionGamedayAdapter.headerItems;
                // A missing entry gives null here, so a game-day number seen for the first time
                // skips the range merge below.
                CompetitionGamedayAdapter.HeaderItem headerItem = sparseArray.get(gameDay.number);
                CompetitionGamedayAdapter.HeaderItem headerItem2 = headerItem == null ? competitionGamedayAdapter.new HeaderItem(gameDay) : competitionGamedayAdapter.new HeaderItem(gameDay);
                // When a header already exists for this number, the day's range is widened to
                // cover both. For example, an existing 10:00–12:00 and an incoming 11:00–11:30
                // become 10:00–12:00.
                if (headerItem != null) {
                    if (gameDay.start.isAfter(headerItem.day.start)) {
                        gameDay.start = headerItem.day.start;
                    }
                    if (gameDay.end.isBefore(headerItem.day.end)) {
                        gameDay.end = headerItem.day.end;
                    }
                }
                // Replaces any earlier header for the same number, so each number keeps one entry.
                sparseArray.put(gameDay.number, headerItem2);
                competitionGamedayAdapter.updateItem(headerItem2);
                // Each game is mapped through NewsFragment$$ExternalSyntheticLambda1 with id 1 and
                // this adapter. The results are collected into a set, so equal mapped items reach
                // updateItems once.
                competitionGamedayAdapter.updateItems(StreamSupport.stream(gameDay.games).map(new NewsFragment$$ExternalSyntheticLambda1(1, competitionGamedayAdapter)).collect(Collectors.toSet()));
                return;
        }
    }
}
