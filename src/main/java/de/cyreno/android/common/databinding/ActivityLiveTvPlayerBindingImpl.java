/*
 * Binds a live-TV player overlay: a Boolean LiveData shows or hides the toolbar, a Channel
 * LiveData supplies the name text in mboundView3, and a Runnable runs when the close button is
 * clicked. The LiveData setters register at local slots 0 (uiVisible) and 1 (channel), so value
 * changes reach onFieldChange and set dirty bit 0x1 or 0x2; the Runnable setter sets 0x4.
 * executeBindings takes a snapshot of the bits, clears them and updates only the views whose bit,
 * or the full-rebind bit 0x8, is set. Clicks pass through mCallback33 to _internalCallbackOnClick,
 * which reads the current Runnable at click time.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class ActivityLiveTvPlayerBindingImpl extends ActivityLiveTvPlayerBinding implements OnClickListener.Listener {

    // dirty flags: 0x1 uiVisible, 0x2 channel, 0x4 close listener, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final TextView mboundView3;

    public final OnClickListener mCallback33;

    // full binding
    public ActivityLiveTvPlayerBindingImpl(
            @NonNull final View root, final DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root FrameLayout, 1 the toolbar, 2 the close button and 3 the
        // channel name text; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityLiveTvPlayerBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passed in superclass order: slot 2 (the close button) first, then slot 1 (the toolbar).
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.btnClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once with source id 1 and reused; it is attached to btnClose only during a pass
        // that has the full bit 0x8 set.
        this.mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 (channel) is handed to onChangeChannel, slot 0 (uiVisible) is handled inline
        // below, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            final LiveData<?> channel = (LiveData<?>) object;
            return onChangeChannel(fieldId);
        }
        final LiveData<?> uiVisible = (LiveData<?>) object;
        // Only field id 0 marks 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which both the 0x9 and 0xa masks include. The next
            // pass therefore sets the toolbar visibility, the channel name and the click listener.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    /**
     * Follows the same rule as uiVisible in onFieldChange but sets the channel bit 0x2.
     */
    public final boolean onChangeChannel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // observable field setters
    @Override
    public final void setUiVisible(@Nullable final LiveData<Boolean> object) {
        // Moves the slot-0 observer from the previous LiveData to this one before the field is
        // replaced.
        updateLiveDataRegistration(0, object);
        this.mUiVisible = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setChannel(@Nullable final LiveData<Channel> object) {
        updateLiveDataRegistration(1, object);
        this.mChannel = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setOnCloseClickListener(@Nullable final Runnable object) {
        // executeBindings never reads this field; the click callback reads it when a click
        // happens, so a new Runnable is used on the next click even before the rebind.
        this.mOnCloseClickListener = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // observed fields
        final LiveData<Boolean> uiVisible = this.mUiVisible;
        final LiveData<Channel> channel = this.mChannel;
        Channel channelGet = null;
        int toolbarVisibility = View.VISIBLE;
        String channelName = null;

        // 0x9 is the uiVisible bit 0x1 or the full bit 0x8; for example, after only setChannel the
        // flags are 0x2, this test fails, and the toolbar is left as it was.
        final boolean isUiVisible = (dirtyFlags & 0x9L) != 0x0L;
        if (isUiVisible) {
            // A null LiveData or a null value unboxes to false, which hides the toolbar.
            final boolean uiVisibleGet = ViewDataBinding.safeUnbox(uiVisible != null ? uiVisible.getValue() : null);
            if (isUiVisible) {
                if (uiVisibleGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!uiVisibleGet) {
                // GONE rather than INVISIBLE removes the toolbar's space from the layout.
                toolbarVisibility = View.GONE;
            }
        }
        // 0xa is the channel bit 0x2 or the full bit 0x8.
        final boolean isChannelName = (dirtyFlags & 0xaL) != 0x0L;
        if (isChannelName) {
            if (channel != null) {
                channelGet = channel.getValue();
            }
            // A null LiveData, a null value or a channel whose name is null all bind null text.
            if (channelGet != null) {
                channelName = channelGet.getName();
            }
        }

        // setting fields
        if ((dirtyFlags & 0x8L) != 0L) this.btnClose.setOnClickListener(this.mCallback33);
        // The text is rewritten only for channel or full passes, so a uiVisible change leaves the
        // name untouched.
        if (isChannelName)
            CustomBindingAdapter.setText(this.mboundView3, channelName);
        // This is the same mask as isUiVisible, so toolbarVisibility is only applied after it has
        // been computed above.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.toolbar.setVisibility(toolbarVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Reads the field at click time, so the most recently set Runnable runs; when none is set,
        // the click does nothing.
        final Runnable onCloseClickListener = this.mOnCloseClickListener;
        final boolean hasOnCloseClickListener = onCloseClickListener != null;
        if (hasOnCloseClickListener) onCloseClickListener.run();
    }
}
