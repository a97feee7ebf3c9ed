/*
 * Robolectric tests of the guide's grid, tips tab, time picker and channel detail page. They run
 * against a stub server whose data files are copied to a temporary directory with one title
 * lengthened. Most tests host a fragment through EpgTestSupport.host, then either poll with
 * EpgTestSupport.await or let work run with AppServer.idle before reading the fragment's fields
 * and views. The helpers airsAt, badgeCellsThatFit and dayButton are shared between tests;
 * badgeCellsThatFit asserts layout bounds as it counts. One test drives the channel detail
 * activity through its lifecycle instead.
 */
package de.cyreno.android.common.epg.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.EpgTestSupport;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.ui.activities.EpgChannelDetailActivity;
import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.android.common.epg.ui.adapter.EpgChannelAdapter;
import de.cyreno.android.common.epg.ui.adapter.EpgTippsBroadcastAdapter;
import de.cyreno.android.common.epg.ui.views.EpgBroadcastsPager;
import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.android.common.epg.ui.views.EpgTimeSelectionView;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.R;
import de.cyreno.stubs.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The guide's tabs of the main screen, each shown in a plain activity: the EPG grid with the user's channels and their broadcasts
 * at the chosen time, and the day's tips.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgTabsTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // the stand-in's data with The Long Road, a tip at 20:15 on the first channel, under a long title
        Path data = Files.createTempDirectory("stub-data");
        // listFiles returns null when the directory is missing, which would throw here. Only the
        // exact quoted title is replaced, and every other file is copied unchanged.
        for (File file : new File("stubs/server/data").listFiles())
            Files.writeString(data.resolve(file.getName()), Files.readString(file.toPath())
                    .replace("\"The Long Road\"", "\"The Remarkable Winter Journeys of the Lighthouse Keepers along the Northern Sea Coast\""));
        // The property is set only around AppServer.start and cleared right after, so later
        // servers start with the unaltered data.
        System.setProperty("stub.server.data", data.toString());
        server = AppServer.start();
        System.clearProperty("stub.server.data");
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null list, for a channel that has no entry in the data yet, gives false, so a polling
     * await keeps waiting instead of throwing.
     */
    private static boolean airsAt(List<Broadcast> broadcasts, DateTime time) {
        if (broadcasts == null) return false;
        for (Broadcast broadcast : broadcasts) if (broadcast.runsDuringTime(time)) return true;
        return false;
    }

    /** Counts the grid's cells with a Tip or Highlight badge, checking that badge, progress bar and description show whole in their row. */
    private static int badgeCellsThatFit(EpgFragment fragment) {
        int cells = 0;
        // Only rows that the RecyclerView has laid out as children are checked, not every adapter
        // item.
        for (int i = 0; i < fragment.list.getChildCount(); i++) {
            ViewGroup row = fragment.list.getChildAt(i).findViewById(R.id.viewPager);
            // A row without a pager is skipped by the null check.
            for (int c = 0; row != null && c < row.getChildCount(); c++) {
                // Cells whose badge is not visible are not counted. A cell without a tippsBadge
                // view would throw here.
                if (row.getChildAt(c).findViewById(R.id.tippsBadge).getVisibility() != View.VISIBLE) continue;
                cells++;
                // Each of the three parts is optional; a missing one is skipped.
                for (int id : new int[] {R.id.tippsBadge, R.id.progressView, R.id.descriptionView}) {
                    View part = row.getChildAt(c).findViewById(id);
                    if (part == null) continue;
                    Rect rect = new Rect();
                    part.getDrawingRect(rect);
                    // This converts the part's rect to the row's coordinates, so its bottom can be
                    // compared with the row's height.
                    row.offsetDescendantRectToMyCoords(part, rect);
                    // A text view must be at least one line tall and any other view at least one
                    // pixel. For example, a description with a line height of 40 that is clipped
                    // to 30 fails.
                    assertTrue(rect.bottom <= row.getHeight() && rect.height() >= (part instanceof TextView ? ((TextView) part).getLineHeight() : 1));
                }
            }
        }
        return cells;
    }

    /**
     * The qualifiers give a 411dp by 820dp xhdpi screen, and native graphics measure text for
     * real, so the bound checks in badgeCellsThatFit have meaning.
     */
    @Test
    @Config(qualifiers = "w411dp-h820dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGridShowsTheChannelsBroadcastsAtTheChosenTime() throws Exception {
        // The user's channels are loaded directly so they can be compared with what the adapter
        // shows.
        List<Channel> channels = ChannelsLoader.getInstance(context).getEpgUserChannels().get(20, TimeUnit.SECONDS);
        EpgFragment fragment = new EpgFragment();
        EpgTestSupport.host(fragment);
        EpgChannelAdapter adapter = (EpgChannelAdapter) fragment.list.getAdapter();

        // This waits both for the data and for the first channel to have a broadcast at the
        // fragment's current time.
        assertTrue(EpgTestSupport.await(() -> adapter.epgData != null && airsAt(adapter.epgData.get(channels.get(0)), fragment.epgTime)));
        // List equality requires the same channels in the same order.
        assertEquals(channels, adapter.channels);
        for (Broadcast broadcast : adapter.epgData.get(channels.get(0))) {
            assertEquals(channels.get(0).getId(), broadcast.getChannelId());
        }

        // the picker asks for tomorrow evening
        DateTime tomorrow = new DateTime().plusDays(1).withTime(20, 15, 0, 0);
        // Posting an EpgTimeRequest on the event bus does what the picker would do.
        EpgEvents.EVENT_BUS.post(new EpgEvents.EpgTimeRequest(null, tomorrow));
        // The grid has to reload for the new time before tomorrow's broadcasts appear.
        assertTrue(EpgTestSupport.await(() -> airsAt(adapter.epgData.get(channels.get(0)), tomorrow)));
        assertEquals(tomorrow, fragment.epgTime);
        // its cells with a badge, one of them with a long title (Soccer Live: Lakeside Athletic vs Westwood Town), show all their parts
        AppServer.idle(2000);
        assertTrue(badgeCellsThatFit(fragment) > 0);
    }

    @Test
    public void aRowWhoseChannelHasNoBroadcastsInTheDataCanBeSwiped() throws Exception {
        List<Channel> channels = ChannelsLoader.getInstance(context).getEpgUserChannels().get(20, TimeUnit.SECONDS);
        EpgFragment fragment = new EpgFragment();
        EpgTestSupport.host(fragment);
        EpgChannelAdapter adapter = (EpgChannelAdapter) fragment.list.getAdapter();
        // The added child-count check makes sure a row view exists to drag.
        assertTrue(EpgTestSupport.await(() -> adapter.epgData != null && airsAt(adapter.epgData.get(channels.get(0)), fragment.epgTime)
                && fragment.list.getChildCount() > 0));
        // The first laid-out row is the one whose channel the next steps remove.
        EpgBroadcastsPager row = fragment.list.getChildAt(0).findViewById(R.id.viewPager);

        // The time is kept so it can be compared after the drag.
        DateTime epgTime = fragment.epgTime;

        // the row's channel has no entry in the guide's data, then the user drags the row
        adapter.epgData.remove(row.channel);
        row.beginFakeDrag();
        // A negative offset of a third of the width drags toward the next page.
        row.fakeDragBy(-row.getWidth() / 3f);
        row.endFakeDrag();
        // The drag gets 600 ms to settle before the time is checked.
        AppServer.idle(600);
        // with no broadcasts there is no time to move the guide to
        assertEquals(epgTime, fragment.epgTime);
    }

    @Test
    public void theTipsTabListsTheDaysTips() throws Exception {
        EpgTippsFragment fragment = new EpgTippsFragment();
        EpgTestSupport.host(fragment);

        // This waits both for the loaded tips and for the adapter to show items.
        assertTrue(EpgTestSupport.await(() -> !fragment.tippsData.isEmpty() && fragment.adapter.getItemCount() > 0));
        int hero = -1;
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            // Only broadcast items are checked; other item types in the list are skipped.
            if (fragment.adapter.getItem(i) instanceof EpgTippsBroadcastAdapter.BroadcastItem) {
                EpgTippsBroadcastAdapter.BroadcastItem item = (EpgTippsBroadcastAdapter.BroadcastItem) fragment.adapter.getItem(i);
                // the requested day, as the server dates its broadcasts
                assertEquals(fragment.epgTime.toLocalDate(), item.broadcast.getStarttime().toLocalDate());
                // Every tip's channel must be in channelIdMap.
                assertTrue(fragment.channelIdMap.containsKey(item.broadcast.getChannelId()));
                // The position of the first hero item is kept so its card can be found later.
                if (item.isHero && hero < 0) hero = i;
            }
        }
        assertTrue(hero >= 0);
        assertFalse(fragment.tippsData.isEmpty());
        // a hero card's label between channel and title reads Highlight
        fragment.list.scrollToPosition(hero);
        AppServer.idle(300);
        TextView label = fragment.list.findViewHolderForAdapterPosition(hero).itemView.findViewById(R.id.heroLabel);
        assertEquals(context.getString(R.string.lbl_broadcast_hero), label.getText().toString());
    }

    /**
     * The holder is null when the position is not laid out, so callers must idle first.
     */
    private static TextView dayButton(EpgTimePickerView picker, int position) {
        return ((RecyclerView) picker.findViewById(R.id.dayList)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnDay);
    }

    @Test
    public void anHourTapInThePickerKeepsThePickedDay() throws Exception {
        EpgFragment fragment = new EpgFragment();
        EpgTestSupport.host(fragment);
        EpgTimePickerView picker = fragment.timePickerView;
        // This waits until the picker has a time before its buttons are tapped.
        assertTrue(EpgTestSupport.await(() -> picker.epgTime.get() != null));

        // the day after tomorrow, then 20:00, 22:00 and 10:00
        dayButton(picker, 3).performClick();
        AppServer.idle(300);
        // The picker has separate AM and PM selection views.
        EpgTimeSelectionView am = picker.findViewById(R.id.timePickerAM), pm = picker.findViewById(R.id.timePickerPM);
        // hourViews is looked up by the hour itself, so get(20) is the 20:00 view of the PM panel.
        pm.hourViews.get(20).performClick();
        // The fragment's time takes the day at index 3 of the picker's days list and the tapped
        // hour, with minutes and seconds set to zero.
        assertEquals(((DateTime) picker.dayPickerAdapter.days.get(3)).withTime(20, 0, 0, 0), fragment.epgTime);
        AppServer.idle(300);
        pm.hourViews.get(22).performClick();
        AppServer.idle(300);
        // After the taps on 20 and 22, the final tap on 10 in the AM panel should leave 10 as the
        // only highlighted hour.
        am.hourViews.get(10).performClick();
        AppServer.idle(300);
        // only the picked hour stands out
        int picked = 0;
        // Hour 11 is never tapped, so its color is the reference for an unhighlighted hour. Every
        // view in both panels whose color differs from it counts as picked; if 22 stayed
        // highlighted as well, the count would be 2.
        for (EpgTimeSelectionView hours : new EpgTimeSelectionView[] {am, pm})
            for (int i = 0; i < hours.hourViews.size(); i++)
                if (hours.hourViews.valueAt(i).getCurrentTextColor() != am.hourViews.get(11).getCurrentTextColor()) picked++;
        assertEquals(1, picked);
        assertNotEquals(am.hourViews.get(11).getCurrentTextColor(), am.hourViews.get(10).getCurrentTextColor());
    }

    /**
     * The qualifiers give a 600dp-wide mdpi tablet in portrait, drawn with native graphics so text
     * has real bounds.
     */
    @Test
    @Config(qualifiers = "sw600dp-w600dp-h960dp-port-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void onATabletTheGridsCellsShowTheirTitles() throws Exception {
        EpgFragment fragment = new EpgFragment();
        EpgTestSupport.host(fragment);
        assertTrue(EpgTestSupport.await(() -> fragment.list.getChildCount() > 0));
        // the first channel's broadcast title lies within its row
        ViewGroup row = fragment.list.getChildAt(0).findViewById(R.id.viewPager);
        TextView title = row.findViewById(R.id.titleView);
        Rect rect = new Rect();
        title.getDrawingRect(rect);
        row.offsetDescendantRectToMyCoords(title, rect);
        // The title must be non-empty, have a height and end within its row.
        assertTrue(title.length() > 0 && rect.height() > 0 && rect.bottom <= row.getHeight());

        // The grid is moved to tomorrow at 20:15 and then checked in the same way as on the phone.
        EpgEvents.EVENT_BUS.post(new EpgEvents.EpgTimeRequest(null, new DateTime().plusDays(1).withTime(20, 15, 0, 0)));
        AppServer.idle(2000);
        assertTrue(badgeCellsThatFit(fragment) > 0);
    }

    @Test
    public void thePickersDaysAreReadableAndTheCheckedDayStandsOut() throws Exception {
        EpgFragment fragment = new EpgFragment();
        EpgTestSupport.host(fragment);
        // The picker gets 300 ms to lay out its day list before dayButton reads it.
        AppServer.idle(300);
        // today (checked) and tomorrow, dark on the white panel
        int today = dayButton(fragment.timePickerView, 1).getCurrentTextColor();
        int tomorrow = dayButton(fragment.timePickerView, 2).getCurrentTextColor();
        // A luminance below 0.5 counts as dark; the inequality below shows that the checked day
        // differs from the unchecked one.
        assertTrue(Color.luminance(today) < 0.5f && Color.luminance(tomorrow) < 0.5f);
        assertNotEquals(today, tomorrow);
    }

    @Test
    public void aTipCardShowsItsTimeOnce() throws Exception {
        EpgTippsFragment fragment = new EpgTippsFragment();
        EpgTestSupport.host(fragment);
        assertTrue(EpgTestSupport.await(() -> fragment.list.getChildCount() > 0));
        // light over its dark drop shadow, so the shadow doesn't read as a second time
        TextView time = fragment.list.getChildAt(0).findViewById(R.id.timeText);
        // The text must be brighter than its shadow by more than 0.5 in luminance.
        assertTrue(Color.luminance(time.getCurrentTextColor()) - Color.luminance(time.getShadowColor()) > 0.5f);
    }

    @Test
    public void aChannelsPageLeftWhileLoadingListsItsBroadcastsOnReturn() throws Exception {
        Channel channel = ChannelsLoader.getInstance(context).getEpgUserChannels().get(20, TimeUnit.SECONDS).get(0);
        ActivityController<EpgChannelDetailActivity> controller = Robolectric.buildActivity(EpgChannelDetailActivity.class,
                EpgChannelDetailActivity.Companion.createIntent(context, channel, new DateTime().getMillis()));
        // the page is left before its broadcasts arrive, then shown again
        controller.create().start().stop().start().resume();
        EpgChannelDetailActivity activity = controller.get();
        // This waits until the detail list has items after the page is resumed.
        assertTrue(EpgTestSupport.await(() -> activity.getListAdapter().getItemCount() > 0));
    }
}
