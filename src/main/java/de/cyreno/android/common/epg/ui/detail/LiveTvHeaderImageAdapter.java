/*
 * An image slider header for a broadcast detail page, whose first page can start live TV.
 * getItemViewType gives position 0 its own type, and onCreateViewHolder inflates a live TV layout
 * for it. onBindViewHolder wires a play icon and click target on that page before the base adapter
 * binds it. Other positions use the base header items unchanged.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.activities.ImageSliderHeaderActivity;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class LiveTvHeaderImageAdapter extends ImageSliderHeaderActivity.HeaderAdapter {

    public final Broadcast broadcast;
    public final Channel channel;

    public LiveTvHeaderImageAdapter(Context context, Broadcast broadcast, Channel channel) {
        super(context.getResources().getDimensionPixelSize(R.dimen.imageHeaderHeight));
        this.broadcast = broadcast;
        this.channel = channel;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first page gets type 0; every later page is type 1 and goes to the base
        // adapter's holder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(ImageSliderHeaderActivity.HeaderItem holder, int position) {
        if (position == 0) {
            FirstHeaderItem itemHolder = (FirstHeaderItem) holder;
            // The play action is wired only when channel and broadcast are both set and the
            // broadcast runs at the current time; otherwise no listener is set here.
            if (channel != null && broadcast != null && broadcast.runsDuringTime(new DateTime())) {
                itemHolder.icon.setChannel(channel);
                itemHolder.icon.setBroadcast(broadcast);
                itemHolder.clickTarget.setOnClickListener(v -> {
                    final Context context = v.getContext();
                    // The player is requested with the portrait flag false, and navigation happens
                    // only after the intent request completes, through thenAcceptAsync.
                    new LiveStreamUtils(context).requestPlayerIntent(context, channel, false)
                            .thenAcceptAsync(intent -> NavigationKt.navigate(context, new IntentNavigationTarget(intent)));
                });
            }
        }
        // The base adapter's binding runs for every position, the first one included.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public ImageSliderHeaderActivity.HeaderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 needs the live TV layout, which holds the clickTarget and playIcon views that
        // FirstHeaderItem looks up.
        if (viewType == 0) {
            return new FirstHeaderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_header_item_livetv, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public final class FirstHeaderItem extends ImageSliderHeaderActivity.HeaderItem {

        public final View clickTarget;
        public final LiveStreamPlayIcon icon;

        public FirstHeaderItem(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and kept for every later bind.
            clickTarget = itemView.findViewById(R.id.clickTarget);
            icon = itemView.findViewById(R.id.playIcon);
        }
    }

}
