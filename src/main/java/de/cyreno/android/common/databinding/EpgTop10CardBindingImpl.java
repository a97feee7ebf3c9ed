/*
 * Binds a top-10 highlight card: the position label, broadcast image and title, channel logo and
 * name, and live badge. No setter or field listener changes the flags here, so only invalidateAll
 * sets a bit. Each binding pass therefore sees dirty 32 and runs every block. A card click reaches
 * _internalCallbackOnClick, which does nothing.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgTop10CardBindingImpl extends EpgTop10CardBinding implements OnClickListener.Listener {

    /**
     * Slots 7 and 8 hold the header image and description container, which have ids but no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerImage, 7);
        sViewsWithIds.put(R.id.descriptionContainer, 8);
    }

    /**
     * The initial -1 is replaced by 32 in the constructor; executeBindings tests the masks 33, 42,
     * 34, 48 and 32, all of which include bit 32.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView positionView;
    public final OnClickListener clickCallback;

    public EpgTop10CardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The bindings array has 9 slots: bound views 0 to 6 by tag, plus slots 7 and 8 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EpgTop10CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed up are 1 broadcast image, 5 title, 0 card, 4 channel image, 2 channel name,
        // 7 header and 6 badge; slot 3 is the position text below.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[5], (CardView) bindings[0], (ImageView) bindings[4], (TextView) bindings[2], (FrameLayout) bindings[7], (LiveStreamBadge) bindings[6]);
        LinearLayout linearLayout = (LinearLayout) bindings[8];
        this.broadcastImage.setTag((Object) null);
        this.broadcastTitle.setTag((Object) null);
        this.card.setTag((Object) null);
        this.channelImage.setTag((Object) null);
        this.channelName.setTag((Object) null);
        this.liveStreamBadge.setTag((Object) null);
        this.positionView = (TextView) bindings[3];
        this.positionView.setTag((Object) null);
        setRootTag(root);
        // The click callback must exist before invalidateAll, because the first pass attaches it
        // to the card.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a later invalidateAll mark work
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String positionText = null;
        if ((dirtyFlags & 33) != 0) {
            // The position text comes from the epg_highlights_top10_position string resource,
            // formatted with the argument 0.
            positionText = this.positionView.getResources().getString(R.string.epg_highlights_top10_position, new Object[]{Integer.valueOf(0)});
        }
        if ((dirtyFlags & 42) != 0) {
            dirtyFlags |= 128;
        }
        if ((dirtyFlags & 34) != 0) {
            // With dirty 32, each masked block runs; here the broadcast image and title are given
            // null values.
            CustomBindingAdapter.loadImage((String) null, this.broadcastImage);
        }
        if ((dirtyFlags & 42) != 0) {
            CustomBindingAdapter.setText(this.broadcastTitle, null);
        }
        if ((dirtyFlags & 32) != 0) {
            // The card listener and the shadow (textColorPrimary, 3, 0) are set only when the
            // full-rebind bit is present.
            this.card.setOnClickListener(this.clickCallback);
            CustomBindingAdapter.setShadow(this.positionView, ViewDataBinding.getColorFromResource(this.positionView, R.color.textColorPrimary), 3, 0);
        }
        if ((dirtyFlags & 48) != 0) {
            // The channel views and badge are bound with null values, and the logo's fallback
            // colour is read from colorPrimaryDark.
            CustomBindingAdapter.goneIfNUll(this.channelImage, null);
            CustomBindingAdapter.loadImage(this.channelImage, null, null, ViewDataBinding.getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
            CustomBindingAdapter.setText(this.channelName, null);
            CustomBindingAdapter.goneIfNUll(this.channelName, null);
            this.liveStreamBadge.setChannel(null);
        }
        if ((dirtyFlags & 33) != 0) {
            // The position text is applied last, from the string computed at the start of this
            // pass.
            CustomBindingAdapter.setText(this.positionView, positionText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // No click action is bound to this card.
    }
}
