package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.soccer.views.SoccerScoreView;
import de.cyreno.android.common.soccer.views.SoccerStarttimeView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;

/**
 * Binds a game row: team names and logos, score and start time of the game, and the live badge of
 * the channel showing it. Dirty bits: 0x1 container, 0x2 broadcast, 0x4 channel, 0x8 full rebind.
 */
public final class SoccerGameItemBindingImpl extends SoccerGameItemBinding {

    public long mDirtyFlags = -1L;

    public SoccerGameItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at index 0 and the seven views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private SoccerGameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that index in the layout.
        super(bindingComponent, root, (LiveStreamBadge) bindings[7], (ShadowImageView) bindings[1], (ShadowImageView) bindings[6],
                (TextView) bindings[2], (TextView) bindings[5], (SoccerScoreView) bindings[3], (SoccerStarttimeView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.badge.setTag(null);
        this.iconA.setTag(null);
        this.iconB.setTag(null);
        this.nameA.setTag(null);
        this.nameB.setTag(null);
        this.score.setTag(null);
        this.starttime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContainer(@Nullable GameTeamsContainer container) {
        this.mContainer = container;
        setDirty(0x1L);
    }

    @Override
    public void setBroadcast(@Nullable Broadcast broadcast) {
        this.mBroadcast = broadcast;
        setDirty(0x2L);
    }

    @Override
    public void setChannel(@Nullable Channel channel) {
        this.mChannel = channel;
        setDirty(0x4L);
    }

    private void setDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every line below works on the same container.
        final GameTeamsContainer container = mContainer;
        // Container bit 0x1 or full rebind 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // A set container must return both teams here; null clears names, logos, score and
            // start time.
            this.nameA.setText(container != null ? container.getTeamA().getName() : null);
            this.nameB.setText(container != null ? container.getTeamB().getName() : null);
            CustomBindingAdapter.loadImage(this.iconA, container != null ? container.getTeamA().getImageMediumPhone() : null);
            CustomBindingAdapter.loadImage(this.iconB, container != null ? container.getTeamB().getImageMediumPhone() : null);
            this.score.setGame(container != null ? container.getGame() : null);
            this.starttime.setGame(container != null ? container.getGame() : null);
        }
        // Channel bit 0x4 or full rebind; the start time and the badge always get the same
        // channel.
        if ((dirtyFlags & 0xCL) != 0) {
            this.starttime.setChannel(mChannel);
            this.badge.setChannel(mChannel);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // a broadcast that has ended shows no live badge
            this.badge.setEndtime(mBroadcast != null ? mBroadcast.getEndtime() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full rebind bit, which each block tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so values change only through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
