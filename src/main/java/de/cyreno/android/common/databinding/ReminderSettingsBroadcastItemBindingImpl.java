/*
 * Fills one reminder row from a Broadcast, a Channel, EpgUtils and a click handler. Each setter
 * stores its input, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * the bits and recomputes only the texts, image and listener that depend on the changed inputs,
 * writing them through CustomBindingAdapter. The row's clicks go through a reused
 * OnClickListenerImpl that forwards to the current handler.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class ReminderSettingsBroadcastItemBindingImpl extends ReminderSettingsBroadcastItemBinding {

    /**
     * Maps the remove button's id to slot 6. Slots 0 to 5 are the tagged views unpacked in the
     * constructor, for seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 1 broadcast, 2 click handler, 4 utils, 8 channel, and 16 for everything. The setters
     * and the binding pass update them while synchronized on this.
     */
    public long mDirtyFlags;

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnRemove, 6);
    }

    public ReminderSettingsBroadcastItemBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, (IncludedLayouts) null, sViewsWithIds));
    }

    private ReminderSettingsBroadcastItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageButton) bindings[6]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Clears the tag that mapBindings used to locate each bound view.
        frameLayout.setTag((Object) null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag((Object) null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[4];
        this.mboundView4 = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) bindings[5];
        this.mboundView5 = textView4;
        textView4.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass refreshes every
            // view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable inputs are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void setBroadcast(Broadcast broadcast) {
        this.mBroadcast = broadcast;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void setUtils(EpgUtils epgUtils) {
        this.mUtils = epgUtils;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public final void setChannel(Channel channel) {
        this.mChannel = channel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setClickHandler(View.OnClickListener onClickListener) {
        this.mClickHandler = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String dateText;
        String showImage;
        DateTime dateTime;
        OnClickListenerImpl onClickListenerImpl;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Broadcast broadcast = this.mBroadcast;
        View.OnClickListener onClickListener = this.mClickHandler;
        EpgUtils epgUtils = this.mUtils;
        Channel channel = this.mChannel;
        String fullTitle = null;
        String channelName = null;
        // Mask 21 (16, 4 and 1) covers the date text, which needs both the broadcast's start time
        // and the utils. The image, time and title need only the broadcast, under mask 17. For
        // example, after only setUtils the flags are 4: showImage and fullTitle stay null, but
        // they are not written either, because the mask-17 block is skipped.
        if ((dirtyFlags & 21) != 0) {
            if (!((17 & dirtyFlags) == 0 || broadcast == null)) {
                showImage = broadcast.getBestAvailableShowImage();
                fullTitle = broadcast.getFullTitle();
            } else {
                showImage = null;
            }
            dateTime = broadcast != null ? broadcast.getStarttime() : null;
            dateText = epgUtils != null ? epgUtils.getEpgDateText(dateTime) : null;
        } else {
            dateTime = null;
            showImage = null;
            dateText = null;
        }
        // One wrapper is created lazily and then reused with its target swapped. A null handler
        // gives the row a null listener.
        if ((dirtyFlags & 18) == 0 || onClickListener == null) {
            onClickListenerImpl = null;
        } else {
            OnClickListenerImpl listenerImpl = this.mClickHandlerOnClickAndroidViewViewOnClickListener;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                this.mClickHandlerOnClickAndroidViewViewOnClickListener = listenerImpl;
            }
            listenerImpl.value = onClickListener;
            onClickListenerImpl = listenerImpl;
        }
        if ((dirtyFlags & 24) != 0) {
            channelName = channel != null ? channel.getName() : null;
        }
        if ((dirtyFlags & 18) != 0) {
            this.mboundView0.setOnClickListener(onClickListenerImpl);
        }
        // The start time is shown as 24-hour hours and minutes using the HH:mm pattern, separately
        // from the date text in mboundView2.
        if ((dirtyFlags & 17) != 0) {
            CustomBindingAdapter.loadImage(showImage, this.mboundView1);
            CustomBindingAdapter.setTimeFormat(this.mboundView3, dateTime, "HH:mm");
            CustomBindingAdapter.setText(this.mboundView4, fullTitle);
        }
        if ((dirtyFlags & 21) != 0) {
            CustomBindingAdapter.setText(this.mboundView2, dateText);
        }
        // The channel name depends on the channel alone, under mask 24 (16 plus 8).
        if ((dirtyFlags & 24) != 0) {
            CustomBindingAdapter.setText(this.mboundView5, channelName);
        }
    }

    /**
     * Forwards each click to value. executeBindings fills value with a non-null handler before it
     * installs this wrapper.
     */
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public final void onClick(View view) {
            this.value.onClick(view);
        }
    }
}
