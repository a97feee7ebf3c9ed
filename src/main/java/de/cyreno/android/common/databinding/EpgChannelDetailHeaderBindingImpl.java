/*
 * Binds a header string onto a frame container and a text view, and hides the container when there
 * is no text. The setter stores the text, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings recomputes both the visibility and the text when either bit is
 * set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

@SuppressWarnings("unchecked")
public final class EpgChannelDetailHeaderBindingImpl extends EpgChannelDetailHeaderBinding  {

    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView textView;

    public EpgChannelDetailHeaderBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots, both reached through binding tags, with no id table.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // bindings holds the views found by mapBindings, indexed by binding position
    private EpgChannelDetailHeaderBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes the 0x3 mask, so both the visibility and
                // the text are rewritten.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id; setHeaderText is the only way to set the text.
        return false;
    }

    @Override
    public final void setHeaderText(java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so text set during this pass
            // raises a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.mHeaderText;
        int headerTextNullBooleanFalseBooleanTrueInt0Int8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read headerText == null
                boolean headerTextNull = (headerText) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only null hides the container, with GONE, so the header takes no space. An empty
                // string keeps it VISIBLE with an empty text view.
                if(headerTextNull) {
                    headerTextNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.GONE;
                }
                else {
                    headerTextNullBooleanFalseBooleanTrueInt0Int8 = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(headerTextNullBooleanFalseBooleanTrueInt0Int8);
            // The raw text is passed on even when it is null; in that case the container is
            // already GONE.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.textView, headerText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
