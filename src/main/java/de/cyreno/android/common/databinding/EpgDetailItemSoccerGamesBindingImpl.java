/*
 * Pushes a collection of games and a click callback into a SoccerStaticGameListView. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then reapplies
 * only the values whose bit, or the full-refresh bit, is set. The constructor maps the two views,
 * tags the root with the binding and calls invalidateAll, so the first pass applies both values.
 */
package de.cyreno.android.common.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.soccer.data.team.GameTeamsContainer;
import de.cyreno.android.common.soccer.views.SoccerStaticGameListView;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.function.BiConsumer;

public final class EpgDetailItemSoccerGamesBindingImpl extends EpgDetailItemSoccerGamesBinding {

    /**
     * Bits: 0x1 means the games changed, 0x2 means the listener changed, and 0x4 is the full
     * refresh set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final SoccerStaticGameListView mboundView1;

    public EpgDetailItemSoccerGamesBindingImpl(@NonNull View root, DataBindingComponent component) {
        super(root, component);

        // Two slots are mapped: the LinearLayout at index 0 and the game list view at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 2, null, null);

        ((LinearLayout) bindings[0]).setTag(null);

        mboundView1 = ((SoccerStaticGameListView) bindings[1]);
        mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter that races this pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Collection<GameTeamsContainer> games = mGames;
        BiConsumer<Context, GameTeamsContainer> onClickListener = mOnClickListener;

        // Mask 0x5 means games changed or a full refresh. After setOnClickListener alone the flags
        // are 0x2. Since 0x2 & 0x5 is 0, the list data is not pushed again, while 0x2 & 0x6 is
        // nonzero, so only the listener is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setData(games);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused; values enter only through the typed setters.
        return false;
    }

    @Override
    public final void setGames(@Nullable Collection<GameTeamsContainer> Games) {
        this.mGames = Games;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public final void setOnClickListener(@Nullable BiConsumer<Context, GameTeamsContainer> OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
