/*
 * Represents a live-TV link row whose list position is chosen by the caller rather than fixed.
 * When bound, the layout gets the EPG collection and a click listener. Clicks arrive as a channel
 * and broadcast pair, and only the channel is forwarded to onItemClickListener. Context, stream
 * utilities and settings are kept as public fields alongside them.
 */
package de.cyreno.android.common.soccer.detail;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.app.AppSettings;
import de.cyreno.android.common.databinding.SoccerLivetvLinkBinding;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.function.Consumer;

public final class LiveTvLinkItem extends SortedPositionItem
{
	public final @NonNull Context context;
	public final @NonNull LiveStreamUtils liveStreamUtils;
	/**
	 * The caller's collection reference is stored as given and handed to the binding on each bind.
	 */
	public final @NonNull Collection<ChannelBroadcastContainer> epgData;
	public final @NonNull AppSettings appSettings;
	public final @NonNull Consumer<Channel> onItemClickListener;

	public LiveTvLinkItem(final int sortPosition,
	                      @NonNull final FragmentActivity context,
	                      @NonNull final LiveStreamUtils liveStreamUtils,
	                      @NonNull final Collection<ChannelBroadcastContainer> epgData,
	                      @NonNull final AppSettings appSettings,
	                      @NonNull final Consumer<Channel> onItemClickListener)
	{
		// The position comes from the caller, so several link rows can be ordered among the
		// fixed-position detail items.
		super(sortPosition);
		this.context = context;
		this.liveStreamUtils = liveStreamUtils;
		this.epgData = epgData;
		this.appSettings = appSettings;
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Every comparison reports changed content, so the row is rebound with the current EPG data on
	 * each update.
	 */
	@Override public boolean compareContents(@NonNull final SortedItem other) {
		return false; // always update contents for now
	}

	@Override public ViewHolderFactory getViewHolderFactory() {
		return new ViewFactory();
	}

	@Override public int getViewType() {
		return R.id.view_type_soccer_livetv_link_item;
	}

	public static final class ViewFactory extends BindingViewHolderFactory<SoccerLivetvLinkBinding, LiveTvLinkItem>
	{
		public ViewFactory() {
			super(R.layout.soccer_livetv_link,
			      LiveTvLinkItem.class,
			      (itemBinding, item) -> {
					itemBinding.setEpgData(item.epgData);
					// The broadcast argument is dropped, so callers learn only which channel was
					// tapped.
					itemBinding.setOnClickListener((channel, broadcast) -> item.onItemClickListener.accept(channel));
				});
		}
	}
}
