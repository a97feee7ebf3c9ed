/*
 * Maps live-TV permission data onto a view's visibility callbacks. While its view is attached, the
 * delegate observes the permission map held by LiveTvData. Each new map or channel leads to
 * updatePermissionState, which calls exactly one of the three Callback methods. Views must forward
 * onAttachedToWindow and onDetachedFromWindow so that the forever-observer is removed again.
 */
package de.cyreno.android.common.livetv.ui.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.LiveTvPermission;
import de.cyreno.android.common.livetv.data.LiveTvData;

import java.util.Map;

public final class LiveTvPermissionViewDelegate implements Observer {
    @NonNull public final Callback delegator;
    public final boolean inEditMode;
    public Channel channel;
    public Map<String, LiveTvPermission> permissionData;
    @NonNull public LiveTvData liveTvData;

    public interface Callback {
        void onPurchasable();
        void onPlayable(@NonNull LiveTvPermission permission);
        void onLocked();
    }

    public <T extends View & Callback> LiveTvPermissionViewDelegate(@NonNull T delegator, boolean inEditMode) {
        this.delegator = delegator;
        this.inEditMode = inEditMode;
        if(!inEditMode) {
            // In edit mode liveTvData is never assigned, and every use of it is guarded by the
            // same flag.
            this.liveTvData = LiveTvData.getInstance(delegator.getContext());
        }
    }

    public final void onAttachedToWindow() {
        if(!inEditMode) {
            liveTvData.permissions.data.observeForever(this);
        }
        else {
            //trigger default data
            LiveTvPermission permission = new LiveTvPermission();
            // Previews get a default permission passed to onPlayable, because no data source
            // exists in edit mode.
            delegator.onPlayable(permission);
        }
    }

    final void onDetachedFromWindow() {
        if(!inEditMode) {
            liveTvData.permissions.data.removeObserver(this);
        }
    }

    @Override
    public final void onChanged(Object o) {
        // The map is read as keyed by channel id, which is the key the lookup in
        // updatePermissionState uses.
        this.permissionData = (Map<String, LiveTvPermission>) o;
        updatePermissionState();
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        this.updatePermissionState();
    }

    public final void updatePermissionState() {
        if(this.channel != null && this.permissionData != null) {

            LiveTvPermission permission = permissionData.get(this.channel.getId());

            if(permission != null) {
                if("purchasable".equals(permission.getState())) {
                    delegator.onPurchasable();
                    return;
                }
                else if("playable".equals(permission.getState())) {
                    delegator.onPlayable(permission);
                    return;
                }
            }
        }

        // This is reached for a null channel, no data yet, no entry for the channel, or any state
        // other than the two above. In edit mode permissionData stays unset, so setChannel in a
        // preview ends here.
        delegator.onLocked();
    }
}
