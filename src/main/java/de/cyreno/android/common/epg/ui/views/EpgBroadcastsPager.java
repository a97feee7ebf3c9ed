/*
 * Shows one channel's broadcasts as swipeable pages and keeps the visible page in step with a
 * shared EPG time over an event bus. setData supplies the channel and the channel-to-broadcasts
 * map and creates the adapter on its first call. EpgDataChange and EpgPagerTimeRequest events move
 * the pager to the index EpgUtils.getIndexForTime returns, either at once or after a cancellable
 * delay. PageChangeObserver turns user drags into EpgTimeDrag events, posts an EpgTimeRequest once
 * a touch-driven page change settles, and holds back data refreshes while any page is mid-scroll.
 * The ViewPager's scroller is swapped by reflection for one that switches between a touch curve
 * and an easing curve and runs timed scrolls for a fixed 400 ms.
 */
package de.cyreno.android.common.epg.ui.views;

import static androidx.core.view.animation.PathInterpolatorCompat.create;
import static de.cyreno.android.common.epg.ui.EpgEvents.EVENT_BUS;
import static de.tv.android.util.ThreadingKt.runOnMainThread;
import static org.greenrobot.eventbus.ThreadMode.MAIN;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.EpgBroadcastItemBinding;
import de.cyreno.android.common.epg.ui.EpgEvents.EpgDataChange;
import de.cyreno.android.common.epg.ui.EpgEvents.EpgPagerTimeRequest;
import de.cyreno.android.common.epg.ui.EpgEvents.EpgTimeDrag;
import de.cyreno.android.common.epg.ui.EpgEvents.EpgTimeRequest;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.views.SkippableViewPager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Objects;
import java8.util.function.BiConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class EpgBroadcastsPager extends SkippableViewPager
{
    public Channel channel;
    /**
     * Keyed by channel; getBroadcasts looks up the current channel here, so both must be set
     * through setData before any index lookup or page binding.
     */
    public Map<Channel, List<Broadcast>> epgData;

    /**
     * The time the pager currently represents, changed by requestTimeView, setEpgTime and by a
     * settled touch scroll.
     */
    public DateTime epgTime;

    public EpgUtils epgUtils;

    @Nullable
    public BiConsumer<Broadcast, Channel> onBroadcastClickListener;

    public PageChangeObserver pageChangeListener;
    /**
     * True while the page offset is non-zero, recomputed on every onPageScrolled call.
     */
    public boolean animating = false;
    /**
     * Set when a data change arrives mid-animation and consumed in onPageScrolled once the offset
     * returns to zero.
     */
    public boolean pendingDataUpdate;
    public boolean didCreateAdapter = false;
    /**
     * Stays null if creating or installing the scroller threw, which is why every use is
     * null-checked.
     */
    public AutomaticScroller viewScroller;
    /**
     * Maps "EpgBroadcastsPagerWaveAnimation:" plus an animation group to the cancel function that
     * runOnMainThread returned for that delayed scroll.
     */
    public HashMap<String, Function0<Unit>> waveAnimationCancelIds = new HashMap<>();

    public boolean attached;

    public EpgBroadcastsPager(Context context)
    {
        super(context);
    }

    public EpgBroadcastsPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void init()
    {
        super.init();

        waveAnimationCancelIds = new HashMap<>();
        epgUtils = new EpgUtils(getContext());
        pageChangeListener = new PageChangeObserver();

        try
        {
            // Replaces ViewPager's private scroller so page settling uses AutomaticScroller's
            // interpolator and duration; any failure is swallowed and the default scroller stays
            // in use.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            viewScroller = new AutomaticScroller(getContext());
            scrollerField.set(this, viewScroller);
        }
        catch (Exception ignored) { }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        attached = true;

        // EventBus rejects registering the same subscriber twice, so repeated attaches are
        // guarded.
        if (!EVENT_BUS.isRegistered(this))
        {
            EVENT_BUS.register(this);
        }

        addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDetachedFromWindow()
    {
        // Cleared first so a delayed wave job that fires after detach skips its scroll.
        attached = false;
        EVENT_BUS.unregister(this);
        removeOnPageChangeListener(pageChangeListener);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = MAIN)
    public void onEvent(EpgDataChange epgDataChange)
    {
        // Only data changes for this pager's channel matter.
        if (epgDataChange.channel.equals(channel))
        {
            // Rebinding mid-scroll would jump the pages, so the refresh is deferred until the
            // offset returns to zero.
            if (!animating)
            {
                setViewToEpgTime();
            }
            else
            {
                pendingDataUpdate = true;
            }
        }
    }

    @Subscribe(threadMode = MAIN)
    public void onEvent(EpgPagerTimeRequest request)
    {
        if (request.channel.equals(channel))
        {
            // A delay of -1 ignores the request, 0 jumps without animation, and any other value
            // schedules a smooth scroll after that delay.
            int delay = request.delay;
            if (delay != -1)
            {
                if (delay == 0)
                {
                    requestTimeView(request.epgTime, false);
                }
                else
                {
                    // Cancels the job stored under the request's previous group before storing the
                    // new one, e.g. last group 3 and current group 4 cancels "…:3" and stores the
                    // new job under "…:4".
                    Function0<Unit> lastAnimationJob = waveAnimationCancelIds.remove("EpgBroadcastsPagerWaveAnimation:" + request.lastAnimationGroup);
                    if (lastAnimationJob != null)
                    {
                        lastAnimationJob.invoke();
                    }

                    Function0<Unit> animationJob = runOnMainThread(
                        delay,
                        () -> {
                            // The view may have been detached by the time the delay runs out.
                            if (attached)
                            {
                                requestTimeView(request.epgTime, true);
                            }
                            return Unit.INSTANCE;
                        });

                    waveAnimationCancelIds.put("EpgBroadcastsPagerWaveAnimation:" + request.currentAnimationGroup, animationJob);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // A touch switches the scroller to the platform's original curve; onPageScrollStateChanged
        // restores the easing curve at idle.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            if (viewScroller != null && viewScroller.switchingInterpolator != null)
            {
                viewScroller.switchingInterpolator.currentInterpolator = viewScroller.switchingInterpolator.touchInterpolator;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void onRebound()
    {
        // Records the current view position in lastViewPosition before re-pointing the data index
        // at epgTime.
        lastViewPosition = getCurrentItem();
        setDataIndex(epgUtils.getIndexForTime(getBroadcasts(), epgTime));
    }

    public void setViewToEpgTime()
    {
        setDataIndex(epgUtils.getIndexForTime(getBroadcasts(), epgTime));
    }

    public void requestTimeView(DateTime epgTime, boolean smoothScroll)
    {
        this.epgTime = epgTime;
        // Unlike setViewToEpgTime, this moves by setCurrentItem, so a smooth scroll runs and the
        // page listeners fire.
        setCurrentItem(epgUtils.getIndexForTime(getBroadcasts(), epgTime), smoothScroll);
    }

    public void setEpgTime(DateTime epgTime)
    {
        this.epgTime = epgTime;
    }

    public void setData(Channel channel, Map<Channel, List<Broadcast>> epgData)
    {
        this.channel = channel;
        this.epgData = epgData;

        // Only the first call builds the adapter, using epgTime as set at that moment for the
        // start index; later calls just swap channel and map.
        if (!didCreateAdapter)
        {
            setDataAdapter(new BroadcastDataAdapter(), epgUtils.getIndexForTime(getBroadcasts(), epgTime));
            didCreateAdapter = true;
        }
    }

    public void setOnBroadcastClickListener(@Nullable BiConsumer<Broadcast, Channel> onBroadcastClickListener)
    {
        this.onBroadcastClickListener = onBroadcastClickListener;
    }

    private List<Broadcast> getBroadcasts()
    {
        // Returns null when the channel has no entry; callers treat that as zero broadcasts.
        return epgData.get(channel);
    }

    public final class BroadcastDataAdapter extends SkippableViewPager.DataAdapter
    {
        @Override
        public int validateDataIndex(int newIndex)
        {
            List<Broadcast> broadcasts = getBroadcasts();
            int broadcastsCount = broadcasts == null ? 0 : broadcasts.size();
            // Clamps to the range -1 to count, one slot before the first and one past the last,
            // e.g. with 5 broadcasts 9 becomes 5 and -4 becomes -1; with no list the range is -1
            // to 0.
            return Math.max(-1, Math.min(newIndex, broadcastsCount));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int dataIndex, int viewIndex)
        {
            Broadcast newBroadcast = null;
            try
            {
                // Index -1, index count or a missing list throw here and are caught, leaving
                // newBroadcast null so the page binds empty with no click listener.
                newBroadcast = getBroadcasts().get(dataIndex);
            }
            catch (IndexOutOfBoundsException | NullPointerException ignored) {}

            BroadcastPagerItem item = (BroadcastPagerItem) holder;

            // Skips rebinding when the holder already shows an equal broadcast, including both
            // being null.
            if (!Objects.equals(newBroadcast, item.broadcast))
            {
                @SuppressWarnings("rawtypes")
                ViewDataBinding binding = item.binding;
                if (newBroadcast != null)
                {
                    binding.getRoot().setOnClickListener(v -> {
                        if (onBroadcastClickListener != null)
                        {
                            // Reads item.broadcast at click time, so the listener reports whatever
                            // the recycled holder shows then.
                            onBroadcastClickListener.accept(item.broadcast, channel);
                        }
                    });
                }
                else
                {
                    binding.getRoot().setOnClickListener(null);
                }

                item.broadcast = newBroadcast;
                // Pages left of the current item start hidden, matching the fade applied while
                // dragging.
                binding.getRoot().setAlpha(viewIndex < getCurrentItem() ? 0 : 1);
                binding.setVariable(10, newBroadcast);
                binding.setVariable(15, channel);
                binding.executePendingBindings();
            }
        }
    }

    public static final class BroadcastPagerItem extends SkippableViewPager.ViewHolder
    {
        public final EpgBroadcastItemBinding binding;
        public Broadcast broadcast;

        public BroadcastPagerItem(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public final class PageChangeObserver implements ViewPager.OnPageChangeListener
    {
        /**
         * didChangePage is set by onPageSelected and scrolledByTouch by a drag start; both are
         * cleared when a touch-driven change settles.
         */
        public boolean didChangePage = false;
        public boolean scrolledByTouch = false;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            // Get reference to epg data for this channel
            List<Broadcast> channelBroadcasts = getBroadcasts();
            int broadcastsCount = channelBroadcasts == null ? 0 : channelBroadcasts.size();

            // Mark the view as animating when an animation is in progress (i.e. some page is not at default position)
            animating = positionOffset != 0;

            // Send EpgTimeRequest when automatic scroll animation is finished
            if (didChangePage && scrolledByTouch && positionOffset == 0)
            {
                didChangePage = false;

                // Get time for current data index
                DateTime currentTime = null;
                int currentDataIndex = getDataIndex();
                // Out-of-range slots map to a time just outside the data, e.g. index -1 with a
                // first start of 20:00 gives 19:59, and index count gives one minute after the
                // last end.
                if (currentDataIndex >= 0 && currentDataIndex < broadcastsCount)
                {
                    currentTime = channelBroadcasts.get(getDataIndex()).getStarttime();
                }
                else if (broadcastsCount > 0)
                {
                    if (currentDataIndex == -1)
                    {
                        DateTime startTime = channelBroadcasts.get(0).getStarttime();
                        currentTime = startTime.minusMinutes(1);
                    }
                    else
                    {
                        DateTime endTime = channelBroadcasts.get(channelBroadcasts.size() - 1).getEndtime();
                        currentTime = endTime.plusMinutes(1);
                    }
                }

                if (currentTime != null)
                {
                    epgTime = currentTime;
                    EVENT_BUS.post(new EpgTimeRequest(channel, epgTime));
                }
                // Cleared only here, so a drag that ends on the same page leaves it set.
                scrolledByTouch = false;
            }

            // Check for pending data updates and execute them when the animation finishes
            if (!animating && pendingDataUpdate)
            {
                pendingDataUpdate = false;
                setViewToEpgTime();
            }

            // Transmit time info for drag in progress
            if (scrolledByTouch && positionOffset != 0)
            {
                int currentDataIndex = getDataIndex();
                // Calculate new time based on data index diff and position offset
                if (position < getCurrentItem())
                {
                    currentDataIndex--;
                }
                if (currentDataIndex >= 0 && currentDataIndex < broadcastsCount)
                {
                    Broadcast b = channelBroadcasts.get(currentDataIndex);

                    long startMilli = b.getStarttime().getMillis();
                    long endMilli = b.getEndtime().getMillis();
                    // Interpolates inside the broadcast, e.g. 10:00 to 11:00 at offset 0.25 gives
                    // 3,600,000 × 0.25 = 900,000 ms, so 10:15.
                    long offsetMilli = Math.round((endMilli - startMilli) * positionOffset);

                    EVENT_BUS.post(new EpgTimeDrag(new DateTime(startMilli + offsetMilli)));
                }
            }

            // This sets the transparency of the current view when moving to the next item when touching
            BroadcastPagerItem holder = (BroadcastPagerItem) viewHolders[position % getViewCacheCount()];
            if (holder != null)
            {
                // Fully opaque below 0.8, hidden above 0.9, linear in between, e.g. 0.85 gives 1 −
                // 0.05 × 10 = 0.5.
                if (positionOffset > 0.9f)
                {
                    holder.binding.getRoot().setAlpha(0);
                }
                else if (positionOffset < 0.8f)
                {
                    holder.binding.getRoot().setAlpha(1);
                }
                else
                {
                    float percentage = positionOffset - 0.8f;
                    holder.binding.getRoot().setAlpha(1 - (percentage * 10));
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            switch (state)
            {
            case SCROLL_STATE_DRAGGING:
                scrolledByTouch = true;
                break;
            case SCROLL_STATE_SETTLING:
                break;
            case SCROLL_STATE_IDLE:
                // Back at rest, later programmatic scrolls use the easing curve again.
                if (viewScroller != null && viewScroller.switchingInterpolator != null)
                {
                    viewScroller.switchingInterpolator.currentInterpolator = viewScroller.switchingInterpolator.automaticInterpolator;
                }
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            // Fires for programmatic changes too; it only triggers a time request when combined
            // with scrolledByTouch.
            didChangePage = true;
        }
    }

    public final class SwitchingInterpolator implements Interpolator
    {
        /**
         * A cubic Bézier ease-in-out curve used for scrolls the pager starts itself.
         */
        public final Interpolator automaticInterpolator = create(0.42f, 0, 0.58f, 1f);
        public final Interpolator touchInterpolator;
        public Interpolator currentInterpolator;
        public SwitchingInterpolator(Interpolator touch)
        {
            touchInterpolator = touch;
            currentInterpolator = automaticInterpolator;
        }

        @Override
        public float getInterpolation(float input)
        {
            return currentInterpolator.getInterpolation(input);
        }
    }

    public final class AutomaticScroller extends Scroller
    {
        public SwitchingInterpolator switchingInterpolator;

        public AutomaticScroller(Context context)
        {
            super(context);
            Interpolator currentScrollerInterpolator = null;
            try
            {
                // Reads Scroller's own interpolator and keeps it as the touch curve; if it is
                // absent or reflection throws, switchingInterpolator stays null and the curve
                // toggles elsewhere are skipped.
                Field scrollerField = Scroller.class.getDeclaredField("mInterpolator");
                scrollerField.setAccessible(true);
                currentScrollerInterpolator = (Interpolator) scrollerField.get(this);

                if (currentScrollerInterpolator != null)
                {
                    switchingInterpolator = new SwitchingInterpolator(currentScrollerInterpolator);
                    scrollerField.set(this, switchingInterpolator);
                }
                else
                {
                    switchingInterpolator = null;
                }
            }
            catch (Exception ignored)
            {
                switchingInterpolator = null;
            }
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration)
        {
            // The requested duration is ignored, so every settle of this kind takes 400 ms
            // regardless of distance or fling speed.
            super.startScroll(startX, startY, dx, dy, 400);
        }
    }
}
