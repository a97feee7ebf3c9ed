/*
 * Declares the views and variables of the purchase success scene. The login button, play button
 * and channel image are fixed at construction, while showLogin, the success message and the
 * channel live in fields that the subclass's setters write and the plain getters return.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;

public abstract class IapInfoSheetSceneSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnPlay;
    @NonNull
    public final ImageView channelImage;

    public boolean mShowLogin;
    public String mSuccessMessage;
    public Channel mChannel;

    public IapInfoSheetSceneSuccessBinding(Object _bindingComponent, View _root, Button btnLogin, Button btnPlay, ImageView channelImage) {
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.btnPlay = btnPlay;
        this.channelImage = channelImage;
    }

    public abstract void setChannel(Channel channel);

    public abstract void setShowLogin(boolean showLogin);

    public abstract void setSuccessMessage(String successMessage);

    public boolean getShowLogin() {
        return mShowLogin;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
