/*
 * Shows a play icon only for a broadcast that is running now on a channel the user can play or
 * buy. The LiveTvPermissionViewDelegate tracks the channel's permission and calls back here.
 * Purchasable yields the locked play icon, playable the normal one, and locked hides the icon.
 * Whether the broadcast is running is checked against the current time only when a callback fires,
 * so setBroadcast asks the delegate to re-evaluate.
 */
package de.cyreno.android.common.livetv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public class LiveStreamPlayIcon extends AppCompatImageView implements LiveTvPermissionViewDelegate.Callback {

    public LiveTvPermissionViewDelegate delegate;
    @Nullable public Broadcast broadcast;

    public LiveStreamPlayIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LiveStreamPlayIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveStreamPlayIcon(Context context) {
        super(context);
        init();
    }

    public final void init () {
        this.delegate = new LiveTvPermissionViewDelegate(this, isInEditMode());

        if(isInEditMode()) {
            setImageResource(R.drawable.icon_play);
            setVisibility(VISIBLE);
        }
        else {
            // The icon stays hidden until the delegate reports a state that, together with a
            // running broadcast, allows it.
            setVisibility(GONE);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLocked() {
        setVisibility(View.GONE);
    }

    @Override
    public final void onPurchasable() {
        // A missing broadcast, or one not running at this moment, hides the icon even though the
        // channel could be bought.
        if(broadcast == null || !broadcast.runsDuringTime(new DateTime())) {
            setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_play_locked);
            setVisibility(VISIBLE);
        }
    }

    @Override
    public final void onPlayable(@NonNull LiveTvPermission permission) {
        // This uses the same time check as onPurchasable; the permission details themselves are
        // not used here.
        if(broadcast == null || !broadcast.runsDuringTime(new DateTime())) {
            setVisibility(GONE);
        } else {
            setImageResource(R.drawable.icon_play);
            setVisibility(VISIBLE);
        }
    }

    public void setChannel(Channel channel) {
        this.delegate.setChannel(channel);
    }

    public void setBroadcast(Broadcast broadcast) {
        this.broadcast = broadcast;
        this.delegate.updatePermissionState();
    }
}
