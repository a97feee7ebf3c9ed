/*
 * Shows one day of TV tip broadcasts as a grid of cards with mobile and optional in-house ads, or,
 * when there are none, an error text whose link opens the channel settings. init builds the
 * loaders, adapter and delegates, and doInitViews wires them to the list. doLoadData first fills
 * channelIdMap with the user's EPG channels, then loads the day's tips, keeps those on known
 * channels and stores them sorted in tippsData. displayData turns tippsData into adapter items and
 * scrolls to the first regular tip at or after displayTime. epgTime is kept at the start of the
 * day while displayTime holds the exact requested moment; a new EpgTimeRequest or a changed login
 * state on resume clears the UI and reloads through dataController.
 */
package de.cyreno.android.common.epg.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.binaryfork.spanny.Spanny;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ads.mobile.decoration.GridCardBannerAdDecoration;
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer;
import de.cyreno.android.common.ads.mobile.ui.AdConfigLifecycleDelegate;
import de.cyreno.android.common.ads.mobile.ui.MobileAdDelegate;
import de.cyreno.android.common.app.ActivityResultTarget;
import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.FragmentEpgListBinding;
import de.cyreno.android.common.epg.data.BroadcastTippWrapper;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.data.TippsLoader;
import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.epg.ui.activities.EpgChannelSettingsActivity;
import de.cyreno.android.common.epg.ui.adapter.EpgTippsBroadcastAdapter;
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.util.item_decorators.GridOffsetDecoration;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.tv.android.tracking.ModuleKt;
import de.tv.android.tracking.ScreensKt;
import de.tv.android.tracking.TrackingEvent;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import java8.util.concurrent.CompletableFuture;
import java8.util.stream.Collectors;
import java8.util.stream.RefStreams;
import java8.util.stream.StreamSupport;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class EpgTippsFragment extends EpgPickerFragment
{
    public ChannelsLoader channelsLoader;
    public TippsLoader tippsLoader;

    public EpgTippsBroadcastAdapter adapter;
    public EpgUtils epgUtils;

    /**
     * Login state as last seen; onResume compares it with the current state to decide whether to
     * reload.
     */
    public boolean userLoginState;

    public MobileAdDelegate mobileAdDelegate;
    public ActingUser actingUser;
    public InHouseAdDelegate inHouseAdDelegate;

    // Data of this fragment
    public List<BroadcastTippWrapper> tippsData = new ArrayList<>();
    /**
     * User's EPG channels keyed by channel id, used to filter tips and handed to the adapter in
     * displayData; doLoadData replaces it with a new map on each load.
     */
    public ConcurrentHashMap<String, Channel> channelIdMap = new ConcurrentHashMap<>();

    /**
     * Exact moment the user asked for, used for scrolling and the title, while epgTime is rounded
     * to its day start, e.g. a request for 20:15 keeps displayTime at 20:15 and sets epgTime to
     * 00:00 of that day.
     */
    public DateTime displayTime;
    public int cardColumnCount;
    /**
     * Read from resources; also moves the first mobile ad position and decides whether the adapter
     * receives in-house ad callbacks.
     */
    public boolean showInHouseAds;

    @Override
    public final void init()
    {
        this.cardColumnCount = getResources().getInteger(R.integer.cardColumnCount);
        this.showInHouseAds = getResources().getBoolean(R.bool.iap_ad_show_in_tips);

        this.actingUser = ActingUser.getInstance(requireActivity());
        this.channelsLoader = ChannelsLoader.getInstance(requireActivity());
        this.tippsLoader = TippsLoader.singleton.getInstance(requireActivity());
        this.adapter = new EpgTippsBroadcastAdapter();
        this.epgUtils = new EpgUtils(requireContext());
        this.mobileAdDelegate = new MobileAdDelegate(requireContext());

        // Snapshot of the login state for the comparison in onResume.
        this.userLoginState = actingUser.isLoggedIn();
    }

    @Override public final void setup() {
        super.setup();
        // Keep the requested time for display, load from the start of that day
        epgTime = (this.displayTime = epgTime).withTimeAtStartOfDay();
    }

    @Override
    public final String getToolbarTitle(final NavigationFragmentActivity activity)
    {
        return activity.getString(R.string.lbl_tipps);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        FragmentEpgListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epg_list, container, false);
        binding.setLoadingSoft(updating);
        binding.setEpgTime(epgTime);
        return binding.getRoot();
    }

    @Override
    public final void doInitViews(@NonNull final View view)
    {
        super.doInitViews(view);

        this.mobileAdDelegate.callback = new MobileAdDelegate.DefaultCallback();
        this.mobileAdDelegate.recyclerView = this.list;
        // With in-house ads shown, mobile ads start at position 4 instead of 1.
        this.mobileAdDelegate.firstMobilePosition = this.showInHouseAds ? 4 : 1;
        this.mobileAdDelegate.nativeAdRenderer = new TippsAdRenderer();
        this.mobileAdDelegate.videoBannerDecoration = new GridCardBannerAdDecoration();
        this.adapter.lifecycleOwner = getViewLifecycleOwner();

        FragmentActivity activity = requireActivity();
        this.inHouseAdDelegate = new InHouseAdDelegate(activity, this);

        // Set decorator for the card offsets
        final int verticalOffset = getResources().getDimensionPixelSize(R.dimen.card_vertical_margin);
        final int horizontalOffset = getResources().getDimensionPixelSize(R.dimen.card_horizontal_margin);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), cardColumnCount);
        this.list.setLayoutManager(gridLayoutManager);
        // GridOffsets gives ad rows no margin, so ads are not spaced like cards.
        this.list.addItemDecoration(new GridOffsetDecoration(new GridOffsets(horizontalOffset, verticalOffset), gridLayoutManager, false));
        this.list.setAdapter(adapter);
    }

    @Override
    public final RecyclerView.Adapter getListAdapter()
    {
        return this.adapter;
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager()
    {
        // Returns a fresh manager with the same column count; it is separate from the one set on
        // the list in doInitViews.
        return new GridLayoutManager(getActivity(), cardColumnCount);
    }

    @Override
    public final void clearUi()
    {
        adapter.clearItems();
    }

    @Override
    public final boolean isDataAvailable()
    {
        // Data counts as available only if there is at least one tip and the base class also
        // reports data.
        return !tippsData.isEmpty() && super.isDataAvailable();
    }

    @Override
    public final void displayData()
    {
        // Set data to adapter and invalidate the view
        if (tippsData != null && !tippsData.isEmpty()) {
            // The adapter gets the map of this load before the items are built, so it matches the
            // tips.
            this.adapter.channelIdMap = channelIdMap;
            final List<RecyclerViewItem> items = new ArrayList<>();
            for (BroadcastTippWrapper wrapper : tippsData) {
                // BroadcastItem is an inner class of the adapter, so each item is created through
                // this adapter instance.
                items.add(this.adapter.new BroadcastItem(wrapper.broadcast, wrapper.isHero));
            }
            // The item list is replaced in place, and one full change notification redraws the
            // grid.
            this.adapter.items.clear();
            this.adapter.items.addAll(items);
            this.adapter.notifyDataSetChanged();
            // Ad placements are loaded after the items exist, so they are placed among the current
            // tips.
            this.mobileAdDelegate.loadAdPlacements();
            if (showInHouseAds) {
                this.inHouseAdDelegate.setCallback(this.adapter);
            }
            // Runs after the adapter is filled, because scrollToTime looks up positions in the
            // adapter's items.
            scrollToTime();
        } else {
            final Spanny spanny = new Spanny(getString(R.string.epg_no_tipps));

            final String selectChannelsLink = getString(R.string.epg_no_tipps_link);

            // Marks every occurrence of the link text: indexOf returns -1 when no more are found,
            // which ends the loop. For a message with the link text at 10 and 40, both get a span,
            // and index moves past each match so the same one is not found again.
            int index = 0;
            while (index != -1) {
                index = spanny.toString().indexOf(selectChannelsLink.toString(), index);

                if (index != -1) {
                    // Link opens the channel settings
                    spanny.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull final View widget) {
                                    // Starts the channel settings through
                                    // settingsActivityLauncher, so the result comes back to this
                                    // fragment.
                                    NavigationKt.navigate(EpgTippsFragment.this.requireActivity(), new ActivityResultTarget(EpgTippsFragment.this.settingsActivityLauncher, new Intent(requireContext(), EpgChannelSettingsActivity.class)));
                                }
                            },
                            index, index + selectChannelsLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index += selectChannelsLink.length();
                }
            }

            loadingUi.onError(spanny, false);
        }

        // Set actionbar title
        if (getActivity() instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            final ActionBar actionBar = activity.getSupportActionBar();

            if (actionBar != null) {
                // The title shows the date of displayTime, not of the rounded epgTime.
                actionBar.setTitle(getString(R.string.epg_tipps_title, epgUtils.getEpgDateText(displayTime)));
            }
        }
    }

    @Override
    @NonNull
    public final CompletableFuture<?> doLoadData()
    {
        // Update display time with given time
        if (this.displayTime == null || !this.displayTime.withTimeAtStartOfDay().equals(epgTime.withTimeAtStartOfDay())) {
            this.displayTime = epgTime;
        }
        epgTime = epgTime.withTimeAtStartOfDay();

        // Clear old values
        this.channelIdMap = new ConcurrentHashMap<>();
        this.tippsData = new ArrayList<>();

        tippsLoader.cache.clear();

        // Channels must be in channelIdMap before the tipps arrive, because tipps are kept only
        // for channels the user has in the EPG. Tipps with no broadcast are dropped; heroes and
        // tipps are wrapped with their hero flag and sorted by start time. Collectors.toMap
        // rejects duplicate channel ids.
        return this.channelsLoader.getEpgUserChannels()
                .thenApply(list -> StreamSupport.stream(list).collect(Collectors.toMap(Channel::getId, channel -> channel)))
                .thenAccept(this.channelIdMap::putAll)
                .thenCompose(it -> tippsLoader.getTips(epgTime))
                .thenApply(data -> RefStreams.concat(
                                StreamSupport.stream(data.getHeroes()).filter(tipp -> tipp.getBroadcast() != null).map(tipp -> new BroadcastTippWrapper(tipp.getBroadcast(), true)),
                                StreamSupport.stream(data.getTvTipps()).filter(tipp -> tipp.getBroadcast() != null).map(tipp -> new BroadcastTippWrapper(tipp.getBroadcast(), false)))
                        .filter(tipp -> this.channelIdMap.containsKey(tipp.broadcast.getChannelId()))
                        .sorted((a, b) -> a.broadcast.compareTo(b.broadcast))
                        .collect(Collectors.toList()))
                .thenAccept(data -> this.tippsData = data);
    }

    /**
     * Scrolls the RecyclerView to the first non-hero broadcast starting at or after the display time.
     */
    public final void scrollToTime()
    {
        // Nothing to scroll to without tips.
        if (this.tippsData == null || this.tippsData.isEmpty()) return;

        // Find position of first upcoming broadcast
        int position = 0;
        for (int i = 0; i < this.adapter.getItemCount(); i++) {
            final RecyclerViewItem item = this.adapter.getItem(i);
            if (item instanceof EpgTippsBroadcastAdapter.BroadcastItem) {
                EpgTippsBroadcastAdapter.BroadcastItem broadcastItem = (EpgTippsBroadcastAdapter.BroadcastItem) item;
                // Heroes are skipped and never chosen as the scroll target.
                if (broadcastItem.isHero) continue;
                // Picks the first tip at or after displayTime, e.g. with displayTime 20:15 and
                // tips at 19:00 and 20:15, the one at 20:15 is chosen.
                if (broadcastItem.broadcast.getStarttime().isAfter(this.displayTime) || broadcastItem.broadcast.getStarttime().equals(this.displayTime)) {
                    position = i;
                    break;
                }
            }
        }

        this.list.smoothScrollToPosition(position);
    }

    @Override
    public final void onHiddenChanged(final boolean hidden)
    {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // A screen view is sent only when the fragment becomes visible, and only if an event
            // was created.
            final TrackingEvent trackingEvent = ScreensKt.createScreenViewEvent(this);
            if (trackingEvent != null) {
                ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(trackingEvent);
            }
        }
    }

    @Override public final void onResume() {
        super.onResume();

        // Reload data if the login state has changed
        if (this.userLoginState != actingUser.isLoggedIn()) {
            this.userLoginState = actingUser.isLoggedIn();
            // The list is cleared before reloading so no tips from the old login state stay on
            // screen.
            clearUi();
            dataController.loadData();
        }

        // Notify about a changed ad configuration
        final AdConfigLifecycleDelegate adConfigDelegate = this.mobileAdDelegate.adConfigDelegate;
        // The ad config is checked again on each resume; the callback fires only when the enabled
        // state actually changed.
        final boolean enabled = adConfigDelegate.adConfig.isEnabled(adConfigDelegate.adTypeScope);
        if (adConfigDelegate.adsEnabled != enabled) {
            adConfigDelegate.adsEnabled = enabled;
            final AdConfigLifecycleDelegate.Callback callback = adConfigDelegate.callback;
            if (callback != null) {
                callback.onAdConfigChanged(enabled);
            }
        }
    }

    @Override public final void onStart()
    {
        super.onStart();
        // Registering in onStart and unregistering in onStop means onEvent and the ad config
        // delegate receive bus events only while the fragment is started.
        ActingUser.EVENT_BUS.register(this);
        BaseApplication.EVENT_BUS.register(this.mobileAdDelegate.adConfigDelegate);
    }

    @Override public final void onStop()
    {
        ActingUser.EVENT_BUS.unregister(this);
        BaseApplication.EVENT_BUS.unregister(this.mobileAdDelegate.adConfigDelegate);
        super.onStop();
    }

    @Override public final void onDestroy()
    {
        super.onDestroy();
        // Releases the ad delegate after the base class has handled destruction.
        this.mobileAdDelegate.onDestroy();
    }

    /**
     * Event that the current EPG time is to be displayed.
     *
     * @param event The event broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EpgEvents.EpgTimeRequest event)
    {
        // Forward EPG time and reload data
        final DateTime time = (this.displayTime = event.epgTime).withTimeAtStartOfDay();
        if (time.equals(this.epgTime)) { // No reload, only scroll
            scrollToTime();
        } else {
            epgTime = time;
            clearUi();
            // The data controller's load ends up in doLoadData with the new epgTime.
            dataController.loadData();
        }
    }

    /**
     * Inner class so it can read the fragment's adapter to find the view type at a position.
     */
    public final class GridOffsets extends GridOffsetDecoration.DefaultOffset
    {
        public GridOffsets(final int horizontalMargin, final int verticalMargin)
        {
            super(horizontalMargin, verticalMargin);
        }

        @Override public final int getMargin(final int position)
        {
            // Do not layout an ad
            if (adapter.getItemViewType(position) == R.id.view_type_default_mobile_ad) {
                return 0;
            }

            return margin;
        }
    }

    /**
     * Given to mobileAdDelegate as its native ad renderer in doInitViews.
     */
    public static final class TippsAdRenderer implements NativeAdRenderer
    {
    }
}
