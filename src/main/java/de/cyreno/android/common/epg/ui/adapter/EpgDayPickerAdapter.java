/*
 * Supplies 16 day tabs starting yesterday, running forward or backward by a boolean resource. A
 * shared ObservableInt holds the checked position, and every tab's binding observes it. Tapping an
 * unchecked tab posts an EpgTimeRequest on EpgEvents.EVENT_BUS for that day, at the listener's
 * current time of day. This class never changes checkedPosition itself, and it does not call
 * onDaySelected.
 */
package de.cyreno.android.common.epg.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.databinding.EpgTimePickerDayBinding;
import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.liveevents.R;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DurationField;
import org.joda.time.LocalTime;

/**
 * This adapter takes a pool of days, It uses an inflated
 * {@linkplain EpgTimePickerDayBinding} for a given layout to bind data
 * items that must be displayed.
 */
public final class EpgDayPickerAdapter extends RecyclerView.Adapter {

    /**
     * Its values are an array of DateTime that should display tabs
     */
    public final ArrayList days;

    /**
     * It's used for setting the checked tab position
     */
    public final ObservableInt checkedPosition;

    /**
     * Besides the null check, this is cast to EpgTimePickerView to read its epgTime, so any other
     * implementation makes a click throw ClassCastException.
     */
    public OnDaySelectedListener onDaySelectedListener;

    public EpgDayPickerAdapter(final Context context) {
        final boolean reverse = context.getResources().getBoolean(R.bool.epg_day_picker_reverse);
        days = new ArrayList<DateTime>();

        final DateTime now        = new DateTime();
        final DurationField  field  = now.getChronology().days();
        // Subtracts one day through the chronology's day field, giving yesterday at the same clock
        // time; each tab is then cut to start of day.
        final DateTime       start  = now.withMillis(field.subtract(now.getMillis(), 1));

        // i runs from 0 to 15 inclusive, which is 16 days: yesterday through 14 days after today.
        for (int i = 0; i <= 15; i++) {
            final DateTime time = start.plusDays(i).withTimeAtStartOfDay();
            // Reverse inserts at the front, so the list runs latest day first and yesterday ends
            // at index 15.
            if (reverse)
                days.add(0, time);
            else
                days.add(time);
        }
        // Starts on today's tab: index 1 going forward, since yesterday is at 0; when reversed,
        // today sits at 15 − 1 = 14.
        checkedPosition = new ObservableInt(reverse ? 14 : 1);


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.epg_time_picker_day, parent, false);

        return new DayPickerItem(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DayPickerItem item            = (DayPickerItem) holder;
        final Context context               = item.itemView.getContext();
        final DateTime dateTime             = ((DateTime)days.get(position)).withTimeAtStartOfDay();
        // Today is computed at bind time while the days were fixed at construction, so after
        // midnight the highlight moves to the next tab without the list shifting.
        final boolean  today                = dateTime.equals(new DateTime().withTimeAtStartOfDay());
        final int itemBackground            = today
                ? ContextCompat.getColor(context, R.color.colorControlHighlight)
                : ContextCompat.getColor(context, android.R.color.transparent);

        final EpgTimePickerDayBinding binding = item.binding;

        // A new listener per bind captures this position, so recycled views report the position
        // they now show.
        binding.btnDay.setOnClickListener(new MyOnClickListener(position));
        binding.setTime(dateTime);
        binding.setPosition(position);
        binding.setCheckedPosition(checkedPosition);
        binding.setItemBackground(itemBackground);
        binding.executePendingBindings();

    }

    @Override
    public final int getItemCount() {
        return days.size();
    }

    public static final class DayPickerItem extends RecyclerView.ViewHolder {
        public final EpgTimePickerDayBinding binding;
        public DayPickerItem(View v) {
            super(v);
            this.binding = DataBindingUtil.bind(v);
        }
    }

    public final class MyOnClickListener implements View.OnClickListener {

        public final int position;

        public MyOnClickListener(int position) { this.position = position; }

        @Override
        public final void onClick(View v) {
            // A tap does nothing when no listener is set or when the tab is already checked.
            if (onDaySelectedListener != null && this.position != checkedPosition.get()) {
                // keep the currently selected time of day on the newly selected day
                final DateTime day = (DateTime) days.get(position);
                final LocalTime timeOfDay = ((DateTime) ((EpgTimePickerView) onDaySelectedListener).epgTime.get()).toLocalTime();
                // Keeps the shown clock time: if the view shows 20:15, tapping a day requests that
                // day at 20:15.
                final DateTime time = day.withTime(timeOfDay);
                // Sent with a null sender, because the request does not come from a channel.
                EpgEvents.EVENT_BUS.post(new EpgEvents.EpgTimeRequest(null, time));
            }
        }
    }

    public interface OnDaySelectedListener {
        void onDaySelected(DateTime day);
    }

}
