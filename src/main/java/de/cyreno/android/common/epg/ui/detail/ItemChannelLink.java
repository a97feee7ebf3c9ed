/*
 * Detail row linking to a channel's live stream, optionally tied to a broadcast. Binding sets the
 * channel and broadcast variables, adjusts the icon's vertical alignment, and installs a click
 * handler that asks LiveStreamUtils for a player intent and navigates to it.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.EpgDetailItemChannelLinkBinding;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.liveevents.R;

public final class ItemChannelLink extends EpgDetailBindingItem<EpgDetailItemChannelLinkBinding> {

    public final Channel channel;

    public ItemChannelLink(final Broadcast broadcast, final Channel channel) {
        super(broadcast, null);
        this.channel = channel;
    }

    @Override
    public void onBindVariables(final EpgDetailItemChannelLinkBinding binding) {
        binding.setChannel(channel);
        binding.setBroadcast(broadcast);
        // Align the channel icon to the top when a broadcast is shown, otherwise center it vertically.

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.channelIcon.getLayoutParams();
        // The cast assumes the icon sits in a LinearLayout. The params are set again afterwards so
        // the new gravity is applied.
        params.gravity = broadcast == null ? Gravity.CENTER_VERTICAL : Gravity.TOP;
        binding.channelIcon.setLayoutParams(params);

        binding.btnLiveStreamLink.setOnClickListener(v -> {
            final Context context = v.getContext();
            // The intent arrives later; navigation runs through thenAcceptAsync once it is ready,
            // not inside the click handler itself.
            new LiveStreamUtils(context).requestPlayerIntent(context, channel, false)
                    .thenAcceptAsync(intent -> NavigationKt.navigate(context, new IntentNavigationTarget(intent)));
        });
    }

    @Override
    @LayoutRes
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_channel_link;
    }
}
