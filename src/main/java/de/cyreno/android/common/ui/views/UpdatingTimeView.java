/*
 * Shows how far a set DateTime lies from now, as hours and minutes, and refreshes that text
 * whenever a UITimeUpdateEvent arrives on the application EventBus. The view subscribes while
 * attached to a window and unsubscribes on detach. setTime stores the time and renders it at once.
 * updateTimeUi picks a past or future string for the span or point mode chosen by the
 * timeBehaviour attribute, and fills it with the formatted period.
 */
package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.ui.UITimeUpdateEvent;
import de.cyreno.liveevents.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * A TextView updated by EventBus.
 *
 * Time difference is rendered either as a time span with start and end (duration),
 * or just as a time distance relative to a certain point in time (round about...)
 */
public class UpdatingTimeView extends TextView {

    public PeriodFormatter periodFormatter;

    public DateTime time;

    /**
     * 0 renders a span, 1 renders a point and any other value renders empty text.
     */
    public int timeBehaviour = 0;

    public UpdatingTimeView(final Context context) {
        super(context);
        init();
    }

    public UpdatingTimeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                de.cyreno.android.common.R.styleable.UpdatingTimeView, 0, 0);
        try {
            // A missing attribute keeps the default 0 (span).
            timeBehaviour = a.getInt(de.cyreno.android.common.R.styleable.UpdatingTimeView_timeBehaviour, 0);
        } finally {
            a.recycle();
        }

        init();
    }

    public UpdatingTimeView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                de.cyreno.android.common.R.styleable.UpdatingTimeView, 0, 0);
        try {
            // A missing attribute keeps the default 0 (span) here too.
            timeBehaviour = a.getInt(de.cyreno.android.common.R.styleable.UpdatingTimeView_timeBehaviour, 0);
        } finally {
            a.recycle();
        }

        init();
    }

    public final void init() {
        String hSingular = getResources().getString(R.string.timeSuffixHour);
        String hPlural = getResources().getString(R.string.timeSuffixHours);
        String mSingular = getResources().getString(R.string.timeSuffixMinute);
        String mPlural = getResources().getString(R.string.timeSuffixMinutes);
        String separatorMultiple = getResources().getString(R.string.timeSeparatorMultiple);
        String separatorFinal = getResources().getString(R.string.timeSeparatorFinal);

        // Hours print only when non-zero and minutes always print, and the separator only appears
        // when both are printed. For example, 0 h 5 min prints just the minutes and 2 h 0 min
        // prints hours, separator and "0" minutes.
        periodFormatter = new PeriodFormatterBuilder()
                .printZeroNever()
                .appendHours()
                .appendSuffix(hSingular, hPlural)
                .appendSeparator(separatorMultiple, separatorFinal)
                .printZeroAlways()
                .appendMinutes()
                .appendSuffix(mSingular, mPlural)
                .toFormatter();
    }

    /**
     * Runs on the main thread, so setText is called from the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UITimeUpdateEvent event) {
        updateTimeUi();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        final EventBus eventBus = BaseApplication.EVENT_BUS;
        // EventBus throws if an object is registered twice, so repeated attach calls are guarded.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        final EventBus eventBus = BaseApplication.EVENT_BUS;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        super.onDetachedFromWindow();
    }

    public void setTime(final DateTime time) {
        this.time = time;
        updateTimeUi();
    }

    public final void updateTimeUi() {
        // With no time set, the view is blanked instead of showing a stale value.
        if (time == null) {
            setText("");
            return;
        }

        final DateTime now = new DateTime();
        // A time equal to now counts as past.
        final boolean future = now.isBefore(time);

        // Interval requires start not after end, so the earlier instant is always passed first and
        // the direction is carried by the future flag.
        final Interval interval = future ? new Interval(now, time) : new Interval(time, now);
        // The time type has no day field, so whole days fold into hours: 1 day 2 hours shows as 26
        // hours, and seconds are computed but not printed.
        final Period period = new Period(interval, PeriodType.time());

        // Falls back to the ISO period text only if the public formatter field was cleared.
        final String formattedPeriod = periodFormatter == null ? period.toString() : periodFormatter.print(period);

        final String text;

        switch (timeBehaviour) {
        case 0:
            // Use time span
            text = getContext().getString(
                    future ? R.string.timeRelativeSpanFuture : R.string.timeRelativeSpanPast,
                    formattedPeriod);
            break;
        case 1:
            // Use time point
            text = getContext().getString(
                    future ? R.string.timeRelativePointFuture : R.string.timeRelativePointPast,
                    formattedPeriod);
            break;
        default:
            text = "";
        }
        setText(text);
    }
}
