package de.cyreno.android.common.soccer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment;
import de.cyreno.liveevents.R;

/**
 * Handles the soccer pages' calendar button.
 */
public final class SoccerEventManager {

    /**
     * Static helpers only.
     */
    private SoccerEventManager() {}

    /**
     * Lets the user pick a gameday of the competition and loads the gameday list from there.
     *
     * @param selectedGameday the gameday marked as chosen, or null for none
     */
    public static void onGamedayBroadcastPickerClick(@NonNull final CompetitionGamedayFragment fragment,
                                                     @Nullable final SoccerCompetition competition,
                                                     @Nullable final Integer selectedGameday) {
        // Without the competition the number of gamedays is unknown
        if (competition == null || competition.getGamedayCount() < 1) return;

        // One label per gameday, 1-based: index 0 is gameday 1.
        final String[] gamedays = new String[competition.getGamedayCount()];
        for (int i = 0; i < gamedays.length; i++) {
            gamedays[i] = fragment.getString(R.string.soccer_gameday_link, i + 1);
        }
        // The checked entry is the gameday minus one, and -1 checks none.
        new AlertDialog.Builder(fragment.requireActivity())
                .setTitle(competition.getCompetitionName())
                .setSingleChoiceItems(gamedays, selectedGameday == null ? -1 : selectedGameday - 1, (dialog, which) -> {
                    // A choice in a single-choice list does not close the dialog, so it is
                    // dismissed here.
                    dialog.dismiss();
                    // The gameday hint makes the reload start at the picked gameday
                    fragment.initialGameday = which + 1;
                    fragment.dataController.loadOrUpdateData();
                })
                .setNegativeButton(R.string.generic_abort, null)
                .show();
    }
}
