package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ProgressCircle;
import de.cyreno.android.common.ui.views.UpdatingTimeView;
import de.cyreno.liveevents.R;

/**
 * Binds a channel page: channel logo, the current broadcast's image, title and start time, and the
 * visibility of the channel info, the description and the broadcast image. Dirty bits: 0x1
 * broadcast, 0x2 channel info visible, 0x4 description visible, 0x8 broadcast image visible (the
 * four observed LiveData), 0x10 channel, 0x20 permission, 0x40 full rebind.
 */
public final class FragmentLiveStreamChannelPageBindingImpl extends FragmentLiveStreamChannelPageBinding {

    /**
     * Views with an id but no expression still get slots 6 to 8, so the superclass receives them;
     * the numbers must match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelImageView, 6);
        sViewsWithIds.put(R.id.loadingContainer, 7);
        sViewsWithIds.put(R.id.progressCircle, 8);
    }

    public long mDirtyFlags = -1L;

    public FragmentLiveStreamChannelPageBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Nine slots, 0 to 8, the highest being the progress circle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentLiveStreamChannelPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the layout; a reordered layout
        // breaks these casts.
        super(bindingComponent, root, (FrameLayout) bindings[2], (ImageView) bindings[3], (UpdatingTimeView) bindings[5],
                (TextView) bindings[4], (ImageView) bindings[6], (FrameLayout) bindings[1], (RelativeLayout) bindings[7],
                (ProgressCircle) bindings[8], (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        this.displayContainer.setTag(null);
        this.broadcastImageContainer.setTag(null);
        this.broadcastImageView.setTag(null);
        this.broadcastTitle.setTag(null);
        this.broadcastTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBroadcast(@Nullable LiveData<Broadcast> broadcast) {
        // The registration id becomes the dirty bit in onFieldChange, so ids 0 to 3 must keep
        // pairing with bits 0x1 to 0x8. LiveData updates arrive only once a lifecycle owner is
        // set.
        updateLiveDataRegistration(0, broadcast);
        this.mBroadcast = broadcast;
        setDirty(0x1L);
    }

    @Override
    public void setChannelInfoVisible(@Nullable LiveData<Boolean> channelInfoVisible) {
        updateLiveDataRegistration(1, channelInfoVisible);
        this.mChannelInfoVisible = channelInfoVisible;
        setDirty(0x2L);
    }

    @Override
    public void setDescriptionVisible(@Nullable LiveData<Boolean> descriptionVisible) {
        updateLiveDataRegistration(2, descriptionVisible);
        this.mDescriptionVisible = descriptionVisible;
        setDirty(0x4L);
    }

    @Override
    public void setBroadcastImageVisible(@Nullable LiveData<Boolean> broadcastImageVisible) {
        updateLiveDataRegistration(3, broadcastImageVisible);
        this.mBroadcastImageVisible = broadcastImageVisible;
        setDirty(0x8L);
    }

    @Override
    public void setChannel(@Nullable Channel channel) {
        // A plain object, not observed; a change inside it needs another setChannel call.
        this.mChannel = channel;
        setDirty(0x10L);
    }

    @Override
    public void setPermission(@Nullable LiveTvPermission permission) {
        this.mPermission = permission;
        setDirty(0x20L);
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
        // an unset or empty LiveData counts as hidden
        if ((dirtyFlags & 0x41L) != 0) {
            // A missing LiveData or a null value clears the title, the time and the image
            // together.
            final Broadcast broadcast = mBroadcast != null ? mBroadcast.getValue() : null;
            this.broadcastTitle.setText(broadcast != null ? broadcast.getTitle() : null);
            this.broadcastTime.setTime(broadcast != null ? broadcast.getStarttime() : null);
            CustomBindingAdapter.loadImage(this.broadcastImageView, broadcast != null ? broadcast.getBroadcastImage() : null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The logo's visibility is set here and its image under 0x50, so each changes without
            // the other.
            this.channelImageView.setVisibility(isTrue(mChannelInfoVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // One flag shows or hides both title and time.
            final int visibility = isTrue(mDescriptionVisible) ? View.VISIBLE : View.GONE;
            this.broadcastTitle.setVisibility(visibility);
            this.broadcastTime.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.broadcastImageContainer.setVisibility(isTrue(mBroadcastImageVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The channel's large image, cleared when no channel is set.
            CustomBindingAdapter.loadImage(this.channelImageView, mChannel != null ? mChannel.getImageLarge() : null);
        }
    }

    private static boolean isTrue(@Nullable LiveData<Boolean> liveData) {
        // Comparing with Boolean.TRUE makes a null value false without unboxing it.
        return liveData != null && Boolean.TRUE.equals(liveData.getValue());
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
            // Only the full rebind bit, which every block tests next to its own bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the local field ids follow the order of the dirty bits
        if (localFieldId >= 0 && localFieldId <= 3) {
            synchronized (this) {
                // Example: field 2 sets 1L << 2 = 0x4, the description bit.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
