/*
 * Abstract binding for the live stream channel page. It keeps references to the broadcast image,
 * title and time views, the channel image, the display and loading containers, the progress circle
 * and a ConstraintLayout. It also declares six bindable variables whose setters a concrete
 * subclass implements. Four of the variables are LiveData, whose values can change after they are
 * set; the channel and the permission are plain objects. Each getter returns whatever is stored in
 * its matching field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.ui.views.ProgressCircle;
import de.cyreno.android.common.ui.views.UpdatingTimeView;

public abstract class FragmentLiveStreamChannelPageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout broadcastImageContainer;
    @NonNull
    public final ImageView broadcastImageView;
    @NonNull
    public final UpdatingTimeView broadcastTime;
    @NonNull
    public final TextView broadcastTitle;
    @NonNull
    public final ImageView channelImageView;
    @NonNull
    public final FrameLayout displayContainer;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final ProgressCircle progressCircle;
    /**
     * This ConstraintLayout field is separate from the rootView passed to the base class, which is
     * the view getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @Bindable
    public LiveData<Broadcast> mBroadcast;
    @Bindable
    public LiveTvPermission mPermission;
    @Bindable
    public Channel mChannel;
    @Bindable
    public LiveData<Boolean> mChannelInfoVisible;
    @Bindable
    public LiveData<Boolean> mDescriptionVisible;
    @Bindable
    public LiveData<Boolean> mBroadcastImageVisible;

    /**
     * The parameter order decides which mapped view lands in which field, so a subclass must pass
     * the views in exactly this order.
     */
    public FragmentLiveStreamChannelPageBinding(Object component, View rootView, FrameLayout broadcastImageContainer,
            ImageView broadcastImageView, UpdatingTimeView broadcastTime, TextView broadcastTitle,
            ImageView channelImageView, FrameLayout displayContainer, RelativeLayout loadingContainer,
            ProgressCircle progressCircle, ConstraintLayout root) {
        // Four local field slots, the same number as the LiveData variables above.
        super(component, rootView, 4);
        this.broadcastImageContainer = broadcastImageContainer;
        this.broadcastImageView = broadcastImageView;
        this.broadcastTime = broadcastTime;
        this.broadcastTitle = broadcastTitle;
        this.channelImageView = channelImageView;
        this.displayContainer = displayContainer;
        this.loadingContainer = loadingContainer;
        this.progressCircle = progressCircle;
        this.root = root;
    }

    /**
     * The setters are abstract; the subclass decides how each value is observed and which views it
     * updates.
     */
    public abstract void setBroadcast(@Nullable LiveData<Broadcast> broadcast);

    public abstract void setBroadcastImageVisible(@Nullable LiveData<Boolean> broadcastImageVisible);

    public abstract void setChannel(@Nullable Channel channel);

    public abstract void setChannelInfoVisible(@Nullable LiveData<Boolean> channelInfoVisible);

    public abstract void setDescriptionVisible(@Nullable LiveData<Boolean> descriptionVisible);

    public abstract void setPermission(@Nullable LiveTvPermission permission);

    /**
     * Each getter returns null until a value has been stored.
     */
    public LiveData<Broadcast> getBroadcast() {
        return mBroadcast;
    }

    public LiveTvPermission getPermission() {
        return mPermission;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public LiveData<Boolean> getChannelInfoVisible() {
        return mChannelInfoVisible;
    }

    public LiveData<Boolean> getDescriptionVisible() {
        return mDescriptionVisible;
    }

    public LiveData<Boolean> getBroadcastImageVisible() {
        return mBroadcastImageVisible;
    }
}
