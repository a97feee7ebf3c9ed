/*
 * Declares the view holder for a live TV overlay link. It keeps three views found in the inflated
 * layout: a channel-name text view, a live stream badge and a play icon. It has no bindable
 * variables and no getters or setters.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;

public abstract class SoccerLivetvOverlayLinkBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelName;

    @NonNull
    public final LiveStreamBadge liveStreamBadge;

    @NonNull
    public final LiveStreamPlayIcon playIcon;

    public SoccerLivetvOverlayLinkBinding(Object _bindingComponent, View _root, TextView channelName, LiveStreamBadge liveStreamBadge, LiveStreamPlayIcon playIcon) {
        // Passes zero as the count of observed local fields, because this binding watches no
        // observable objects.
        super(_bindingComponent, _root, 0);
        this.channelName = channelName;
        this.liveStreamBadge = liveStreamBadge;
        this.playIcon = playIcon;
    }
}
