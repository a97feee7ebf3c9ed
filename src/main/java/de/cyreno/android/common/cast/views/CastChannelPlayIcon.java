/*
 * Image view that shows a channel's cast status as an icon. setChannel feeds the channel LiveData
 * that a CastChannelState watches, and each resulting State picks the drawable or hides the view.
 * The state is observed only while the view is attached to a window.
 */
package de.cyreno.android.common.cast.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.views.CastChannelState.State;
import de.cyreno.liveevents.R;

public class CastChannelPlayIcon extends AppCompatImageView implements Observer<State>
{
	/**
	 * Captured once at construction. In the layout preview no CastChannelState exists, so every
	 * lifecycle method checks this before touching state.
	 */
	public final boolean inEditMode;

	public final MutableLiveData<Channel> channel;
	/**
	 * Stays null in edit mode.
	 */
	public CastChannelState state;


	public CastChannelPlayIcon(final Context context)
	{
		this(context, null);
	}

	public CastChannelPlayIcon(final Context context, final AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CastChannelPlayIcon(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);

		inEditMode = isInEditMode();
		channel = new MutableLiveData<>();
		if(inEditMode) { // Tools preview
			setImageResource(R.drawable.ic_cast_shadow);
		} else {
			state = new CastChannelState(context, channel);
		}
	}

	@Override
	public final void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// observeForever is not tied to a lifecycle, so the matching removeObserver in
		// onDetachedFromWindow is what stops updates after the view leaves the window.
		if(!inEditMode) state.observeForever(this);
	}

	@Override
	public final void onChanged(@Nullable final State state_)
	{
		// Both a null state and NO_LIVE_TV hide the view entirely. Every other state sets its icon
		// and makes the view visible.
		if(state_ != null && state_ != State.NO_LIVE_TV) {
			switch (state_) {
				case CASTING:
					setImageResource(R.drawable.ic_cast_shadow);
					break;
				case PLAYABLE:
					setImageResource(R.drawable.icon_play);
					break;
				case LOCKED:
					setImageResource(R.drawable.icon_play_locked);
					break;
			}
			setVisibility(VISIBLE);
		} else {
			setVisibility(GONE);
		}
	}

	@Override
	public final void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if(!inEditMode) state.removeObserver(this);
	}

	/**
	 * LiveData.setValue must run on the main thread. The new channel triggers a recomputation in
	 * CastChannelState.
	 */
	public void setChannel(@Nullable final Channel channel) { this.channel.setValue(channel); }
}
