/*
 * Drives the cast controller screen, whose visible content comes from an included mini-controller
 * binding; every variable set here is passed on to that child binding. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies property observers and requests a rebind.
 * LiveData setters also register an observer whose change handler sets the same bit.
 * executeBindings takes and clears the bits, forwards the dirty values to the mini controller and
 * then runs the child's own pass. invalidateAll and setLifecycleOwner reach the child as well.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class CastControllerBindingImpl extends CastControllerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. The include sits under the root at slot 0, and its binding is stored
        // at slot 1 and inflated from cast_mini_controller, which is why the constructor casts
        // slot 1 to CastMiniControllerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"cast_mini_controller"},
            new int[] {1},
            new int[] {de.cyreno.liveevents.R.layout.cast_mini_controller});
        // Slots 2 to 4 hold the views found by id, matching the casts to RecyclerView, LoadingUI
        // and View in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.cyreno.liveevents.R.id.list, 2);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.loadingUi, 3);
        sViewsWithIds.put(de.cyreno.liveevents.R.id.miniControllerShadow, 4);
    }
    /**
     * Bit layout: 0x1 hasAudioTracks, 0x2 hasSubtitleTracks, 0x4 broadcast, 0x8 mini controller,
     * 0x10 castDeviceName, 0x20 channel, 0x40 subtitle listener, 0x80 stop listener, 0x100 audio
     * listener and 0x200 full rebind. All bits start set, so the binding is pending until its
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CastControllerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CastControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (de.cyreno.android.common.ui.data.LoadingUI) bindings[3]
            , (de.cyreno.android.common.databinding.CastMiniControllerBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one before the first invalidateAll,
        // which invalidates the child too.
        setContainedBinding(this.miniController);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask of executeBindings, so the next pass forwards all eight
                // variables; invalidating the child as well makes it redo its own views.
                mDirtyFlags = 0x200L;
        }
        miniController.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since the parent's executeBindings is what runs
        // the child's pass.
        if (miniController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variables are set only through the typed setters; any id passed here is refused.
        return false;
    }

    @Override
    public final void setOnSubtitleTrackClickListener(@Nullable java.lang.Runnable OnSubtitleTrackClickListener) {
        // Example: this sets 0x40. In executeBindings, 0x240 & 0x40 is nonzero, so the subtitle
        // listener is passed on, while the 0x300 and 0x280 checks give zero.
        this.mOnSubtitleTrackClickListener = OnSubtitleTrackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setOnAudioTrackClickListener(@Nullable java.lang.Runnable OnAudioTrackClickListener) {
        this.mOnAudioTrackClickListener = OnAudioTrackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public final void setOnStopClickListener(@Nullable java.lang.Runnable OnStopClickListener) {
        // The stop bit 0x80 is tested by mask 0x280, which hands this runnable to the mini
        // controller as both its stop and its disconnect listener.
        this.mOnStopClickListener = OnStopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public final void setHasAudioTracks(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HasAudioTracks) {
        // Registration comes first: it drops the observer on any earlier LiveData at slot 0 and
        // watches the new one. A later change there is routed to onChangeHasAudioTracks, which
        // sets the same 0x1 bit.
        updateLiveDataRegistration(0, HasAudioTracks);
        this.mHasAudioTracks = HasAudioTracks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setHasSubtitleTracks(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> HasSubtitleTracks) {
        // Slot 1 pairs with bit 0x2; the other LiveData setters follow the same pattern with slots
        // 2, 4 and 5.
        updateLiveDataRegistration(1, HasSubtitleTracks);
        this.mHasSubtitleTracks = HasSubtitleTracks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setChannel(@Nullable androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> Channel) {
        updateLiveDataRegistration(5, Channel);
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setCastDeviceName(@Nullable androidx.lifecycle.LiveData<java.lang.String> CastDeviceName) {
        updateLiveDataRegistration(4, CastDeviceName);
        this.mCastDeviceName = CastDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setBroadcast(@Nullable androidx.lifecycle.LiveData<de.cyreno.android.api.models.Broadcast> Broadcast) {
        updateLiveDataRegistration(2, Broadcast);
        this.mBroadcast = Broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed with a lifecycle owner, so the same owner is handed to the
        // mini controller for the LiveData it receives.
        super.setLifecycleOwner(lifecycleOwner);
        this.miniController.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map one to one onto dirty bits. Returning true reports that the change
        // needs a rebind; returning false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHasAudioTracks(fieldId);
            case 1 :
                return onChangeHasSubtitleTracks(fieldId);
            case 2 :
                return onChangeBroadcast(fieldId);
            case 3 :
                // Slot 3 sets 0x8, a bit that no mask in executeBindings tests, so it only leaves
                // the binding pending.
                return onChangeMiniController(fieldId);
            case 4 :
                return onChangeCastDeviceName(fieldId);
            case 5 :
                return onChangeChannel(fieldId);
        }
        return false;
    }
    private boolean onChangeHasAudioTracks(int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHasSubtitleTracks(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBroadcast(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMiniController(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCastDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are swapped out under the lock, so bits set by setters during the pass remain for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals first, so the pass works on one set of values even if a
        // setter runs meanwhile.
        java.lang.Runnable onSubtitleTrackClickListener = mOnSubtitleTrackClickListener;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasAudioTracks = mHasAudioTracks;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasSubtitleTracks = mHasSubtitleTracks;
        androidx.lifecycle.LiveData<de.cyreno.android.api.models.Broadcast> broadcast = mBroadcast;
        java.lang.Runnable onStopClickListener = mOnStopClickListener;
        java.lang.Runnable onAudioTrackClickListener = mOnAudioTrackClickListener;
        androidx.lifecycle.LiveData<java.lang.String> castDeviceName = mCastDeviceName;
        androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> channel = mChannel;
        java.lang.Boolean hasSubtitleTracksLiveDataGetValue = null;
        de.cyreno.android.api.models.Broadcast broadcastGetValue = null;
        java.lang.String castDeviceNameGetValue = null;
        java.lang.Boolean hasAudioTracksLiveDataGetValue = null;
        de.cyreno.android.api.models.Channel channelGetValue = null;

        // Each mask pairs one variable's bit with 0x200, so either a change of that variable or a
        // full invalidation selects it; a null LiveData leaves its read value null.
        if ((dirtyFlags & 0x201L) != 0) {

                if (hasAudioTracks != null) {
                    // read hasAudioTracks.getValue()
                    hasAudioTracksLiveDataGetValue = hasAudioTracks.getValue();
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

                if (hasSubtitleTracks != null) {
                    // read hasSubtitleTracks.getValue()
                    hasSubtitleTracksLiveDataGetValue = hasSubtitleTracks.getValue();
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (broadcast != null) {
                    // read broadcast.getValue()
                    broadcastGetValue = broadcast.getValue();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {

                if (castDeviceName != null) {
                    // read castDeviceName.getValue()
                    castDeviceNameGetValue = castDeviceName.getValue();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                if (channel != null) {
                    // read channel.getValue()
                    channelGetValue = channel.getValue();
                }
        }
        // The LiveData objects themselves are forwarded, not the values read above, so the mini
        // controller observes them on its own.
        if ((dirtyFlags & 0x204L) != 0) {
            this.miniController.setBroadcast(broadcast);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.miniController.setCastDeviceName(castDeviceName);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.miniController.setChannel(channel);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.miniController.setHasAudioTracks(hasAudioTracks);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.miniController.setHasSubtitleTracks(hasSubtitleTracks);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.miniController.setOnAudioTrackClickListener(onAudioTrackClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // One runnable serves both mini-controller actions, so stopping and disconnecting run
            // the same code.
            this.miniController.setOnDisconnectClickListener(onStopClickListener);
            this.miniController.setOnStopClickListener(onStopClickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.miniController.setOnSubtitleTrackClickListener(onSubtitleTrackClickListener);
        }
        // Runs the child's pending pass last, so everything just forwarded is applied within this
        // same pass.
        executeBindingsOn(miniController);
    }
}
