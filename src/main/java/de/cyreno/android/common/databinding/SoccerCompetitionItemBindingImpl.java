/*
 * Binds a clickable row of a container, an image and a text view that takes no variables:
 * setVariable accepts none and onFieldChange reports no change. The constructor looks up the three
 * views, clears their tags and requests a first rebind. executeBindings then reads and clears the
 * dirty bits under a lock and applies only the parts whose bits were set. Click events on the row
 * reach _internalCallbackOnClick through mCallback39 with id 1.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerCompetitionItemBindingImpl extends EpgDetailShowLinkBinding implements OnClickListener.Listener {
    /**
     * Bit set of pending changes, guarded by this object's lock. Bit 4 stands for "rebind
     * everything", and zero means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final LinearLayout mboundView0;
    public final OnClickListener mCallback39;

    public SoccerCompetitionItemBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Collects the three views of the layout into an array indexed by their binding position,
        // 0 to 2.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
        // Marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;

        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);

        ImageView imageView = (ImageView) objArr[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);

        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);

        // Registers this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // The id 1 passed here is the value _internalCallbackOnClick receives as its first
        // argument.
        this.mCallback39 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
    }

    @Override
    public final void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind attaches the click listener; no variable can set bit 4 again
        // afterwards.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback39);
        }
        // Mask 6 covers bit 4, so a full rebind also resets the image and text views, here with
        // null values.
        if ((j & 6) != 0) {
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.mboundView1.setContentDescription(null);
            }
            CustomBindingAdapter.loadImageInternal(this.mboundView1, null, 2, null);
            CustomBindingAdapter.setText(this.mboundView2, str);
        }
    }
}
