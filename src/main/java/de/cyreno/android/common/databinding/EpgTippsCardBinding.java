package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;

import org.joda.time.DateTime;

/**
 * Views and variables of an EPG tip card; the generated subclass applies the bindings.
 */
public abstract class EpgTippsCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView broadcastImage;
    @NonNull
    public final TextView broadcastTitle;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView channelImage;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final FrameLayout headerImage;
    @NonNull
    public final LiveStreamBadge liveStreamBadge;

    /**
     * A plain boolean, so false until setIsHero is called.
     */
    public boolean mIsHero;
    /**
     * These stay null until their setters are called.
     */
    @Nullable
    public LiveStreamUtils mUtils;
    @Nullable
    public Broadcast mBroadcast;
    @Nullable
    public DateTime mNow;
    @Nullable
    public Channel mChannel;

    public EpgTippsCardBinding(Object bindingComponent, View root, ImageView broadcastImage, TextView broadcastTitle, CardView card, ImageView channelImage, TextView channelName, FrameLayout headerImage, LiveStreamBadge liveStreamBadge) {
        // No local fields, so nothing is observed: a change inside a Broadcast or Channel shows
        // only after the setter is called again.
        super(bindingComponent, root, 0);
        this.broadcastImage = broadcastImage;
        this.broadcastTitle = broadcastTitle;
        this.card = card;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.headerImage = headerImage;
        this.liveStreamBadge = liveStreamBadge;
    }

    public abstract void setIsHero(boolean isHero);

    public abstract void setUtils(@Nullable LiveStreamUtils utils);

    public abstract void setBroadcast(@Nullable Broadcast broadcast);

    public abstract void setNow(@Nullable DateTime now);

    public abstract void setChannel(@Nullable Channel channel);

    public boolean getIsHero() {
        return mIsHero;
    }

    public LiveStreamUtils getUtils() {
        return mUtils;
    }

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public DateTime getNow() {
        return mNow;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
