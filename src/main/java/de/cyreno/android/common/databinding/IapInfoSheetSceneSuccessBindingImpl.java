/*
 * Binds the purchase success scene. Setters for showLogin, the success message and the channel
 * store their value, set a dirty bit and request a rebind. executeBindings takes a snapshot of the
 * bits, clears them and updates only the affected views. The channel picks which layout shows:
 * without one the success image is visible and the channel info hidden, and with one the channel
 * image is loaded and the info layout shown. The login button follows showLogin.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class IapInfoSheetSceneSuccessBindingImpl extends IapInfoSheetSceneSuccessBinding {

    /**
     * btnPlay is used by no binding here, so mapBindings finds it by its id and puts it in slot 6
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView successImageView;
    @NonNull
    public final LinearLayout channelInfoLayout;
    @NonNull
    public final TextView successMessageView;
    /**
     * Bits: 0x1 showLogin, 0x2 success message, 0x4 channel, 0x8 full invalidation from
     * invalidateAll. Bits 0x10 to 0x200 are set only inside executeBindings and never tested
     * afterwards.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPlay, 6);
    }

    public IapInfoSheetSceneSuccessBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private IapInfoSheetSceneSuccessBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 6 and 3 go to the base class as btnLogin, btnPlay and channelImage, in that
        // constructor order.
        super(bindingComponent, rootView, (Button) bindings[5], (Button) bindings[6], (ImageView) bindings[3]);
        this.btnLogin.setTag(null);
        this.channelImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.successImageView = (ImageView) bindings[1];
        this.successImageView.setTag(null);
        this.channelInfoLayout = (LinearLayout) bindings[2];
        this.channelInfoLayout.setTag(null);
        this.successMessageView = (TextView) bindings[4];
        this.successMessageView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings (0x9, 0xc and 0xa), so one
                // pass rebinds all views.
                mDirtyFlags = 0x8L;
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

    @Override
    public final void setShowLogin(boolean ShowLogin) {
        this.mShowLogin = ShowLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public final void setSuccessMessage(String SuccessMessage) {
        this.mSuccessMessage = SuccessMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public final void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Reading and zeroing under the lock lets a setter that runs during the pass mark its bit
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLogin = mShowLogin;
        String successMessage = mSuccessMessage;
        Channel channel = mChannel;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoginVISIBLEGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxChannelGONEVISIBLE = 0;
        String channelImageColoredLight = null;
        int androidxDatabindingViewDataBindingSafeUnboxChannelVISIBLEGONE = 0;
        String channelImageLarge = null;
        boolean channelNull = false;

        if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(showLogin) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // 0x0 and 0x8 are View.VISIBLE and View.GONE: showLogin true shows btnLogin, and
                // false hides it.
                androidxDatabindingViewDataBindingSafeUnboxShowLoginVISIBLEGONE = ((showLogin) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read (channel) == (null)
                channelNull = (channel) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(channelNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Image values are read only from a non-null channel; with a null channel both
                // stay null.
                if (channel != null) {
                    // read channel.imageLarge
                    channelImageLarge = channel.getImageLarge();
                    // read channel.imageColoredLight
                    channelImageColoredLight = channel.getImageColoredLight();
                }

                // Example: a null channel gives channelInfoLayout GONE and successImageView
                // VISIBLE, and any non-null channel flips both.
                androidxDatabindingViewDataBindingSafeUnboxChannelGONEVISIBLE = ((channelNull) ? (0x8) : (0x0));
                androidxDatabindingViewDataBindingSafeUnboxChannelVISIBLEGONE = ((channelNull) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnLogin.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoginVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The colored light image, the large image and a color resolved from
            // R.color.colorPrimaryDark go to CustomBindingAdapter.loadImage on every channel
            // change, including when both image values are null.
            CustomBindingAdapter.loadImage(this.channelImage, channelImageColoredLight, channelImageLarge, getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
            this.successImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChannelVISIBLEGONE);
            this.channelInfoLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxChannelGONEVISIBLE);
        }
        // Mask 0xa: only a success message change or full invalidation rewrites
        // successMessageView.
        if ((dirtyFlags & 0xaL) != 0) {

            CustomBindingAdapter.setText(this.successMessageView, successMessage);
        }
    }
}
