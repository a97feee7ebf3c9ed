/*
 * Grid of clickable hour cells covering a configured range that may wrap past midnight, with an
 * optional icon in its first column. The constructors read startHour, endHour and the icon from
 * XML attributes before init builds the cells, so the range must be known when the grid is built.
 * A click turns the cell's hour into a DateTime on the day of the current epgTime, posts it on the
 * EpgEvents bus, and then notifies the listener. setEpgTime highlights the cell for a given hour.
 */
package de.cyreno.android.common.epg.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

/**
 * A grid of hour cells to pick the epg time from.
 */
public class EpgTimeSelectionView extends GridLayout implements View.OnClickListener {

    /**
     * Base date for clicks; setEpgTime sets it, and each click keeps its date and replaces the
     * hour.
     */
    public DateTime epgTime;
    public int startHour = 0;
    public int endHour = 0;
    public int iconReference = 0;
    /**
     * Keyed by displayHour, the hour of day from 0 to 23, so a wrapped cell such as 25 is found
     * under 1.
     */
    public SparseArray<HourTextView> hourViews;
    public TextView selectedTextView;
    public OnTimeSelectedListener onTimeSelectedListener;

    public EpgTimeSelectionView(Context context) {
        super(context);
        // Without attributes the range stays 0 to 0, which gives a single cell for hour 0 and no
        // icon.
        init();
    }

    public EpgTimeSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
        init();
    }

    public EpgTimeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
        init();
    }

    public final void init() {
        hourViews = new SparseArray<>();
        // Three rows by five columns; the icon, when present, spans all three rows of one column.
        setRowCount(3);
        setColumnCount(5);

        setBackgroundResource(R.color.itemSeparator);

        if (iconReference != 0) {
            ImageView icon = new ImageView(getContext(), null, R.attr.epgTimePickerCellStyle);
            LayoutParams lp = new LayoutParams(
                    GridLayout.spec(UNDEFINED, 3, 0f),
                    GridLayout.spec(UNDEFINED, 1, 0f)
            );

            lp.width = DimensionsKt.getPx(76);
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            icon.setLayoutParams(lp);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            icon.setImageResource(iconReference);
            addView(icon);
        }

        // Wrapping range: start 20 and end 2 become end 26, producing cells 20 through 26.
        if (endHour < startHour) {
            endHour += 24;
        }

        final int margin = DimensionsKt.getPx(1);
        int col = 0;
        for (int hour = startHour; hour <= endHour; hour++, col++) {
            // Cells with index 0 to 7 get the margin, and later cells get zero.
            final int marginTop = col > 7 ? 0 : margin;

            HourTextView hourView = new HourTextView(getContext(), hour, margin, marginTop);
            hourView.setOnClickListener(this);

            addView(hourView);
            hourViews.put(hourView.displayHour, hourView);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v instanceof HourTextView) {
            int hour = ((HourTextView) v).hour;
            DateTime epgTime = new DateTime(this.epgTime);
            // Hours past 23 come from a wrapped range: cell 25 becomes 01:00 on the day after
            // epgTime.
            if (hour > 23) {
                hour %= 24;
                epgTime = epgTime.plusDays(1);
            }
            epgTime = epgTime.withTime(hour, 0, 0, 0);
            // Posted on the bus rather than applied here; subscribers such as the picker view
            // store the new time.
            EpgEvents.EVENT_BUS.post(new EpgEvents.EpgTimeRequest(null, epgTime));

            if (onTimeSelectedListener != null) {
                onTimeSelectedListener.onTimeSelected();
            }
        }
    }

    public final void readAttrs(Context context, AttributeSet attrs) {
        // Each read falls back to the current field value, so an absent attribute keeps 0.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                de.cyreno.android.common.R.styleable.EpgTimeSelectionView, 0, 0);
        try {
            // indices into the EpgTimeSelectionView styleable: start hour, end hour, icon
            startHour = a.getInteger(2, startHour);
            endHour = a.getInteger(0, endHour);
            iconReference = a.getResourceId(1, iconReference);

        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }
    }

    public void setEpgTime(@Nullable DateTime epgTime) {
        // A null time is ignored and keeps the previous base date and highlight.
        if (epgTime != null) {
            this.epgTime = epgTime;
            int hour = epgTime.getHourOfDay();

            // Hour 1 finds cell 25 in a 20 to 26 range; an hour outside the range gives null.
            HourTextView hourView = hourViews.get(hour);
            // The old highlight is reset first, so when the new hour has no cell, no cell is
            // highlighted, while selectedTextView still refers to the old cell.
            if (selectedTextView != null) {
                selectedTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextButton));
            }

            if (hourView != null) {
                hourView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                selectedTextView = hourView;
            }
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.onTimeSelectedListener = onTimeSelectedListener;
    }

    //region view definitions

    public static class HourTextView extends AppCompatTextView {
        public final int hour;
        public final int displayHour;

        public HourTextView(Context context) {
            this(context, 0, 0, 0);
        }

        public HourTextView(Context context, int hour, int marginStart, int marginTop) {
            super(context, null, R.attr.epgTimePickerCellStyle);
            this.hour = hour;
            // displayHour is the label and lookup key and hour is the value used on click, so cell
            // 26 shows 2.
            this.displayHour = hour % 24;


            // Both specs take one cell with weight 1, so the cells share the grid's spare space
            // evenly.
            GridLayout.LayoutParams lp = new LayoutParams(
                    GridLayout.spec(UNDEFINED, 1, 1f),
                    GridLayout.spec(UNDEFINED, 1, 1f)
            );
            this.setLayoutParams(lp);

            // The value passed as marginTop is applied as the bottom margin, and marginStart goes
            // to the start side.
            lp.setMargins(0, 0, 0, marginTop);
            lp.setMarginStart(marginStart);

            setGravity(Gravity.CENTER);
            // Formatted through the epg_time_picker_format string with the hour from 0 to 23.
            setText(getContext().getString(R.string.epg_time_picker_format, displayHour));
        }
    }

    /**
     * Classes implementing this interface can receive the time selected event
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected();
    }
    //endregion
}
