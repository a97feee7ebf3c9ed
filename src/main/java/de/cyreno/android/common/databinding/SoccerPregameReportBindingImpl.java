package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.Function;

public final class SoccerPregameReportBindingImpl extends SoccerPregameReportBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The kickoff title is found by id into slot 11, but no field keeps it.
        sViewsWithIds.put(R.id.title_kickoff, 11);
    }

    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final ImageView mboundView9;
    public long mDirtyFlags = -1L;

    public SoccerPregameReportBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        // Twelve slots: the root at 0 and the views at 1 to 11.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SoccerPregameReportBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The slot order differs from the parameter order; for example nameReferee comes from slot
        // 8 and separator1 from slot 2.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[2], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        this.dateKickoff.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameReferee.setTag(null);
        this.nameStadium.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.titleReferee.setTag(null);
        this.titleStadium.setTag(null);
        this.visitorsStadium.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both the 0x6 and 0x7 masks, so a full invalidation recomputes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void setKickoffFormatter(final Function<SoccerGame, String> KickoffFormatter) {
        this.mKickoffFormatter = KickoffFormatter;
        synchronized (this) {
            // Only the kickoff text depends on bit 0x1, so the game-driven views are left alone
            // when just the formatter changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setGame(final de.cyreno.android.api.models.SoccerGame Game) {
        this.mGame = Game;
        synchronized (this) {
            // Bit 0x2 refreshes the game-derived rows and also the kickoff text, because the
            // formatter takes the game as input.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        int rendererVenueAttendance = 0;
        int rendererVenueCapacity = 0;
        boolean isRendererVenueAttendanceGTZero = false;
        boolean isRendererVenueNameEmpty = false;
        boolean isRendererVenueCapacityNotPositive = false;
        boolean isVisitorsStadiumHidden = false;
        int rendererVisitorsStadiumVisibility = 0;
        String rendererVisitorsStadiumText = null;
        String rendererVisitorsStadiumText1String = null;
        String rendererVisitorsStadiumText1String1String = null;
        String kickoffFormatterJavaLangObjectNullString = null;
        int isRendererVenueNameEmptyViewGONEViewVISIBLE = 0;
        String rendererVenueName1String = null;
        int isRendererRefereeEmptyViewGONEViewVISIBLE = 0;
        String rendererReferee1String = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables
        final Function<SoccerGame, String> mKickoffFormatter = this.mKickoffFormatter;
        final SoccerGame mGame = this.mGame;

        if ((dirtyFlags & 0x7L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                // A null game leaves the referee and venue name null and the attendance 0. With
                // capacity 0 as well, both rows and the visitors line end up hidden.
                if (mGame != null) {
                    rendererReferee1String = mGame.getReferee();
                    rendererVenueAttendance = mGame.getVenueAttendance();
                    rendererVenueName1String = mGame.getVenueName();
                }

                final boolean rendererRefereeEmpty1Boolean = TextUtils.isEmpty(rendererReferee1String);
                isRendererVenueAttendanceGTZero = rendererVenueAttendance > 0;
                isRendererVenueNameEmpty = TextUtils.isEmpty(rendererVenueName1String);

                // These bits exist only in the local copy and steer the later blocks: 0x400 or
                // 0x200 for an empty or present referee, 0x1000 or 0x800 for positive or
                // non-positive attendance, and 0x40|0x4000 or 0x20|0x2000 for an empty or present
                // venue name.
                if (rendererRefereeEmpty1Boolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                if (isRendererVenueAttendanceGTZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (isRendererVenueNameEmpty) {
                    dirtyFlags |= 0x40L | 0x4000L;
                } else {
                    dirtyFlags |= 0x20L | 0x2000L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE.
                isRendererRefereeEmptyViewGONEViewVISIBLE = rendererRefereeEmpty1Boolean ? 8 : 0;
                isRendererVenueNameEmptyViewGONEViewVISIBLE = isRendererVenueNameEmpty ? 8 : 0;
            }

            if (mKickoffFormatter != null) {
                // The formatter is applied even when the game is null, and it is also rerun when
                // only the game changed.
                kickoffFormatterJavaLangObjectNullString = mKickoffFormatter.apply(mGame);
            }
        }

        if ((dirtyFlags & 0x1000L) != 0L) {
            // Example: an attendance of 25000 sets 0x1000, and that number is formatted into the
            // attendance string.
            rendererVisitorsStadiumText1String = visitorsStadium.getResources().getString(R.string.soccer_stadium_attendance, rendererVenueAttendance);
        }

        // capacity is needed for the fallback text and for hiding the visitors line
        if ((dirtyFlags & 0x840L) != 0L) {
            // The capacity is read only when attendance is not positive (0x800) or the venue name
            // is empty (0x40).
            if (mGame != null) {
                rendererVenueCapacity = mGame.getVenueCapacity();
            }
            // The capacity test only counts when the venue name is empty; with a name present it
            // stays false.
            isRendererVenueCapacityNotPositive = (dirtyFlags & 0x40L) != 0L && rendererVenueCapacity <= 0;

            if ((dirtyFlags & 0x800L) != 0L) {
                rendererVisitorsStadiumText1String1String = visitorsStadium.getResources().getString(R.string.soccer_stadium_capacity, rendererVenueCapacity);
            }
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Example: an empty name with capacity 0 gives hidden true. An empty name with
            // capacity 40000 gives hidden false, and the capacity text is shown if attendance is
            // 0.
            isVisitorsStadiumHidden = isRendererVenueNameEmpty && isRendererVenueCapacityNotPositive;
            // without an attendance the capacity is shown instead
            rendererVisitorsStadiumText = isRendererVenueAttendanceGTZero ? rendererVisitorsStadiumText1String : rendererVisitorsStadiumText1String1String;

            if (isVisitorsStadiumHidden) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        if ((dirtyFlags & 0x100L) != 0L) {
            // When hidden, the capacity test is read again straight from the game. It still yields
            // true, because hidden already required a capacity of 0 or less, and a null game falls
            // back to capacity 0.
            isRendererVenueCapacityNotPositive = (mGame != null ? mGame.getVenueCapacity() : rendererVenueCapacity) <= 0;
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            if (!isVisitorsStadiumHidden) {
                // Outside the hidden case the line is forced visible, so a present venue name
                // keeps it shown whatever the capacity.
                isRendererVenueCapacityNotPositive = false;
            }

            if (isRendererVenueCapacityNotPositive) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // The line is GONE only for an empty venue name combined with a non-positive capacity.
            rendererVisitorsStadiumVisibility = isRendererVenueCapacityNotPositive ? 8 : 0;
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // This runs on any of the three bits, so a formatter change on its own still refreshes
            // the kickoff text.
            CustomBindingAdapter.setText(this.dateKickoff, kickoffFormatterJavaLangObjectNullString);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // Referee emptiness drives mboundView10, nameReferee, titleReferee and separator2.
            // Venue-name emptiness drives mboundView9, nameStadium, titleStadium and separator1.
            this.mboundView10.setVisibility(isRendererRefereeEmptyViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isRendererVenueNameEmptyViewGONEViewVISIBLE);
            CustomBindingAdapter.setTextAndVisibility(this.nameReferee, rendererReferee1String, isRendererRefereeEmptyViewGONEViewVISIBLE);
            CustomBindingAdapter.setTextAndVisibility(this.nameStadium, rendererVenueName1String, isRendererVenueNameEmptyViewGONEViewVISIBLE);
            this.separator1.setVisibility(isRendererVenueNameEmptyViewGONEViewVISIBLE);
            this.separator2.setVisibility(isRendererRefereeEmptyViewGONEViewVISIBLE);
            this.titleReferee.setVisibility(isRendererRefereeEmptyViewGONEViewVISIBLE);
            this.titleStadium.setVisibility(isRendererVenueNameEmptyViewGONEViewVISIBLE);
            CustomBindingAdapter.setTextAndVisibility(this.visitorsStadium, rendererVisitorsStadiumText, rendererVisitorsStadiumVisibility);
        }
    }

}
