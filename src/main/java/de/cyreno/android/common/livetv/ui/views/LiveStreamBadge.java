/*
 * Shows a live-TV badge icon whose image and visibility follow the permission state of a channel.
 * A LiveTvPermissionViewDelegate is created in init and tied to the window lifecycle. It looks up
 * the channel's permission and calls onLocked, onPurchasable or onPlayable, which pick the locked,
 * pro or free icon or hide the badge. setChannel and setEndtime both make the delegate run that
 * decision again, and an endtime in the past hides the badge whatever the permission.
 */
package de.cyreno.android.common.livetv.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public class LiveStreamBadge extends AppCompatImageView implements LiveTvPermissionViewDelegate.Callback {
    /**
     * These are the badgeStyle attribute codes; any value other than 1 falls back to the default
     * free-TV icon.
     */
    private static final int BADGE_STYLE_DEFAULT = 0;
    private static final int BADGE_STYLE_WHITE = 1;

    public int badgeStyle = BADGE_STYLE_DEFAULT;
    @Nullable public DateTime endtime;
    public LiveTvPermissionViewDelegate delegate;

    public LiveStreamBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only the first styleable entry is read, as an int style code; recycling in finally
        // returns the array even if reading fails.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, de.cyreno.android.common.R.styleable.LiveStreamBadge, 0, 0);
        try {
            badgeStyle = array.getInt(0, BADGE_STYLE_DEFAULT);
        } finally {
            array.recycle();
        }

        init();
    }

    public LiveStreamBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, de.cyreno.android.common.R.styleable.LiveStreamBadge, 0, 0);
        try {
            badgeStyle = array.getInt(0, BADGE_STYLE_DEFAULT);
        } finally {
            array.recycle();
        }

        init();
    }

    public LiveStreamBadge(Context context) {
        super(context);
        init();
    }

    private int getFreeTvBadgeRes() {
        switch (badgeStyle) {
            case BADGE_STYLE_WHITE:
                return R.drawable.icon_livetv_white;
            default:
                return R.drawable.icon_livetv;
        }
    }

    public final void init() {
        // The edit-mode flag goes to the delegate first, because outside edit mode the delegate
        // fetches LiveTvData from this view's context.
        this.delegate = new LiveTvPermissionViewDelegate(this, isInEditMode());

        if(isInEditMode()) {
            setImageResource(getFreeTvBadgeRes());
            setVisibility(View.VISIBLE);
        }
        else {
            // The badge stays hidden until the delegate reports a purchasable or playable state.
            setVisibility(View.GONE);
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
        // An endtime before now hides the badge; a null endtime counts as not yet ended.
        if(endtime != null && endtime.isBeforeNow()) {
            setVisibility(View.GONE);
        } else {
            setImageResource(R.drawable.icon_livetv_locked);
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlayable(@NonNull LiveTvPermission permission) {
        if(endtime != null && endtime.isBeforeNow()) {
            setVisibility(GONE);
        } else {
            // A purchased permission shows the pro icon; otherwise the free icon chosen by
            // badgeStyle is shown.
            int resId = permission.getPurchased() ? R.drawable.icon_livetv_pro : getFreeTvBadgeRes();
            setImageResource(resId);
            setVisibility(VISIBLE);
        }

    }

    public void setChannel(Channel channel) {
        this.delegate.setChannel(channel);
    }
    @Deprecated public void setData(Channel channel) {
        setChannel(channel);
    }

    public void setEndtime(DateTime endtime) {
        this.endtime = endtime;
        // Re-evaluates at once, because the endtime check only runs inside the delegate callbacks.
        this.delegate.updatePermissionState();
    }
}
