/*
 * Binds the playing-state cast mini-controller to five LiveData holders and three click Runnables.
 * Typed setters store a value, set its bit in mDirtyFlags and request a rebind; the LiveData
 * setters also register an observer under a local id, and onFieldChange turns later value changes
 * into the same bits. executeBindings copies and clears the bits, derives visibility, texts,
 * images and content descriptions for each dirty group, then writes them to the views. Bit 0x100,
 * set by invalidateAll, is the only bit that attaches the three click callbacks.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class CastMiniControllerPlayingBindingImpl extends CastMiniControllerPlayingBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageContainer has no binding expression, so it is found by id and placed in slot 8.
        // Every other slot is found by tag.
        sViewsWithIds.put(R.id.imageContainer, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    public final OnClickListener mCallback4;
    /**
     * Source ids: mCallback2 is 1 (stop), mCallback3 is 2 (audio tracks) and mCallback4 is 3
     * (subtitle tracks). These ids must match the cases in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    public CastMiniControllerPlayingBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The nine slots are: 0 root, 1 broadcast image, 2 channel image, 3 title, 4 stop, 5
        // progress bar, 6 audio tracks, 7 subtitle tracks, 8 image container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CastMiniControllerPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (de.cyreno.android.common.livetv.ui.views.BroadcastProgressView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.broadcastImageView.setTag(null);
        this.btnAudioTracks.setTag(null);
        this.btnStop.setTag(null);
        this.btnSubtitleTracks.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2, the channel image, has no field in the base class, so it is kept here.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, yet a full rebind still happens because every group mask in
                // executeBindings includes 0x100. For example, 0x101 & 0x100 is non-zero, so audio
                // visibility is recomputed. This call also replaces the all-ones initializer
                // during construction.
                mDirtyFlags = 0x100L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is accepted through the generic id path, so callers must use the typed
        // setters.
        return false;
    }

    @Override
    public final void setOnAudioTrackClickListener(@Nullable java.lang.Runnable OnAudioTrackClickListener) {
        this.mOnAudioTrackClickListener = OnAudioTrackClickListener;
        synchronized(this) {
            // Bit 0x20 appears in no mask in executeBindings. The new Runnable still takes effect
            // because _internalCallbackOnClick reads the field at click time; the same holds for
            // the stop and subtitle setters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public final void setHasSubtitleTracks(@Nullable LiveData<java.lang.Boolean> HasSubtitleTracks) {
        // Registering under local id 1 drops the observer on the previous holder and watches the
        // new one. Later value changes then come back through onFieldChange, provided the binding
        // has a lifecycle owner, which data binding needs in order to observe LiveData.
        updateLiveDataRegistration(1, HasSubtitleTracks);
        this.mHasSubtitleTracks = HasSubtitleTracks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setCastDeviceName(@Nullable LiveData<java.lang.String> CastDeviceName) {
        this.mCastDeviceName = CastDeviceName;
    }
    @Override
    public final void setOnStopClickListener(@Nullable java.lang.Runnable OnStopClickListener) {
        this.mOnStopClickListener = OnStopClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public final void setOnSubtitleTrackClickListener(@Nullable java.lang.Runnable OnSubtitleTrackClickListener) {
        this.mOnSubtitleTrackClickListener = OnSubtitleTrackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public final void setHasAudioTracks(@Nullable LiveData<java.lang.Boolean> HasAudioTracks) {
        updateLiveDataRegistration(0, HasAudioTracks);
        this.mHasAudioTracks = HasAudioTracks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public final void setChannel(@Nullable LiveData<Channel> Channel) {
        // Channel uses local id 4. Id 3 is skipped here because onFieldChange assigns it to the
        // cast device name.
        updateLiveDataRegistration(4, Channel);
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setBroadcast(@Nullable LiveData<Broadcast> Broadcast) {
        updateLiveDataRegistration(2, Broadcast);
        this.mBroadcast = Broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateLiveDataRegistration. Returning true
        // makes the framework schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHasAudioTracks(fieldId);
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
    private boolean onChangeHasAudioTracks(int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit. Any other fieldId is
        // ignored and returns false.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter running
            // concurrently then leaves a new bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals pin the current holders so the whole pass uses one set, even if a setter
        // swaps a field meanwhile.
        LiveData<java.lang.Boolean> hasAudioTracks = mHasAudioTracks;
        LiveData<java.lang.Boolean> hasSubtitleTracks = mHasSubtitleTracks;
        LiveData<Broadcast> broadcastData = mBroadcast;
        LiveData<Channel> channelData = mChannel;
        // VISIBLE here is only a default. Each value reaches its view only under the same mask
        // that recomputes it, so the default itself is never written.
        int androidxDatabindingViewDataBindingSafeUnboxHasAudioTracksGetValueViewVISIBLEViewGONE = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxHasSubtitleTracksGetValueViewVISIBLEViewGONE = View.VISIBLE;
        Broadcast broadcast = null;
        java.lang.String broadcastFullTitle = null;
        java.lang.String broadcastShowImage = null;
        java.lang.String broadcastImageViewAndroidStringCdImageOfBroadcastTitle = null;
        java.lang.String channelImageLarge = null;
        java.lang.String channelContentDescription = null;

        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox maps null to false, so a null holder or an unset value takes the path null
            // → false → GONE and hides the button.
            boolean hasAudioTracksGetValue = ViewDataBinding.safeUnbox(hasAudioTracks != null ? hasAudioTracks.getValue() : null);
            // These branch bits are set on the local copy only; mDirtyFlags is not touched.
            dirtyFlags |= hasAudioTracksGetValue ? 0x400L : 0x200L;
            androidxDatabindingViewDataBindingSafeUnboxHasAudioTracksGetValueViewVISIBLEViewGONE = hasAudioTracksGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            boolean hasSubtitleTracksGetValue = ViewDataBinding.safeUnbox(hasSubtitleTracks != null ? hasSubtitleTracks.getValue() : null);
            dirtyFlags |= hasSubtitleTracksGetValue ? 0x1000L : 0x800L;
            androidxDatabindingViewDataBindingSafeUnboxHasSubtitleTracksGetValueViewVISIBLEViewGONE = hasSubtitleTracksGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x104L) != 0) {
                // If the holder or its value is null, the full title, show image and title all
                // stay null, and the progress bar later receives null.
                broadcast = broadcastData != null ? broadcastData.getValue() : null;
                java.lang.String broadcastTitle = null;

                if (broadcast != null) {
                    broadcastFullTitle = broadcast.getFullTitle();
                    broadcastShowImage = broadcast.getBestAvailableShowImage();
                    broadcastTitle = broadcast.getTitle();
                }

                // The title, which may be null, fills the cd_image_of format string and becomes
                // the broadcast image's content description.
                broadcastImageViewAndroidStringCdImageOfBroadcastTitle = broadcastImageView.getResources().getString(R.string.cd_image_of, broadcastTitle);
        }
        if ((dirtyFlags & 0x110L) != 0) {
                Channel channel = channelData != null ? channelData.getValue() : null;
                java.lang.String channelName = null;

                if (channel != null) {
                    channelName = channel.getName();
                    channelImageLarge = channel.getImageLarge();
                }

                // The channel name, which may be null, fills cd_icon_of for the channel image's
                // content description.
                channelContentDescription = mboundView2.getResources().getString(R.string.cd_icon_of, channelName);
        }
        // View writes come only after every value has been derived. Each write sits under the same
        // mask that produced its value.
        if ((dirtyFlags & 0x104L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.broadcastImageView.setContentDescription(broadcastImageViewAndroidStringCdImageOfBroadcastTitle);
            }
            CustomBindingAdapter.loadImage(broadcastShowImage, this.broadcastImageView);
            this.progressBar.setBroadcast(broadcast);
            CustomBindingAdapter.setTextAndVisibility(this.title, broadcastFullTitle, 0);
        }
        // Listeners are attached only on a full rebind. Replacing a Runnable later needs no
        // reattachment because the callbacks read the fields when clicked.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnAudioTracks.setOnClickListener(mCallback3);
            this.btnStop.setOnClickListener(mCallback2);
            this.btnSubtitleTracks.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x101L) != 0) {
                this.btnAudioTracks.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasAudioTracksGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                this.btnSubtitleTracks.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasSubtitleTracksGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView2.setContentDescription(channelContentDescription);
            }
            CustomBindingAdapter.loadImageInternal(this.mboundView2, channelImageLarge, 4, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no matching case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                java.lang.Runnable onStopClickListener = mOnStopClickListener;
                if (onStopClickListener != null) {
                    onStopClickListener.run();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Runnable onAudioTrackClickListener = mOnAudioTrackClickListener;
                if (onAudioTrackClickListener != null) {
                    onAudioTrackClickListener.run();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                java.lang.Runnable onSubtitleTrackClickListener = mOnSubtitleTrackClickListener;
                if (onSubtitleTrackClickListener != null) {
                    onSubtitleTrackClickListener.run();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAudioTracks
        flag 1 (0x2L): hasSubtitleTracks
        flag 2 (0x4L): broadcast
        flag 3 (0x8L): castDeviceName
        flag 4 (0x10L): channel
        flag 5 (0x20L): onAudioTrackClickListener
        flag 6 (0x40L): onSubtitleTrackClickListener
        flag 7 (0x80L): onStopClickListener
        flag 8 (0x100L): null
        flag mapping end*/
}
