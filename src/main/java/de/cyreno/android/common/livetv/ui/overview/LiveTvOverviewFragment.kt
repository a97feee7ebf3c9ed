/*
 * Shows the user's live TV channels as a grid of cards with ad slots. A card tap opens the player,
 * a broadcast tap opens its EPG detail screen, and a shortcut tap pins the channel to the
 * launcher. onCreate reads the column count and sets up the ads manager, onCreateView inflates the
 * binding and gets the view model, and onViewCreated builds the grid, wires the adapter's
 * listeners and starts observing the channel list. The observed list drives the spinner, the
 * empty-list error and the ad request, and returning from channel settings makes the view model
 * reload its data.
 */
package de.cyreno.android.common.livetv.ui.overview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.drawable.IconCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import de.cyreno.android.common.ads.mobile.decoration.GridCardBannerAdDecoration
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager
import de.cyreno.android.common.app.ActivityResultTarget
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.cast.controller.onCreateCastMenu
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding
import de.cyreno.android.common.epg.ui.activities.EpgChannelSettingsActivity
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.helper.images.ImageUtil
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.livetv.data.LiveTvChannels
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter
import de.cyreno.android.common.ui.error.UIException
import de.cyreno.android.common.ui.util.item_decorators.GridOffsetDecoration
import de.cyreno.liveevents.R
import de.tv.android.util.px
import java.util.concurrent.Executor
import java8.util.function.Supplier

class LiveTvOverviewFragment : Fragment(), ToolbarTitleSetter {

    /**
     * Assigned in onCreateView, then read by the settings launcher callback and the channel
     * observer set up in onViewCreated.
     */
    private lateinit var viewModel: LiveTvOverviewViewModel

    private lateinit var binding: FragmentRecyclerViewBinding
    private lateinit var adapter: LiveStreamChannelsOverviewAdapter
    /**
     * Read from the cardColumnCount integer resource in onCreate, so it is set before
     * onViewCreated sizes the GridLayoutManager and the SpanSizeLookup with it.
     */
    private var cardColumnCount = 0
    private lateinit var adsManager: AMLAdsManager
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Any result the settings screen returns, a cancel included,
     * reloads the live TV data, so channel changes made there show up in the grid.
     */
    private val settingsActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        this.viewModel.refreshLiveTvData()
    }

    private lateinit var inHouseAdDelegate: InHouseAdDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardColumnCount = resources.getInteger(R.integer.cardColumnCount)
        adsManager = AMLAdsManager(requireActivity())
        // an ad slot after about every six channel cards, aligned to full rows by the adapter
        adsManager.adIntervalSupplier = Supplier { 6 }
        adsManager.videoBannerDecoration = GridCardBannerAdDecoration()
        adsManager.bindLifecycle(lifecycle)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.epg_main_menu, menu)
        // The cast button is added only when the cast_icon_live_tv boolean resource is true; the
        // EPG menu with the settings item is always inflated.
        if (resources.getBoolean(R.bool.cast_icon_live_tv)) {
            onCreateCastMenu(requireActivity(), menu, inflater)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false)
        // The soft loading flag starts false; the visible loading state is switched later through
        // loadingUi by the channel observer.
        binding.setLoadingSoft(ObservableBoolean(false))
        viewModel = ViewModelProvider(this).get(LiveTvOverviewViewModel::class.java)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_settings -> {
                // Goes through the launcher rather than a plain start so that the settings
                // screen's return triggers the refresh above.
                requireActivity().navigate(ActivityResultTarget(this.settingsActivityLauncher,
                                                                 Intent(requireContext(), EpgChannelSettingsActivity::class.java)))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getToolbarTitle(activity: NavigationFragmentActivity): String? {
        return activity.getString(R.string.title_live_stream_overview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardVerticalMargin = resources.getDimensionPixelSize(R.dimen.card_vertical_margin)
        val cardHorizontalMargin = resources.getDimensionPixelSize(R.dimen.card_horizontal_margin)

        // Padding puts a vertical card margin above the first row and below the last;
        // clipToPadding false lets cards scroll through that padding instead of being cut off at
        // it.
        binding.list.setPadding(0, cardVerticalMargin, 0, cardVerticalMargin)
        binding.list.clipToPadding = false
        val activity: FragmentActivity? = getActivity()
        val layoutManager = GridLayoutManager(activity, cardColumnCount)
        // Lets ad rows span the whole width while cards take one column each.
        layoutManager.spanSizeLookup = SpanSizeLookup(cardColumnCount)
        adapter = LiveStreamChannelsOverviewAdapter(requireContext())
        binding.list.layoutManager = layoutManager
        // Offsets come from GridOffsets below, which removes the margin around default mobile ads.
        binding.list.addItemDecoration(GridOffsetDecoration(GridOffsets(cardHorizontalMargin, cardVerticalMargin), layoutManager, false))
        binding.list.adapter = adapter
        adapter.setOnChannelClickListener { channel ->
            val streamUtils: LiveStreamUtils = LiveStreamUtils(requireActivity())
            streamUtils.requestPlayerIntent(requireActivity(), channel, false)
                .thenAcceptAsync({ intent: Intent ->
                                     val currentActivity = getActivity()
                                     if (currentActivity != null) {
                                         currentActivity.navigate(IntentNavigationTarget(intent))
                                     }
                                 }, Executor { command -> Handler(Looper.getMainLooper()).post(command) })
        }

        // A broadcast tap opens the EPG detail screen for that broadcast together with its
        // channel.
        adapter.setOnBroadcastClickListener { channel, broadcast ->
            requireActivity().navigate(IntentNavigationTarget(EpgDetailActivity.createIntent(requireActivity(), broadcast, channel)))
        }

        adapter.setOnShortcutClickListener { channel ->
            ImageLoader.getInstance().loadImage(channel.imageColoredLight, object : SimpleImageLoadingListener() {
                override fun onLoadingComplete(imageUri: String?, view: View?, icon: Bitmap) {
                    // The logo arrives asynchronously; if the fragment is no longer resumed by
                    // then, no shortcut is requested at all.
                    if (!isResumed) {
                        return
                    }
                    val activity = activity ?: return
                    val bothColor = ContextCompat.getColor(activity, R.color.listBackground)
                    val adaptiveSize = 108.px
                    val visibleSize = 42.px
                    val cornerRadius = 8.px

                    // From O on the icon is adaptive: launchers show only the center of the 108
                    // layer and mask it to their own shape. So the logo is scaled into 42 and
                    // centered on a transparent 108 square as foreground, over a background filled
                    // with listBackground.
                    val icon = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val adaptiveImage = LayerDrawable(arrayOf(ShapeDrawable(RectShape()).apply {
                                                                      paint.color = Color.TRANSPARENT
                                                                      intrinsicWidth = adaptiveSize
                                                                      intrinsicHeight = adaptiveSize
                                                                  },
                                                                  BitmapDrawable(activity.resources, ImageUtil.scaleInBounds(visibleSize, icon)).apply {
                                                                      gravity = Gravity.CENTER
                                                                  }))
                        val iconGraphics = AdaptiveIconDrawable(ColorDrawable(bothColor), adaptiveImage)


                        // Rendered at the full 108 size because createWithAdaptiveBitmap expects
                        // the whole unmasked layer, not just the visible part.
                        val iconBitmap = Bitmap.createBitmap(adaptiveSize, adaptiveSize, Bitmap.Config.ARGB_8888)
                        iconBitmap.applyCanvas {
                            iconGraphics.setBounds(0, 0, adaptiveSize, adaptiveSize)
                            iconGraphics.draw(this)
                        }
                        IconCompat.createWithAdaptiveBitmap(iconBitmap)
                    } else {
                        // legacy launchers get a smaller icon with rounded corners
                        val legacySize = 48.px
                        val legacyVisibleSize = 32.px
                        // The eight radii are an x and a y value for each of the four corners, all
                        // 8.px, so every corner is rounded equally. The shape is filled with
                        // listBackground and the logo is scaled into 32 inside the 48 square.
                        val roundedImage: Drawable = LayerDrawable(arrayOf<Drawable>(ShapeDrawable(RoundRectShape(FloatArray(8) { cornerRadius.toFloat() }, null, null)).apply {
                                                                                         intrinsicWidth = legacySize
                                                                                         intrinsicHeight = legacySize
                                                                                         paint.color = bothColor
                                                                                     },
                                                                                     BitmapDrawable(activity.resources, ImageUtil.scaleInBounds(legacyVisibleSize, icon)).apply {
                                                                                         gravity = Gravity.CENTER
                                                                                     }))
                        val iconBitmap = Bitmap.createBitmap(legacySize, legacySize, Bitmap.Config.ARGB_8888)
                        iconBitmap.applyCanvas {
                            roundedImage.setBounds(0, 0, legacySize, legacySize)
                            roundedImage.draw(this)
                        }
                        IconCompat.createWithBitmap(iconBitmap)
                    }

                    val intent: Intent = AppStartActivity.createIntent(activity,
                                                                       activity.getString(R.string.deeplink_target_live_stream),
                                                                       -1).apply {
                        // These flags clear any existing task of the app and start
                        // AppStartActivity in a new one when the shortcut is used;
                        // selectedChannelId tells it which channel to open.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("selectedChannelId", channel.id)
                    }.setAction(Intent.ACTION_VIEW)

                    // The shortcut id is derived from the channel id, so pinning the same channel
                    // again reuses one id instead of creating a second shortcut id.
                    val shortcutInfo = ShortcutInfoCompat.Builder(this@LiveTvOverviewFragment.activity!!, "channel_shortcut:" + channel.id)
                        .setShortLabel(channel.name)
                        .setIntent(intent)
                        .setIcon(icon)
                        .build()
                    ShortcutManagerCompat.requestPinShortcut(this@LiveTvOverviewFragment.activity!!, shortcutInfo, null)
                    // Before O, ShortcutManagerCompat falls back to an install broadcast without
                    // any system confirmation, so the snackbar tells the user; from O on the
                    // launcher shows its own pin dialog.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        Snackbar.make(this@LiveTvOverviewFragment.binding.coordinatorLayout, R.string.livetv_shortcut_created, Snackbar.LENGTH_LONG).show()
                    }
                }
            })
        }

        adsManager.setAdsAdapter(adapter)
        this.inHouseAdDelegate = InHouseAdDelegate(requireActivity(), this)

        // When live TV is not enabled, the channel list is never observed and only the geo-lock
        // error is shown.
        if (this.viewModel.liveStreamUtils.isLiveTvEnabled()) {
            this.viewModel.liveTvData.userLiveTvChannels.data
                .observe(this, Observer<Collection<LiveTvChannels.LiveTvChannel>?> { channels: Collection<LiveTvChannels.LiveTvChannel>? ->
                    if (channels == null) {
                        binding.loadingUi.setLoading(true)
                    } else {
                        // hide spinner
                        binding.loadingUi.setLoading(false)
                        // prepare and render
                        adapter.setChannels(channels, viewModel::getCurrentBroadcast, this)
                        // An empty list after loading shows the empty-list error, and no ads or
                        // in-house ad callback are set up for it.
                        if (channels.isEmpty()) {
                            binding.loadingUi.onError(getString(R.string.livetv_error_empty), false)
                        } else {
                            adsManager.needsAds()
                            // The adapter receives in-house ads only when the
                            // iap_ad_show_in_livetv resource allows it.
                            if (this.resources.getBoolean(R.bool.iap_ad_show_in_livetv)) {
                                this.inHouseAdDelegate.callback = adapter
                            }
                        }
                    }
                })
        } else {
            binding.loadingUi.onError(UIException(getString(R.string.livetv_geo_lock)))
        }

    }


    /**
     * Channel cards and iap ad cards take one column; every other view type spans all
     * gridSpanCount columns and so sits on a row of its own. With 3 columns, six channel cards
     * fill two rows and any other item after them takes the whole third row.
     */
    internal inner class SpanSizeLookup(
        /**
         * The number of columns in which we want to display our [RecyclerView].
         */
        private val gridSpanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (adapter.getItemViewType(position)) {
                R.id.view_type_livestream_channel_card -> 1
                R.id.view_type_livestream_iap_ad_card -> 1
                else -> gridSpanCount
            }
        }
    }


    /**
     * Items of the default mobile ad view type get a margin of 0. Every other position keeps
     * whatever DefaultOffset computes from margin and firstRowMargin, which here are the
     * horizontal and vertical card margins.
     */
    internal inner class GridOffsets(margin: Int, firstRowMargin: Int) : GridOffsetDecoration.DefaultOffset(margin, firstRowMargin) {
        override fun getMargin(position: Int): Int {
            when (adapter.getItemViewType(position)) {
                R.id.view_type_default_mobile_ad -> return 0
                else -> return super.getMargin(position)
            }
        }
    }

}
