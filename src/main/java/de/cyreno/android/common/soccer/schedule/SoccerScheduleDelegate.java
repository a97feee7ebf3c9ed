/*
 * Adds a schedule list to the game loading of GameStreamDelegate. setup must run before the other
 * members are used. It stores the adapter and list, routes loaded games into the adapter through
 * gameConsumer, wires the TV data loader to broadcast and channel lookups, and creates the
 * Paginate instance. scrollToTime then moves the list to the header of a given day.
 */
package de.cyreno.android.common.soccer.schedule;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.common.app.AppSettings;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.soccer.data.GameStreamDelegate;
import de.cyreno.android.common.soccer.data.TvDataLoader;
import de.cyreno.android.common.ui.pagination.Paginate;
import de.cyreno.android.common.ui.pagination.PaginationConfig;
import de.cyreno.android.common.ui.recycler_view.TopSnappingLinearLayoutManager;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

import org.joda.time.DateTime;

public class SoccerScheduleDelegate extends GameStreamDelegate
{
	public SoccerScheduleAdapter adapter;
	public final Context context;
	public final boolean enableConversionBanner;
	public final boolean enableConversionFooter;

	public SoccerScheduleDelegate(@NonNull final Context context)
	{
		super(context);
		this.context = context;
		final boolean conversionBannerExists = context.getResources().getBoolean(R.bool.allow_soccer_championship_conversion_banner);
		final boolean conversionFooterExists = context.getResources().getBoolean(R.bool.allow_soccer_championship_conversion_footer);

		final AppSettings appSettings = AppSettings.getInstance(context);
		// Each flag is on only when its resource allows it and the app setting read here is
		// enabled; both stay fixed for the delegate's lifetime.
		this.enableConversionBanner = (conversionBannerExists && appSettings.get().getSoccereventConversionbannerEnabled());
		this.enableConversionFooter = (conversionFooterExists && appSettings.get().getSoccereventConversionbannerEnabled());
	}

	@CallSuper
	public final void scrollToTime(@NonNull DateTime scrollTarget, final boolean smooth)
	{
		// The time of day is dropped, so a target of Tuesday 14:30 becomes Tuesday 00:00 and is
		// compared against the date headers by day.
		scrollTarget = scrollTarget.toDateTime().withTimeAtStartOfDay();
		// Needs a LinearLayoutManager and at least one item; otherwise the list stays where it is.
		if(this.list.getLayoutManager() instanceof LinearLayoutManager && this.adapter.getItemCount() > 0)
		{
			final LinearLayoutManager layoutManager = (LinearLayoutManager) this.list.getLayoutManager();

			final Consumer<Integer> scrollConsumer;
			if(smooth)
			{
				scrollConsumer = idx -> layoutManager.smoothScrollToPosition(this.list, null, idx);
			}
			else
			{
				scrollConsumer = idx -> layoutManager.scrollToPositionWithOffset(idx, 0);
			}

			for(int i = 0; i < this.adapter.getItemCount(); i++)
			{
				final SoccerScheduleAdapter.SoccerScheduleItem item = this.adapter.getItem(i);
				if(item instanceof SoccerScheduleAdapter.DateHeaderItem)
				{
					final SoccerScheduleAdapter.DateHeaderItem dateHeaderItem = (SoccerScheduleAdapter.DateHeaderItem) item;
					// The first header dated on or after the target wins. With headers for Monday
					// and Wednesday and a Tuesday target, the Wednesday header's index is used.
					if(scrollTarget.isEqual(dateHeaderItem.date) || scrollTarget.isBefore(dateHeaderItem.date))
					{
						scrollConsumer.accept(i);
						return;
					}
				}
			}
			// No header reaches the target, so the list goes to its last item.
			scrollConsumer.accept(this.adapter.getItemCount() - 1);
		}
	}

	@CallSuper
	public final void setup(@NonNull final RecyclerView list, @NonNull final SoccerScheduleAdapter adapter)
	{
		this.adapter = adapter;
		// The list gets its layout manager, spacing and adapter before being stored, so
		// scrollToTime later finds a LinearLayoutManager.
		list.setLayoutManager(new TopSnappingLinearLayoutManager(this.context));
		list.addItemDecoration(new SpacingDecoration(1, DimensionsKt.getPx(1)));
		list.setAdapter(adapter);

		this.list = list;
		// Games delivered by the base loader are appended to the adapter through this consumer.
		this.gameConsumer = adapter::addGames;

		// Each setup call gets its own channel cache. A channel lookup waits for the cached
		// channels and then picks the entry for the given id.
		final GameStreamDelegate.ChannelsCache channelsCache = new GameStreamDelegate.ChannelsCache();
		final BroadcastsLoader broadcastsLoader = BroadcastsLoader.getInstance(super.context);
		final TvDataLoader tvDataLoader = this.dataLoader.tvDataLoader;
		tvDataLoader.broadcastAdapter = broadcastsLoader::getSingleBroadcast;
		tvDataLoader.channelAdapter = channelId -> channelsCache.getChannels().get().thenApply(channels -> channels.get(channelId));

		final PaginationConfig config = new PaginationConfig(true, true, 3, 5,
				this::setPaginate,
				this::setPaginateEnd);
		// Built last, once the list has its layout manager and adapter; displayData calls
		// checkItemPositions on it, and onStop cancels it.
		this.paginate = new Paginate(list, config);
	}
}
