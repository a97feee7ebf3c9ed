/*
 * Shows either a playing or an idle mini-controller inside a ViewSwitcher and forwards its
 * variables to the two included bindings. The five LiveData variables are registered in observer
 * slots 0 to 4, and every setter or observed change sets a dirty bit and requests a rebind.
 * executeBindings reads only the channel's current value itself, to pick the shown child; every
 * other variable reaches the playing or idle binding unchanged, and those bindings observe the
 * LiveData themselves. After forwarding, it runs both included bindings so they update in the same
 * pass. invalidateAll and setLifecycleOwner are passed down to both children.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.liveevents.R;

public final class CastMiniControllerBindingImpl extends CastMiniControllerBinding {

    /**
     * Three binding slots: 0 is the root ViewSwitcher, 1 and 2 the included playing and idle
     * layouts, attached under slot 0 by the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        sIncludes.setIncludes(0, new String[]{"cast_mini_controller_playing", "cast_mini_controller_idle"}, new int[]{1, 2}, new int[]{de.cyreno.liveevents.R.layout.cast_mini_controller_playing, de.cyreno.liveevents.R.layout.cast_mini_controller_idle});
    }

    // views
    @NonNull
    public final ViewSwitcher mboundView01;
    /**
     * Despite the name, this holds the included playing layout from slot 1, not the root view.
     */
    public final CastMiniControllerPlayingBinding mboundView0;
    public final CastMiniControllerIdleBinding mboundView02;

    // holds the calculated flags for conditional layouts
    public long mDirtyFlags = -1L;

    public CastMiniControllerBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(bindingComponent, root));
    }

    private CastMiniControllerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (CastMiniControllerPlayingBinding) bindings[1];
        if (this.mboundView0 != null) {
            setContainedBinding(this.mboundView0);
        }
        this.mboundView01 = (ViewSwitcher) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (CastMiniControllerIdleBinding) bindings[2];
        if (this.mboundView02 != null) {
            setContainedBinding(this.mboundView02);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so this one bit forces every
                // forwarding step.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so their own views refresh even when their forwarded
        // variables are unchanged.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, since this binding runs both children in its own
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 hasAudioTracks, 1 hasSubtitleTracks, 2
        // broadcast, 3 castDeviceName, 4 channel; only fieldId 0 marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeHasSubtitleTracks(fieldId);
            case 2 :
                return onChangeBroadcast(fieldId);
            case 3 :
                return onChangeCastDeviceName(fieldId);
            case 4 :
                return onChangeChannel(fieldId);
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
    public final boolean onChangeCastDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChannel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setHasAudioTracks(LiveData<Boolean> hasAudioTracks) {
        // Slot 0 follows the new LiveData; dirty bit 0x1 forwards it to the playing binding.
        updateLiveDataRegistration(0, hasAudioTracks);
        this.mHasAudioTracks = hasAudioTracks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setHasSubtitleTracks(LiveData<Boolean> hasSubtitleTracks) {
        updateLiveDataRegistration(1, hasSubtitleTracks);
        this.mHasSubtitleTracks = hasSubtitleTracks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setOnDisconnectClickListener(Runnable onDisconnectClickListener) {
        // Runnables are not observed; bit 0x20 forwards this one to the idle binding only.
        this.mOnDisconnectClickListener = onDisconnectClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public final void setOnAudioTrackClickListener(Runnable onAudioTrackClickListener) {
        this.mOnAudioTrackClickListener = onAudioTrackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public final void setOnSubtitleTrackClickListener(Runnable onSubtitleTrackClickListener) {
        this.mOnSubtitleTrackClickListener = onSubtitleTrackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setBroadcast(LiveData<Broadcast> broadcast) {
        updateLiveDataRegistration(2, broadcast);
        this.mBroadcast = broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setOnStopClickListener(Runnable onStopClickListener) {
        // Bit 0x100 forwards the stop handler to the playing binding on the next pass.
        this.mOnStopClickListener = onStopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public final void setCastDeviceName(LiveData<String> castDeviceName) {
        updateLiveDataRegistration(3, castDeviceName);
        this.mCastDeviceName = castDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setChannel(LiveData<Channel> channel) {
        // Slot 4 observes the channel so a value change re-runs the child selection in
        // executeBindings.
        updateLiveDataRegistration(4, channel);
        this.mChannel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock; changes arriving during the pass set new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveData<Boolean> hasAudioTracks = mHasAudioTracks;
        Runnable onDisconnectClickListener = mOnDisconnectClickListener;
        Runnable onAudioTrackClickListener = mOnAudioTrackClickListener;
        Runnable onSubtitleTrackClickListener = mOnSubtitleTrackClickListener;
        LiveData<Boolean> hasSubtitleTracks = mHasSubtitleTracks;
        int displayedChild = 0;
        LiveData<Broadcast> broadcast = mBroadcast;
        Broadcast broadcastValue = null;
        Runnable onStopClickListener = mOnStopClickListener;
        LiveData<String> castDeviceName = mCastDeviceName;
        String castDeviceNameValue = null;
        LiveData<Channel> channel = mChannel;
        Channel castingChannelValue = null;
        Boolean hasAudioTracksValue = null;
        Boolean hasSubtitleTracksValue = null;

        if ((dirtyFlags & 0x201L) != 0) {
            if (hasAudioTracks != null) {
                // read hasAudioTracks.getValue()
                hasAudioTracksValue = hasAudioTracks.getValue();
            }
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if (hasSubtitleTracks != null) {
                // read hasSubtitleTracks.getValue()
                hasSubtitleTracksValue = hasSubtitleTracks.getValue();
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if (broadcast != null) {
                // read broadcast.getValue()
                broadcastValue = broadcast.getValue();
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (castDeviceName != null) {
                // read castDeviceName.getValue()
                castDeviceNameValue = castDeviceName.getValue();
            }
        }
        // Runs when the channel changed or on a full rebind; a null LiveData leaves the value null
        // and selects the idle child.
        if ((dirtyFlags & 0x210L) != 0) {

                if (channel != null) {
                    // read channel.getValue()
                    castingChannelValue = channel.getValue();
                }


                // show the idle layout (child 1) while no channel is being cast
                displayedChild = (((castingChannelValue) == (null)) ? 1 : 0);
            // Records the branch: 0x800 for the idle child, 0x400 for the playing child.
            if((dirtyFlags & 0x210L) != 0) {
                if(displayedChild != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The LiveData object itself is forwarded, so the playing binding follows later value
            // changes without this binding reading them.
            this.mboundView0.setBroadcast(broadcast);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView0.setCastDeviceName(castDeviceName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView0.setChannel(channel);
            // setDisplayedChild is skipped when the child is already shown. Example: casting
            // stops, the value becomes null, displayedChild is 1 and the switcher moves to idle.
            if (this.mboundView01.getDisplayedChild() != displayedChild) {
                this.mboundView01.setDisplayedChild(displayedChild);
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView0.setHasAudioTracks(hasAudioTracks);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView0.setHasSubtitleTracks(hasSubtitleTracks);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView0.setOnAudioTrackClickListener(onAudioTrackClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView0.setOnStopClickListener(onStopClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView0.setOnSubtitleTrackClickListener(onSubtitleTrackClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The disconnect handler goes only to the idle layout; the other handlers go only to
            // the playing layout.
            this.mboundView02.setOnDisconnectClickListener(onDisconnectClickListener);
        }
        // Runs after all variables are forwarded, so the children bind the new values in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Three slots with the include table and no views mapped by id alone.
        return mapBindings(bindingComponent, root, 3, sIncludes, null);
    }
}
