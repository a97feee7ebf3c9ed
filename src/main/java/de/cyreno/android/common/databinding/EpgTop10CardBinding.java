/*
 * Declares the seven views of a top-10 highlight card (images, title, card, channel logo and name,
 * header, live badge) for a subclass to bind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;

public abstract class EpgTop10CardBinding extends ViewDataBinding {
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

    public EpgTop10CardBinding(Object bindingComponent, View root, ImageView broadcastImage, TextView broadcastTitle, CardView card, ImageView channelImage, TextView channelName, FrameLayout headerImage, LiveStreamBadge liveStreamBadge) {
        // Passes 0 observable fields to ViewDataBinding; the views are stored as handed in by the
        // subclass, which reads them from its bindings array.
        super(bindingComponent, root, 0);
        this.broadcastImage = broadcastImage;
        this.broadcastTitle = broadcastTitle;
        this.card = card;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.headerImage = headerImage;
        this.liveStreamBadge = liveStreamBadge;
    }
}
