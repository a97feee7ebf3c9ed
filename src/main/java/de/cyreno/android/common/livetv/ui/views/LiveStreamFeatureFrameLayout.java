/*
 * Shows its children only when the delegate reports the channel as playable, or the opposite when
 * negated. Its visibility comes from LiveTvPermissionViewDelegate callbacks combined with an
 * externally set masterVisibility. The overridden setVisibility can invert every such decision.
 * setChannel and setMasterVisibility trigger a fresh evaluation, while setNegate does not and only
 * affects later setVisibility calls.
 */
package de.cyreno.android.common.livetv.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;

@SuppressWarnings("unused")
public class LiveStreamFeatureFrameLayout extends FrameLayout implements LiveTvPermissionViewDelegate.Callback {
    public LiveTvPermissionViewDelegate delegate;
    public boolean inEditMode;
    public boolean negate;
    /**
     * This is only compared against GONE; its default of 0 equals View.VISIBLE, so the layout
     * shows when playable until it is set otherwise.
     */
    public int masterVisibility;

    @Override
    public void setVisibility(int visibility) {
        if(negate && !inEditMode) {
            // Inversion maps GONE to VISIBLE and both VISIBLE and INVISIBLE to GONE; in edit mode
            // the requested value is kept unchanged.
            visibility = visibility == GONE ? VISIBLE : GONE;
        }
        super.setVisibility(visibility);
    }

    public LiveStreamFeatureFrameLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public LiveStreamFeatureFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveStreamFeatureFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public final void init() {
        // This must be set before the setVisibility calls below, because the override reads it.
        this.inEditMode = isInEditMode();
        this.delegate = new LiveTvPermissionViewDelegate(this, isInEditMode());

        if(isInEditMode()) {
            setVisibility(VISIBLE);
        }
        else {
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
        setVisibility(GONE);
    }

    @Override
    public final void onPurchasable() {
        setVisibility(GONE);
    }

    @Override
    public final void onPlayable(@NonNull LiveTvPermission permission) {
        // Purchasable and locked states hide the layout regardless of masterVisibility; only a
        // playable state lets masterVisibility decide.
        if(masterVisibility == GONE) {
            setVisibility(GONE);
        }
        else {
            setVisibility(VISIBLE);
        }
    }

    public void setChannel(Channel channel) {
        this.delegate.setChannel(channel);
    }

    public void setNegate(boolean negate) {
        this.negate = negate;
    }

    public void setMasterVisibility(int masterVisibility) {
        this.masterVisibility = masterVisibility;
        this.delegate.updatePermissionState();
    }
}
