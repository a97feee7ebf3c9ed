/*
 * Binds one row of the cast channel list to three LiveData sources (broadcast, cast device name
 * and the channel being cast), a plain channel object and a selection callback. Each setter, and
 * onFieldChange when an observed LiveData reports a change, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The row shows the broadcast title, image and progress, and marks
 * itself as casting when its channel equals the casting channel. A click on the root view hands
 * the current channel to the selection listener.
 */
package de.cyreno.android.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.views.CastChannelPlayIcon;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

public final class CastControllerItemBindingImpl extends CastControllerItemBinding implements OnClickListener.Listener {

    /**
     * Maps the channelIcon view id to index 8 of the nine-slot array that bindings() asks
     * mapBindings to fill.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelIcon, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CastChannelPlayIcon mboundView2;
    @NonNull
    public final ImageView mboundView7;
    /**
     * Source id 1 identifies this listener in _internalCallbackOnClick; executeBindings attaches
     * it to the root view only when bit 0x20 is set.
     */
    public final OnClickListener mCallback5;

    // holds the calculated flags for conditional layouts
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into the bindings array first, then hands that array to the
     * private constructor.
     */
    public CastControllerItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(bindingComponent, root));
    }

    private CastControllerItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (BroadcastProgressView) bindings[6]
                , (TextView) bindings[3]
        );
        this.castDevice.setTag(null);
        this.castIcon.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CastChannelPlayIcon) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.title.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the binding be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, no view shows any variable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings (0x21,
        // 0x36, 0x34, 0x30, 0x20), so any pending bits are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that the setters and onFieldChange use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so variables can only be set through the typed setters
        // below.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 broadcast, 1
        // castDeviceName, 2 castingChannel. Only fieldId 0 marks the binding dirty; any other
        // fieldId returns false and nothing is rebound.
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
                return onChangeCastDeviceName(fieldId);
            case 2 :
                return onChangeCastingChannel(fieldId);
        }
        return false;
    }
    public final boolean onChangeCastDeviceName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCastingChannel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setBroadcast(LiveData<Broadcast> broadcast) {
        // Moves the slot-0 observer onto the new LiveData so its later changes arrive in
        // onFieldChange case 0; bit 0x1 then refreshes title, image and progress.
        updateLiveDataRegistration(0, broadcast);
        this.mBroadcast = broadcast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setCastDeviceName(LiveData<String> castDeviceName) {
        updateLiveDataRegistration(1, castDeviceName);
        this.mCastDeviceName = castDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setCastingChannel(LiveData<Channel> castingChannel) {
        updateLiveDataRegistration(2, castingChannel);
        this.mCastingChannel = castingChannel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setOnChannelSelectedListener(Consumer<LiveTvChannels.LiveTvChannel> onChannelSelectedListener) {
        // Not observed, and bit 0x8 appears in no mask of executeBindings; the listener is read
        // only when a click arrives.
        this.mOnChannelSelectedListener = onChannelSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setChannel(LiveTvChannels.LiveTvChannel channel) {
        // Plain field, not observed: a change to the object's contents is only shown after this
        // setter or invalidateAll runs again. Bit 0x10 refreshes the channel icon, name and
        // casting state.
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
        // Copying and clearing in one locked step means a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LiveData<Broadcast> broadcast = mBroadcast;
        LiveData<String> castDeviceName = mCastDeviceName;
        LiveData<Channel> castingChannel = mCastingChannel;
        LiveTvChannels.LiveTvChannel channel = mChannel;
        Broadcast broadcastValue = null;
        String castDeviceNameValue = null;
        boolean castDeviceNameEmpty = false;
        String broadcastValueFullTitle = null;
        String broadcastBroadcastValueTitle = null;
        boolean isCastingThisChannel = false;
        String broadcastValueBestAvailableShowImage = null;
        String imageContainerContentDescription = null;
        Channel channelChannel = null;
        int castDeviceVisibility = 0;
        int castIconVisibility = 0;
        String channelChannelImageLarge = null;
        String channelChannelName = null;
        String mboundView7ContentDescription = null;

        // Runs when the broadcast changed or on a full rebind; with no broadcast value the title,
        // image and title text stay null and the content description is formatted with a null
        // title.
        if ((dirtyFlags & 0x21L) != 0) {
            // read broadcast.getValue()
            broadcastValue = broadcast != null ? broadcast.getValue() : null;

            if(broadcastValue != null) {
                // read broadcast.getValue().getFullTitle()
                broadcastValueFullTitle = broadcastValue.getFullTitle();
                // read broadcast.getValue().getBestAvailableShowImage()
                broadcastValueBestAvailableShowImage = broadcastValue.getBestAvailableShowImage();
                // read broadcast.getValue().getTitle()
                broadcastBroadcastValueTitle = broadcastValue.getTitle();
            }
            // read imageContainer.getResources().getString(R.string.cd_image_of, broadcast.getValue().getTitle())
            imageContainerContentDescription = imageContainer.getResources().getString(R.string.cd_image_of, broadcastBroadcastValueTitle);
        }
        // Runs when the device name, casting channel or channel changed, or on a full rebind; the
        // casting state and device text both depend on these.
        if ((dirtyFlags & 0x36L) != 0) {
            // read castDeviceName.getValue()
            castDeviceNameValue = castDeviceName != null ? castDeviceName.getValue() : null;

            // read castingChannel.getValue()
            Channel castingChannelValue = castingChannel != null ? castingChannel.getValue() : null;
            // read channel.channel
            channelChannel = channel != null ? channel.channel : null;


            // read TextUtils.isEmpty(castDeviceName.getValue())
            castDeviceNameEmpty = TextUtils.isEmpty(castDeviceNameValue);
            // Records which device-text branch applies: 0x100 means a name is present and
            // cast_on_device is formatted below, 0x200 means the name is null or empty.
            if((dirtyFlags & 0x36L) != 0) {
                if(castDeviceNameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read channel.channel.equals(castingChannel.getValue())
            if(channelChannel != null) {
                // Called on the row's channel, so a null row channel leaves the row not casting,
                // and a null casting value gives false under the equals contract.
                isCastingThisChannel = channelChannel.equals(castingChannelValue);
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(isCastingThisChannel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(isCastingThisChannel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the cast icon is only shown for the channel that is currently being cast
            castIconVisibility = (((dirtyFlags & 0x34L) != 0 && !isCastingThisChannel) ? (View.GONE) : (View.VISIBLE));
            // read (channel.channel.equals(castingChannel.getValue())) ? View.VISIBLE : View.INVISIBLE
            castDeviceVisibility = ((isCastingThisChannel) ? (View.VISIBLE) : (View.INVISIBLE));

            // The channel image, name and icon description are refreshed only for bits 0x10 or
            // 0x20, not for a casting-channel or device-name change.
            if ((dirtyFlags & 0x30L) != 0) {
                if(channelChannel != null) {
                    // read channel.channel.imageLarge
                    channelChannelImageLarge = channelChannel.getImageLarge();
                    // read channel.channel.name
                    channelChannelName = channelChannel.getName();
                }
                // read mboundView7.getResources().getString(R.string.cd_icon_of, channel.channel.name)
                mboundView7ContentDescription = mboundView7.getResources().getString(R.string.cd_icon_of, channelChannelName);
            }
        }
        String castOnDeviceText = null;
        // Formatted only when a device name is present, so cast_on_device never receives an empty
        // name.
        if ((dirtyFlags & 0x100L) != 0) {
            // read castDevice.getResources().getString(R.string.cast_on_device, castDeviceName.getValue())
            castOnDeviceText = castDevice.getResources().getString(R.string.cast_on_device, castDeviceNameValue);
        }

        String castDeviceText = null;
        // Example: name "Living Room" gives the cast_on_device text with that name; a null or ""
        // name gives cast_on_unknown.
        if ((dirtyFlags & 0x36L) != 0) {

                // read TextUtils.isEmpty(castDeviceName.getValue()) ? castDevice.getResources().getString(R.string.cast_on_unknown) : castDevice.getResources().getString(R.string.cast_on_device, castDeviceName.getValue())
                castDeviceText = (castDeviceNameEmpty) ? castDevice.getResources().getString(R.string.cast_on_unknown) : castOnDeviceText;
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Text and visibility go together; castDeviceVisibility is INVISIBLE for rows that are
            // not casting, so the space stays reserved. Example: row channel A while B is cast
            // leaves the text invisible and the cast icon GONE.
            CustomBindingAdapter.setTextAndVisibility(this.castDevice, castDeviceText, castDeviceVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.castIcon.setVisibility(castIconVisibility);
            // The casting row's progress bar is drawn with the primary color, all others without
            // it.
            this.progressBar.setUsePrimaryColor(isCastingThisChannel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.imageContainer.setContentDescription(imageContainerContentDescription);
            }
            // The image is loaded from the best available show image, which is null when there is
            // no broadcast value.
            CustomBindingAdapter.loadImage(broadcastValueBestAvailableShowImage, this.imageContainer);
            this.progressBar.setBroadcast(broadcastValue);
            CustomBindingAdapter.setText(this.title, broadcastValueFullTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since mCallback5 is the same object for the
            // binding's whole life.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The play icon gets the channel model itself, or null when the row has no channel.
            this.mboundView2.setChannel(channelChannel);
            CustomBindingAdapter.loadImageInternal(this.mboundView7, channelChannelImageLarge, 4, null);
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView7.setContentDescription(mboundView7ContentDescription);
            }
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback. With no listener set
     * the click does nothing; a null channel is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        // onChannelSelectedListener
        Consumer<LiveTvChannels.LiveTvChannel> onChannelSelectedListener = mOnChannelSelectedListener;
        // channel
        LiveTvChannels.LiveTvChannel channel = mChannel;

        if (onChannelSelectedListener != null) {
            onChannelSelectedListener.accept(channel);
        }
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, the highest being channelIcon from sViewsWithIds.
        return mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
    }
}
