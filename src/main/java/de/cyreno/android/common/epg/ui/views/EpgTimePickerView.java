/*
 * Bottom-sheet time picker that inflates its layout, wires the quick-time buttons, a horizontal
 * day list and two hour grids, and keeps the displayed time in an observable field bound into the
 * layout. Time changes travel over the shared EpgEvents bus: quick buttons post an EpgTimeRequest,
 * and onEvent, active only while the view is attached, stores the time and checks the matching day
 * in the adapter. Selections and the measured peek height are reported to an optional Callback,
 * which may be set before or after measuring.
 */
package de.cyreno.android.common.epg.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.databinding.EpgTimePickerBinding;
import de.cyreno.android.common.epg.ui.EpgEvents;
import de.cyreno.android.common.epg.ui.adapter.EpgDayPickerAdapter;
import de.cyreno.liveevents.R;

import java8.util.stream.IntStreams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * A view for the time picker, shown within a bottom sheet
 */
public class EpgTimePickerView extends FrameLayout implements EpgDayPickerAdapter.OnDaySelectedListener,
                                                              EpgTimeSelectionView.OnTimeSelectedListener {
    public EpgDayPickerAdapter dayPickerAdapter;
    /**
     * The binding observes this field, so setting it through setEpgTime or onEvent is what changes
     * the displayed time.
     */
    public final ObservableField<DateTime> epgTime = new ObservableField<>();
    public View panelRoot;
    public View quickSelectionContainer;
    public View btnChoose;
    public View fab;
    /**
     * Zero until the first measure pass; setCallback treats zero as not yet measured.
     */
    public int peekHeight;

    public Callback callback;

    public EpgTimePickerView(Context context) {
        super(context);
        // init must run before setupViews, because setupViews looks up views inside the layout
        // that init adds.
        init();
        setupViews();
    }

    public EpgTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setupViews();
    }

    public EpgTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setupViews();
    }

    public final void init() {
        dayPickerAdapter = new EpgDayPickerAdapter(getContext());

        EpgTimePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                                               R.layout.epg_time_picker, this, false, null);
        binding.setEpgTime(epgTime);

        // Inflated with attachToParent false and added here, so the binding's root becomes a child
        // of this view.
        addView(binding.getRoot());
    }

    public View getChooseButton() {
        return btnChoose;
    }

    public View getCloseButton() {
        return fab;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached to a window, so posted time requests reach this view only
        // during that time.
        EpgEvents.EVENT_BUS.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        EpgEvents.EVENT_BUS.unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull EpgEvents.EpgTimeRequest request) {
        // A request with a null time leaves the day list unchanged, because the day check below is
        // skipped.
        setEpgTime(request.epgTime);
        DateTime time = epgTime.get();
        if (time != null) {
            // check the day of the requested time in the day picker
            DateTime day = time.withTimeAtStartOfDay();
            for (int position = 0; position < dayPickerAdapter.days.size(); position++) {
                // Matches only when the adapter holds an equal start-of-day DateTime; if no day
                // matches, the previously checked position stays.
                if (day.equals(dayPickerAdapter.days.get(position))) {
                    dayPickerAdapter.checkedPosition.set(position);
                    return;
                }
            }
        }
    }

    //region delegate callbacks

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a top padding of 16, a top margin of 8 and a quick-selection height of 120 give
        // a peek height of 144 pixels. The cast needs panelRoot's layout params to be FrameLayout
        // params.
        peekHeight = (panelRoot.getPaddingTop()
                    + ((LayoutParams) panelRoot.getLayoutParams()).topMargin +
                quickSelectionContainer.getMeasuredHeight());
        if (callback != null) {
            // Reported on every measure pass, so the callback may receive the same value
            // repeatedly.
            callback.onPeekHeightUpdated(peekHeight);
        }
    }

    @Override
    public final void onDaySelected(DateTime day) {

    }

    @Override
    public final void onTimeSelected() {
        if (callback != null) {
            callback.onTimeSelected();
        }
    }

    //endregion

    //region public api
    public void setCallback(Callback callback) {
        this.callback = callback;
        // Delivers an already measured height at once, so a callback set after layout does not
        // wait for the next measure pass.
        if (callback != null && peekHeight != 0) {
            callback.onPeekHeightUpdated(peekHeight);
        }
    }

    /**
     * Set the current epg time this view should display
     */
    public void setEpgTime(DateTime epgTime) {
        this.epgTime.set(epgTime);
    }

    public void setQuickTimes(View v) {
        DateTime newEpgTime = null;
        // Now uses the current clock; the two prime buttons keep the date of the displayed time
        // and replace its time of day with 20:15 or 22:30. Any other id leaves newEpgTime null and
        // nothing is posted.
        switch (v.getId()) {
            case R.id.btnNow:
                newEpgTime = DateTime.now();
                break;
            case R.id.btnPrime:
                newEpgTime = epgTime.get().withTime(20, 15, 0, 0);
                break;
            case R.id.btnPrimeLate:
                newEpgTime = epgTime.get().withTime(22, 30, 0, 0);
                break;
        }

        if (newEpgTime != null) {
            // Posted instead of set directly, so this view's onEvent and any other subscriber
            // receive the same request and the day list is checked as well.
            EpgEvents.EVENT_BUS.post(new EpgEvents.EpgTimeRequest(null, newEpgTime));
            if (callback != null) {
                callback.onTimeSelected();
            }
        }
    }
    //endregion

    public final void setupViews() {
        panelRoot = findViewById(R.id.panelRoot);
        quickSelectionContainer = findViewById(R.id.quickSelectionContainer);
        btnChoose = findViewById(R.id.btnChoose);
        fab = findViewById(R.id.fab);
        RecyclerView dayList = findViewById(R.id.dayList);

        EpgTimeSelectionView timePickerAm = findViewById(R.id.timePickerAM);
        EpgTimeSelectionView timePickerPM = findViewById(R.id.timePickerPM);

        // the quick selection buttons set their time through setQuickTimes
        IntStreams.of(R.id.btnNow, R.id.btnPrime, R.id.btnPrimeLate)
                  .mapToObj(new EpgTimePickerLookup<View>(this))
                  .forEach(new EpgTimePickerClickBinder<View>(this));

        // Horizontal list whose direction is reversed when the epg_day_picker_reverse resource is
        // true.
        dayList.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                                        getResources().getBoolean(R.bool.epg_day_picker_reverse)));
        dayList.setAdapter(dayPickerAdapter);
        // Day selections come back to this view's onDaySelected.
        dayPickerAdapter.onDaySelectedListener = this;

        // Both hour grids report picks through onTimeSelected, which forwards them to the
        // callback.
        timePickerAm.setOnTimeSelectedListener(this);
        timePickerPM.setOnTimeSelectedListener(this);
    }

    /**
     * Delegates callbacks of the time picker
     */
    public interface Callback extends EpgTimeSelectionView.OnTimeSelectedListener {
        /** Receives the height of the quick selection part, used as the bottom sheet's peek height */
        void onPeekHeightUpdated(int peekHeight);
    }
}
