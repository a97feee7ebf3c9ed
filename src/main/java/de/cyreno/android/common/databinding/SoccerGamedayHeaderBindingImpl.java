/*
 * Fills one SectionTitleView with a gameday title and a date subtitle. The title is the
 * competition's custom title for the gameday number, or a link string formatted with that number
 * when there is none. The subtitle is a single date when start equals end, and otherwise a
 * start–end range, with each date formatted by a pattern taken from resources. setGameday sets
 * 0x1, setCompetition sets 0x2 and 0x4 forces a full refresh. executeBindings derives branch bits,
 * 0x8/0x10 for range or single date and 0x20/0x40 for title present or missing, so it builds only
 * the strings that will be shown.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayAdapter;
import de.cyreno.android.common.soccer.views.SectionTitleView;
import de.cyreno.liveevents.R;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

public final class SoccerGamedayHeaderBindingImpl extends SoccerGamedayHeaderBinding {

    @NonNull
    public final SectionTitleView mboundView0;

    public SoccerGamedayHeaderBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // Only one view is bound here, and it is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (SectionTitleView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and the 0x7 masks, so the title and the subtitle
                // are both rebuilt.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setGameday(CompetitionGamedayAdapter.GameDay Gameday) {
        this.mGameday = Gameday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public final void setCompetition(SoccerCompetition Competition) {
        this.mCompetition = Competition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompetitionGamedayAdapter.GameDay gameday = mGameday;
        int gamedayTitleMissing = 0;
        int gamedayNumber = 0;
        java.lang.String gamedayLink = null;
        SoccerCompetition competition = mCompetition;
        DateTime gamedayStart = null;
        AbstractDateTime gamedayEnd = null;
        Map<String, String> competitionGamedayTitles = null;
        boolean equals0 = false;
        java.lang.String gamedayTitle = null;
        java.lang.String gamedayEndText = null;
        java.lang.String gamedayStartText = null;
        java.lang.String dateSingle = null;
        java.lang.String dateRange = null;

        // 0x7 covers every input because the title depends on both the gameday and the
        // competition, while the subtitle depends only on the gameday (0x5).
        if ((dirtyFlags & 0x7L) != 0) {
            // This block is skipped when only the competition changed. Start, end and equals0 then
            // keep their defaults, which does no harm because the subtitle update below is skipped
            // as well.
            if ((dirtyFlags & 0x5L) != 0) {

                // A null gameday leaves start and end null, so equals0 stays false and the range
                // branch is taken.
                if (gameday != null) {
                    // read gameday.start
                    gamedayStart = gameday.start;
                    // read gameday.end
                    gamedayEnd = gameday.end;
                }

                // A null start leaves equals0 false, so the range form is used.
                if (gamedayStart != null) {
                    // read gameday.start.equals(gameday.end)
                    equals0 = gamedayStart.equals(gamedayEnd);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // Exactly one of 0x10 (single date) or 0x8 (range) is set whenever the gameday
                    // bits are dirty, and the blocks below build only the matching subtitle.
                    if(equals0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

                // A null gameday leaves the number at 0, so the title lookup below uses the key
                // "0".
                if (gameday != null) {
                    // read gameday.number
                    gamedayNumber = gameday.number;
                }
                if (competition != null) {
                    // read competition.gamedayTitles
                    competitionGamedayTitles = competition.getGamedayTitles();
                }

                // The titles map is keyed by the decimal text of the number, so gameday 5 looks up
                // "5". A missing key or a null map leaves the title null.
                if (competitionGamedayTitles != null) {
                    // read competition.gamedayTitles[gameday.number]
                    gamedayTitle = competitionGamedayTitles.get(String.valueOf(gamedayNumber));
                }


                // read competition.gamedayTitles[gameday.number] == null
                gamedayTitleMissing = ((gamedayTitle) == (null)) ? 1 : 0;
            // 0x40 means no custom title, so the link string is built; 0x20 means the custom title
            // is used as is.
            if((dirtyFlags & 0x7L) != 0) {
                if(gamedayTitleMissing != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Built only when the title is missing, with the gameday number as the format argument.
        // For example, gameday 5 passes 5.
        if ((dirtyFlags & 0x40L) != 0) {

                // read @string/soccer_gameday_link
                gamedayLink = mboundView0.getResources().getString(R.string.soccer_gameday_link, gamedayNumber);
        }
        // The end text is needed only for a range. A null end leaves this text null, and the range
        // string then receives it as it is.
        if ((dirtyFlags & 0x8L) != 0 && gamedayEnd != null) {

                // read gameday.end.toString(@string/soccer_gameday_date_range_format)
                gamedayEndText = gamedayEnd.toString(mboundView0.getResources().getString(R.string.soccer_gameday_date_range_format));
        }
        // 0x18 means either subtitle form. Both forms need the start text, so it is formatted once
        // here.
        if ((dirtyFlags & 0x18L) != 0) {

                if (gamedayStart != null) {
                    // read gameday.start.toString(@string/soccer_gameday_date_range_format)
                    gamedayStartText = gamedayStart.toString(mboundView0.getResources().getString(R.string.soccer_gameday_date_range_format));
                }

                if ((dirtyFlags & 0x8L) != 0) {
                    // read @string/soccer_gameday_date_range
                    dateRange = mboundView0.getResources().getString(R.string.soccer_gameday_date_range, gamedayStartText, gamedayEndText);
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    // read @string/soccer_gameday_date_single
                    dateSingle = mboundView0.getResources().getString(R.string.soccer_gameday_date_single, gamedayStartText);
                }
        }
        // equals0 picks between the two strings. For example, if start equals end, 0x10 was set,
        // dateSingle was built and it becomes the subtitle.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setSubtitle(equals0 ? dateSingle : dateRange);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With gamedayTitleMissing at 1 the link string is used; otherwise the map's title is
            // shown.
            this.mboundView0.setTitle(gamedayTitleMissing != 0 ? gamedayLink : gamedayTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
