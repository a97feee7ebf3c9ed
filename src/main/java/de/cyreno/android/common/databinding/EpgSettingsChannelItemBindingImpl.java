package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

/**
 * Binds a channel row of the EPG settings: logo, name, the checked state, the drag handle
 * visibility and the flipper child. Dirty bits: 0x1 drag handle visibility and 0x2 flipper child
 * (both observed), 0x4 checked, 0x8 channel, 0x10 full rebind.
 */
public final class EpgSettingsChannelItemBindingImpl extends EpgSettingsChannelItemBinding {

    /** The variable id the adapter passes the channel with. */
    public static final int VARIABLE_CHANNEL = 15;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btnRemove has only an id and no expression, so it sits at index 6 of the bindings array.
        sViewsWithIds.put(R.id.btnRemove, 6);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public EpgSettingsChannelItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The layout holds 7 views, indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EpgSettingsChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3 to 6 are the views the base class exposes: flipper, drag handle, checkbox and
        // remove button.
        super(bindingComponent, root, (ImageView) bindings[6], (CheckBox) bindings[5], (ImageView) bindings[4], (ViewAnimator) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.flipper.setTag(null);
        this.dragHandle.setTag(null);
        this.btnSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDragHandleVisibility(ObservableInt dragHandleVisibility) {
        // Registers the observable as local field 0, so its changes set bit 0x1 through
        // onFieldChange.
        updateRegistration(0, dragHandleVisibility);
        this.mDragHandleVisibility = dragHandleVisibility;
        setDirty(0x1L);
    }

    @Override
    public void setFlipperChild(ObservableInt flipperChild) {
        // Local field 1, so its changes set bit 0x2.
        updateRegistration(1, flipperChild);
        this.mFlipperChild = flipperChild;
        setDirty(0x2L);
    }

    @Override
    public void setChecked(boolean checked) {
        // A plain boolean is not observed; only a new call to setChecked rebinds it.
        this.mChecked = checked;
        setDirty(0x4L);
    }

    public void setChannel(@Nullable Channel channel) {
        this.mChannel = channel;
        setDirty(0x8L);
    }

    private void setDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the channel can be set by id; the observables and the checked state come through
        // their own setters.
        if (variableId == VARIABLE_CHANNEL) {
            setChannel((Channel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change arriving during binding sets a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 means the visibility changed or a full rebind is due. A null observable leaves the
        // view as it is.
        if ((dirtyFlags & 0x11L) != 0 && mDragHandleVisibility != null) {
            this.dragHandle.setVisibility(mDragHandleVisibility.get());
        }
        if ((dirtyFlags & 0x12L) != 0 && mFlipperChild != null) {
            this.flipper.setDisplayedChild(mFlipperChild.get());
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnSelected.setChecked(mChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Without a channel, the logo and the name are given null.
            CustomBindingAdapter.loadImage(this.mboundView1, mChannel != null ? mChannel.getImage() : null);
            this.mboundView2.setText(mChannel != null ? mChannel.getName() : null);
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
            // 0x10 is part of every mask in executeBindings, so this one bit rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                // Field 0 maps to 0x1 and field 1 to 0x2, the same bits their setters use.
                // Returning true lets the base class schedule the rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
