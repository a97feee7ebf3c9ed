/*
 * Shows one row per channel broadcast, sorted with ChannelBroadcastContainer.COMPARE_NATURAL, and
 * reuses inflated rows across updates. setEpgData sorts the input and adds or removes trailing
 * rows until the child count matches, then updateBindings pushes the channel, broadcast and click
 * listener into each row. drawChild paints a separator over the bottom edge of every child but the
 * last.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.SoccerTvStreamItemBinding;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.function.BiConsumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class SoccerGameTvStreamsView extends LinearLayout {

	public Paint separatorPaint;
	public int   separatorHeight;

	public List<ChannelBroadcastContainer> epgData;
	/**
	 * Parallel to the children by index; updateBindings reads bindings.get(i) for each epgData
	 * entry, so it needs at least as many bindings as entries.
	 */
	public ArrayList<SoccerTvStreamItemBinding> bindings;
	public BiConsumer<Channel, Broadcast> onClickListener;

	public SoccerGameTvStreamsView(Context context) {
		super(context);
		init();
	}

	public SoccerGameTvStreamsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SoccerGameTvStreamsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public SoccerGameTvStreamsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	@Override
	public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
		boolean ret = super.drawChild(canvas, child, drawingTime);
		final int position = indexOfChild(child);
		// The separator's y position is (index + 1) times this child's height, which matches its
		// real bottom only when all rows are equally tall, e.g. 100px rows with separatorHeight 1
		// put row 0's line at y 99 to 100.
		if (position != getChildCount() - 1) {
			final int width = getMeasuredWidth();
			final int height = child.getMeasuredHeight();
			canvas.drawRect(0, ((position + 1) * height) - separatorHeight, width, (position + 1) * height, separatorPaint);
		}
		return ret;
	}

	public final void init() {
		setOrientation(VERTICAL);
		epgData = Collections.emptyList();
		bindings = new ArrayList<>();
		separatorPaint = new Paint();
		int colorDivider = ContextCompat.getColor(getContext(), R.color.separator);
		separatorPaint.setColor(colorDivider);
		separatorHeight = DimensionsKt.getPx(1);
		if (isInEditMode()) {
			inflate(getContext(), R.layout.soccer_tv_stream_item, this);
			inflate(getContext(), R.layout.soccer_tv_stream_item, this);
			inflate(getContext(), R.layout.soccer_tv_stream_item, this);
		}
	}

	public void setEpgData(@NonNull Collection<ChannelBroadcastContainer> epgData) {
		this.epgData = StreamSupport.stream(epgData)
				.sorted(ChannelBroadcastContainer.COMPARE_NATURAL)
				.collect(Collectors.toList());
		// A positive diff trims trailing rows together with their bindings, and a negative diff
		// inflates and attaches the missing rows, e.g. 5 rows for 3 containers removes 2.
		final int diff = getChildCount() - this.epgData.size();
		if (diff > 0) {
			for (int i = 0; i < diff; i++) {
				removeViewAt(getChildCount() - 1);
				bindings.remove(bindings.size() - 1);
			}
		} else if (diff < 0) {
			final LayoutInflater inflater = LayoutInflater.from(getContext());
			for (int i = 0; i < Math.abs(diff); i++) {
				SoccerTvStreamItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.soccer_tv_stream_item, this, true);
				bindings.add(binding);

			}
		}
		updateBindings();
	}

	public void setOnClickListener(@NonNull BiConsumer<Channel, Broadcast> onClickListener) {
		this.onClickListener = onClickListener;
		// Rebinds the existing rows so a new listener applies without resending the data.
		updateBindings();
	}

	public final void updateBindings() {
		for (int i = 0; i < epgData.size(); i++) {
			final ChannelBroadcastContainer container = epgData.get(i);
			final SoccerTvStreamItemBinding binding = bindings.get(i);
			binding.setChannel(container.channel);
			binding.setBroadcast(container.broadcast);
			binding.setOnClickListener(onClickListener);
		}
	}
}
