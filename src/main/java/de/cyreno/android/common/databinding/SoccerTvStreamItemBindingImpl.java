/*
 * Binds a clickable frame that wraps an included tv_channel_broadcast_link binding. Broadcast and
 * channel are forwarded into that child, and clicks go to a BiConsumer. Setters store the value,
 * OR a dirty bit and request a rebind. executeBindings pushes changed values into the child,
 * attaches the click listener on a full pass and then runs the child's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the child so the
 * two stay in step.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.liveevents.R;

import java8.util.function.BiConsumer;

public final class SoccerTvStreamItemBindingImpl extends SoccerTvStreamItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // dirty bits: 1 = broadcast, 2 = click listener, 4 = channel, 8 = invalidate all
    public long mDirtyFlags = -1L;

    public final TvChannelBroadcastLinkBinding mboundView0;

    static {
        // The include is declared on view index 0 (the root frame) and puts the included layout's
        // binding into slot 1 of the two mapped slots.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] { "tv_channel_broadcast_link" },
            new int[] { 1 },
            new int[] { R.layout.tv_channel_broadcast_link });

    }
    @NonNull
    public final FrameLayout mboundView01;

    public final OnClickListener mCallback8;

    public SoccerTvStreamItemBindingImpl(@NonNull final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SoccerTvStreamItemBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] viewTags) {
        super(root, bindingComponent);

        this.mboundView0 = (TvChannelBroadcastLinkBinding) viewTags[1];

        if (this.mboundView0 != null) {
            // Registers the child as contained, so its rebind requests are routed through this
            // binding.
            setContainedBinding(this.mboundView0);
        }

        this.mboundView01 = (FrameLayout) viewTags[0];
        this.mboundView01.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.mCallback8 = new OnClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        // 8 is contained in all three masks (9, 12 and 8), so a full pass refreshes everything.
        // The child is then fully invalidated as well.
        synchronized (this) { mDirtyFlags = 8L; }

        mboundView0.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0L) { return true; } }

        // Pending work in either this binding or the child counts as pending.
        if (mboundView0.hasPendingBindings()) { return true; }

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) { return false; }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final Broadcast iBroadcast = mBroadcast;
        final Channel iChannel = mChannel;

        // 9 is broadcast bit 1 plus 8 and 12 is channel bit 4 plus 8. Bit 2 for the listener is in
        // no mask because the listener is read at click time.
        if ((dirtyFlags & 9L) != 0L) {
            this.mboundView0.setBroadcast(iBroadcast);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView0.setChannel(iChannel);
        }
        if ((dirtyFlags & 8L) != 0L) {
            this.mboundView01.setOnClickListener(mCallback8);
        }

        // Runs the child's bindings after its new values are set, so both update in this same
        // pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void setBroadcast(final Broadcast iBroadcast) {
        this.mBroadcast = iBroadcast;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);

        super.requestRebind();
    }

    @Override
    public void setChannel(final Channel iChannel) {
        this.mChannel = iChannel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(15);

        super.requestRebind();
    }

    @Override
    public void setOnClickListener(final BiConsumer<Channel, Broadcast> iClickListener) {
        this.mOnClickListener = iClickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(105);

        super.requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // sourceId is not checked because only mCallback8 (id 1) exists. All values are read at
        // click time, a null listener drops the click, and a null channel or broadcast is passed
        // on as is.
        final Broadcast cachedBroadcast = mBroadcast;
        final BiConsumer<Channel, Broadcast> cachedClickListener = mOnClickListener;
        final Channel cachedChannel = mChannel;
        if (cachedClickListener != null) {
            cachedClickListener.accept(cachedChannel, cachedBroadcast);
        }
    }

}
