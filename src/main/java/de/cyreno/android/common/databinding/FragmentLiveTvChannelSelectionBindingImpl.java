/*
 * Drives the channel-selection screen from three LiveData values. The previous and next channel
 * each fill an image view with their medium image and name. Two indicator views are visible only
 * while the UI-visible flag is true and the matching channel is non-null. Each setter registers
 * its LiveData in an observer slot (0 previous, 1 next, 2 uiVisible), so later value changes come
 * back through onFieldChange, set the same dirty bit as the setter and schedule a rebind.
 * executeBindings takes the bits, reads the current values, works out both visibilities and writes
 * only the views whose inputs changed. Bits 0x10 to 0x800 record branch choices on the local copy
 * during one pass and are never stored in mDirtyFlags.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class FragmentLiveTvChannelSelectionBindingImpl extends FragmentLiveTvChannelSelectionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // channelPager has no binding expression, so it is located by id and placed in slot 5 of
        // the six-slot array.
        sViewsWithIds.put(de.cyreno.liveevents.R.id.channelPager, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    /**
     * Shown only while the UI is visible and a next channel exists; its visibility is computed in
     * the 0xe blocks.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    /**
     * Shows the next channel's image, with the channel name as its content description.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLiveTvChannelSelectionBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 is prevIndicator, 2 and 4 are the previous and next image
        // views, 3 is the next-channel container and 5 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentLiveTvChannelSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.prevIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every block, because each view mask (0x9, 0xa, 0xd, 0xe)
                // contains bit 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setPrevChannel(androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> PrevChannel) {
        // Registers the LiveData in observer slot 0, so its later value changes reach
        // onFieldChange with localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, PrevChannel);
        this.mPrevChannel = PrevChannel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setNextChannel(androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> NextChannel) {
        // Observer slot 1 ties next-channel changes to bit 0x2.
        updateLiveDataRegistration(1, NextChannel);
        this.mNextChannel = NextChannel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setUiVisible(androidx.lifecycle.LiveData<java.lang.Boolean> UiVisible) {
        // Observer slot 2 ties UI-visibility changes to bit 0x4, which affects both indicators.
        updateLiveDataRegistration(2, UiVisible);
        this.mUiVisible = UiVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered in. Only fieldId 0 counts as a
        // change; any other id returns false and marks nothing.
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
                return onChangeNextChannel(fieldId);
            case 2 :
                return onChangeUiVisible(fieldId);
        }
        return false;
    }
    public boolean onChangeNextChannel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeUiVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so every block in this pass uses the same LiveData objects even
        // if a setter runs at the same time.
        androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> prevChannel = mPrevChannel;
        androidx.lifecycle.LiveData<de.cyreno.android.api.models.Channel> nextChannel = mNextChannel;
        androidx.lifecycle.LiveData<java.lang.Boolean> uiVisible = mUiVisible;
        java.lang.String prevChannelGetValueImageMedium = null;
        de.cyreno.android.api.models.Channel nextChannelGetValue = null;
        java.lang.String prevChannelGetValueName = null;
        java.lang.String nextChannelGetValueImageMedium = null;
        de.cyreno.android.api.models.Channel prevChannelGetValue = null;
        java.lang.String nextChannelGetValueName = null;
        boolean uiVisibleGetValueBoolean = false;
        boolean prevChannelVisible = false;
        boolean nextChannelVisible = false;
        int mboundView3Visibility = 0;
        int prevIndicatorVisibility = 0;

        // 0x9 means the previous channel changed or everything is invalid. A null LiveData or a
        // null value leaves the name and image URL null, and those nulls are passed on to the view
        // below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (prevChannel != null) {
                    // read prevChannel.getValue()
                    prevChannelGetValue = prevChannel.getValue();
                }

                if (prevChannelGetValue != null) {
                    // read prevChannel.getValue().getImageMedium()
                    prevChannelGetValueImageMedium = prevChannelGetValue.getImageMedium();
                    // read prevChannel.getValue().getName()
                    prevChannelGetValueName = prevChannelGetValue.getName();
                }
        }
        // 0xa is the same test for the next channel: bit 0x2 or invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {
                if (nextChannel != null) {
                    // read nextChannel.getValue()
                    nextChannelGetValue = nextChannel.getValue();
                }

                if (nextChannelGetValue != null) {
                    // read nextChannel.getValue().getImageMedium()
                    nextChannelGetValueImageMedium = nextChannelGetValue.getImageMedium();
                    // read nextChannel.getValue().getName()
                    nextChannelGetValueName = nextChannelGetValue.getName();
                }
        }
        // 0xf covers every input, because both indicator visibilities depend on uiVisible. A
        // missing LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0xfL) != 0) {
                // read uiVisible.getValue()
                uiVisibleGetValueBoolean = safeUnbox(uiVisible != null ? uiVisible.getValue() : null);

            // 0xe means the next channel, uiVisible or invalidate-all changed. 0x20 records that
            // the next channel's value must be checked; 0x10 records that it is hidden regardless.
            if ((dirtyFlags & 0xeL) != 0) {
                if (uiVisibleGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same branch choice for the previous side: 0x800 when uiVisible is true, 0x400
            // otherwise.
            if ((dirtyFlags & 0xdL) != 0) {
                if (uiVisibleGetValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Runs only when uiVisible is true. It calls getValue() again because the 0x9 block may
        // have been skipped; for example, when only uiVisible changed (flags 0x4),
        // prevChannelGetValue is still null here.
        if ((dirtyFlags & 0x800L) != 0) {
                // read prevChannel.getValue() != null
                prevChannelVisible = (prevChannel != null ? prevChannel.getValue() : prevChannelGetValue) != null;
        }

        // Same re-read for the next channel, because the 0xa block may have been skipped when only
        // uiVisible changed.
        if ((dirtyFlags & 0x20L) != 0) {
                // read nextChannel.getValue() != null
                nextChannelVisible = (nextChannel != null ? nextChannel.getValue() : nextChannelGetValue) != null;
        }

        // Trace with flags 0x4: if uiVisible is true and a next channel exists, 0x20 is set,
        // nextChannelVisible becomes true and the container is VISIBLE. If uiVisible is false,
        // 0x10 is set and the container is GONE whatever the channel.
        if ((dirtyFlags & 0xeL) != 0) {
                if (!uiVisibleGetValueBoolean) {
                    nextChannelVisible = false;
                }
                if (nextChannelVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read (uiVisible.getValue() && nextChannel.getValue() != null) ? (View.VISIBLE) : (View.GONE)
                mboundView3Visibility = ((nextChannelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Same rule for the previous indicator: it is VISIBLE only when uiVisible is true and the
        // previous channel's value is non-null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (!uiVisibleGetValueBoolean) {
                    prevChannelVisible = false;
                }
                if (prevChannelVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read (uiVisible.getValue() && prevChannel.getValue() != null) ? (View.VISIBLE) : (View.GONE)
                prevIndicatorVisibility = ((prevChannelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The content description is set only on SDK level 4 or higher. The image URL goes to
        // CustomBindingAdapter.loadImage, and it is null when there is no previous channel.
        if ((dirtyFlags & 0x9L) != 0) {
                if (getBuildSdkInt() >= 4) {

                    this.mboundView2.setContentDescription(prevChannelGetValueName);
                }
                de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(prevChannelGetValueImageMedium, this.mboundView2);
        }
        // Uses the same 0xe mask as the block that computed mboundView3Visibility, so the value
        // written here was computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 4) {

                this.mboundView4.setContentDescription(nextChannelGetValueName);
            }
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(nextChannelGetValueImageMedium, this.mboundView4);
        }
        // Same pairing for prevIndicator: the 0xd mask matches the block that computed
        // prevIndicatorVisibility.
        if ((dirtyFlags & 0xdL) != 0) {
            this.prevIndicator.setVisibility(prevIndicatorVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): prevChannel
        flag 1 (0x2L): nextChannel
        flag 2 (0x4L): uiVisible
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !(uiVisible.getValue()) for the next indicator
        flag 5 (0x20L): uiVisible.getValue() for the next indicator
        flag 6 (0x40L): next indicator hidden
        flag 7 (0x80L): next indicator shown
        flag 8 (0x100L): previous indicator hidden
        flag 9 (0x200L): previous indicator shown
        flag 10 (0x400L): !(uiVisible.getValue()) for the previous indicator
        flag 11 (0x800L): uiVisible.getValue() for the previous indicator
    flag mapping end*/
}
