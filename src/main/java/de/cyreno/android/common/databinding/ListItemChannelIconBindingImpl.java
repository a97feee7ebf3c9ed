/*
 * Shows a channel's icon in a single image view that is also the root. setChannel stores the
 * channel and sets bit 0x1, and invalidateAll sets 0x2. When either bit of mask 0x3 is set,
 * executeBindings passes the colored-light and large image URIs, plus a color resolved from a
 * resource, to CustomBindingAdapter.loadImage.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Channel;
import de.cyreno.liveevents.R;

public final class ListItemChannelIconBindingImpl extends ListItemChannelIconBinding  {

    public ListItemChannelIconBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A one-slot array: slot 0 is the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListItemChannelIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[0]
            );
        this.channelImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the next pass reloads the image.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * Stores the channel, marks 0x1, notifies observers with this property's id and schedules a
     * rebind.
     */
    @Override
    public final void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.Channel channel = mChannel;
        java.lang.String channelImageLargeUri = null;
        java.lang.String channelImageColoredLightUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null channel both URIs stay null, and loadImage still receives the color.
                if (channel != null) {
                    // read channel.imageLarge
                    channelImageLargeUri = channel.getImageLarge();
                    // read channel.imageColoredLight
                    channelImageColoredLightUri = channel.getImageColoredLight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colored-light URI comes before the large one in the call, and the color is
            // resolved against the image view on every pass.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(this.channelImage, channelImageColoredLightUri, channelImageLargeUri, getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
